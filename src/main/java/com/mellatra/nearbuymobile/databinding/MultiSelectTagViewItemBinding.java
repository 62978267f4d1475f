/*
 * Wraps an inflated multi_select_tag_view_item layout so callers reach its corner tick image, tag
 * icon and title text without repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by ID once and builds a holder whose fields never change. getRoot and getRootView
 * return the same ConstraintLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MultiSelectTagViewItemBinding {
    public final ImageView cornerTick;
    public final ImageView tagIcon;
    public final NB_TextView tagTitle;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    private MultiSelectTagViewItemBinding(ConstraintLayout rootView, ImageView cornerTick, ImageView tagIcon, NB_TextView tagTitle) {
        this.rootView = rootView;
        this.cornerTick = cornerTick;
        this.tagIcon = tagIcon;
        this.tagTitle = tagTitle;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static MultiSelectTagViewItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then
     * attaches by hand when z is true. A true z with a null viewGroup throws NullPointerException
     * at addView.
     */
    public static MultiSelectTagViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.multi_select_tag_view_item, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MultiSelectTagViewItemBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that first missing child. For example, it names tagIcon when cornerTick was found but
        // tagIcon was not.
        int i = R.id.cornerTick;
        ImageView cornerTick = (ImageView) view.findViewById(R.id.cornerTick);
        if (cornerTick != null) {
            i = R.id.tagIcon;
            ImageView tagIcon = (ImageView) view.findViewById(R.id.tagIcon);
            if (tagIcon != null) {
                i = R.id.tagTitle;
                NB_TextView tagTitle = (NB_TextView) view.findViewById(R.id.tagTitle);
                if (tagTitle != null) {
                    return new MultiSelectTagViewItemBinding((ConstraintLayout) view, cornerTick, tagIcon, tagTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
