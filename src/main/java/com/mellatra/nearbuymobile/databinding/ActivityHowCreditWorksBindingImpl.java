/*
 * Concrete binding for the how-credits-work layout. mapBindings walks the root once and fills a
 * six-slot array: slot 0 holds the root LinearLayout, and slots 1 to 5 hold the views listed in
 * sViewsWithIds, which the constructor passes up to the abstract type. The layout has no variables
 * or observed fields, so a rebind only clears the dirty flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityHowCreditWorksBindingImpl extends ActivityHowCreditWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array, and the super call below must read
        // the same indices; for example, bindings[5] is the footer text and bindings[1] the cross
        // icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross_credit_works, 1);
        sViewsWithIds.put(R.id.tv_credits_works_heading, 2);
        sViewsWithIds.put(R.id.tv_credits_works_subheading, 3);
        sViewsWithIds.put(R.id.list_credit_works, 4);
        sViewsWithIds.put(R.id.footer_text_credit_works, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHowCreditWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHowCreditWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[5]
            , (ImageView) bindings[1]
            , (NB_ExpandedListView) bindings[4]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view here takes a bound value; after
            // this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
