/*
 * Wraps the item_smart_filter_range layout, a LinearLayout root holding one RangeSeekBar from the
 * com.jaygoo.widget library, exposed as rangeBarBudget. Inflating routes through bind, which
 * succeeds only if that seek bar is found under the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.mellatra.nearbuymobile.R;

public final class ItemSmartFilterRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RangeSeekBar rangeBarBudget;

    private ItemSmartFilterRangeBinding(@NonNull LinearLayout rootView, @NonNull RangeSeekBar rangeBarBudget) {
        this.rootView = rootView;
        this.rangeBarBudget = rangeBarBudget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root without a parent; the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smart_filter_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartFilterRangeBinding bind(@NonNull View rootView) {

        int id;
        // With a single required child, the only possible missing-view error names rangeBarBudget.
        missingId: {
            id = R.id.rangeBarBudget;
            RangeSeekBar rangeBarBudget = rootView.findViewById(id);
            if (rangeBarBudget == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; the seek bar may sit at any depth
            // below it, since findViewById searches the whole subtree.
            return new ItemSmartFilterRangeBinding((LinearLayout) rootView, rangeBarBudget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
