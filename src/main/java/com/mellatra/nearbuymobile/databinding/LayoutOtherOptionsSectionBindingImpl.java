/*
 * Fills the other-options section binding from an inflated tree. mapBindings walks the views once
 * into a seven-slot array, where slot 0 is the root LinearLayout and slots 1 to 6 come from
 * sViewsWithIds. The private constructor casts each slot to its field type. The layout has no
 * variables, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutOtherOptionsSectionBindingImpl extends LayoutOtherOptionsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which constructor cast receives each view. For example,
        // iv_left_icon in slot 4 becomes ivLeftIcon through the cast of bindings[4].
        sViewsWithIds.put(R.id.lv_other_options, 1);
        sViewsWithIds.put(R.id.divider_other_options, 2);
        sViewsWithIds.put(R.id.rl_other_options_footer, 3);
        sViewsWithIds.put(R.id.iv_left_icon, 4);
        sViewsWithIds.put(R.id.tv_view_all_option, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutOtherOptionsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutOtherOptionsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ExpandableListView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (NB_TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings read from the root; setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this binding uses. It keeps hasPendingBindings returning true
            // until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
