/*
 * Holds direct references to the views of the item_smart_filter_date layout: an icon, two
 * LinearLayouts and four NB_TextViews. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and either builds the immutable holder or throws naming the first absent
 * view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSmartFilterDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final NB_TextView tvDescription;

    @NonNull
    public final NB_TextView tvSubTitle;

    @NonNull
    public final NB_TextView tvText;

    @NonNull
    public final NB_TextView tvTitle;

    private ItemSmartFilterDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llTag, @NonNull NB_TextView tvDescription,
            @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvText, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llMain = llMain;
        this.llTag = llTag;
        this.tvDescription = tvDescription;
        this.tvSubTitle = tvSubTitle;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument inflate with no parent and attachToParent false, so the
     * returned root is detached.
     */
    @NonNull
    public static ItemSmartFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching later lets the parent shape the root's layout params;
        // with attachToParent true a null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.item_smart_filter_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartFilterDateBinding bind(@NonNull View rootView) {

        // id always holds the last id looked up, so after a break it names the missing view.
        int id;
        // Lookups stop at the first null; if llTag is absent, id ends as R.id.llTag and
        // tvDescription onward are never searched.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llTag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            NB_TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            NB_TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvText;
            NB_TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast fails if rootView is not a
            // LinearLayout.
            return new ItemSmartFilterDateBinding((LinearLayout) rootView, ivIcon, llMain, llTag, tvDescription,
                    tvSubTitle, tvText, tvTitle);
        }
        // The full resource name gives a readable message, for example the name of llTag appended
        // to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
