/*
 * Holds direct references to the six views of the mlp_expandable_info_subitem layout, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up
 * arrowIcon, divider_line, tvChildViewDescription, tvChildViewTitle and viewBottomPadding in that
 * order and fails on the first one that is absent. getRoot returns the root ConstraintLayout the
 * binding was built from.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpExpandableInfoSubitemBinding implements ViewBinding {
    public final ImageView arrowIcon;

    public final View dividerLine;

    private final ConstraintLayout rootView;

    public final NB_TextView tvChildViewDescription;

    public final NB_TextView tvChildViewTitle;

    public final View viewBottomPadding;

    private MlpExpandableInfoSubitemBinding(ConstraintLayout rootView, ImageView arrowIcon, View dividerLine, NB_TextView tvChildViewDescription, NB_TextView tvChildViewTitle, View viewBottomPadding) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.dividerLine = dividerLine;
        this.tvChildViewDescription = tvChildViewDescription;
        this.tvChildViewTitle = tvChildViewTitle;
        this.viewBottomPadding = viewBottomPadding;
    }

    /**
     * Each lookup records its ID in i before searching, so the exception names exactly the view
     * that was missing. For example, if arrowIcon is found but divider_line is not, i holds
     * R.id.divider_line and the message ends with that resource name. On success the passed view
     * itself is cast to ConstraintLayout, so it must be one or a ClassCastException follows.
     */
    public static MlpExpandableInfoSubitemBinding bind(View view) {
        int i = R.id.arrowIcon;
        ImageView arrowIcon = (ImageView)view.findViewById(R.id.arrowIcon);
        if (arrowIcon != null) {
            i = R.id.divider_line;
            View dividerLine = view.findViewById(R.id.divider_line);
            if (dividerLine != null) {
                i = R.id.tvChildViewDescription;
                NB_TextView tvChildViewDescription = (NB_TextView)view.findViewById(R.id.tvChildViewDescription);
                if (tvChildViewDescription != null) {
                    i = R.id.tvChildViewTitle;
                    NB_TextView tvChildViewTitle = (NB_TextView)view.findViewById(R.id.tvChildViewTitle);
                    if (tvChildViewTitle != null) {
                        i = R.id.viewBottomPadding;
                        View viewBottomPadding = view.findViewById(R.id.viewBottomPadding);
                        if (viewBottomPadding != null)
                            return new MlpExpandableInfoSubitemBinding((ConstraintLayout)view, arrowIcon, dividerLine, tvChildViewDescription, tvChildViewTitle, viewBottomPadding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
     * are not applied.
     */
    public static MlpExpandableInfoSubitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * view by hand. Passing attachToParent true with a null parent therefore throws on addView.
     */
    public static MlpExpandableInfoSubitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mlp_expandable_info_subitem, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
