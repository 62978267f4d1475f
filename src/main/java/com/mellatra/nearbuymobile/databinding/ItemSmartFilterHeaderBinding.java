/*
 * Gives typed access to the two header NB_TextViews of the item_smart_filter_header layout, whose
 * root must be a LinearLayout. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and hands the view to bind; bind looks up tvSubTitleHeader then
 * tvTitleHeader and stops at the first one absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSmartFilterHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NB_TextView tvSubTitleHeader;

    @NonNull
    public final NB_TextView tvTitleHeader;

    private ItemSmartFilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView tvSubTitleHeader,
            @NonNull NB_TextView tvTitleHeader) {
        this.rootView = rootView;
        this.tvSubTitleHeader = tvSubTitleHeader;
        this.tvTitleHeader = tvTitleHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached; attaching, if asked, happens through addView,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_smart_filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartFilterHeaderBinding bind(@NonNull View rootView) {

        int id;
        // If tvSubTitleHeader is missing, tvTitleHeader is not searched and the error names
        // tvSubTitleHeader, because id still holds its id at the break.
        missingId: {
            id = R.id.tvSubTitleHeader;
            NB_TextView tvSubTitleHeader = rootView.findViewById(id);
            if (tvSubTitleHeader == null) {
                break missingId;
            }

            id = R.id.tvTitleHeader;
            NB_TextView tvTitleHeader = rootView.findViewById(id);
            if (tvTitleHeader == null) {
                break missingId;
            }

            return new ItemSmartFilterHeaderBinding((LinearLayout) rootView, tvSubTitleHeader, tvTitleHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the view's resource name rather than its bare integer
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
