/*
 * Concrete binding for the transaction layout. It maps 23 view ids to fixed slots, lets
 * mapBindings collect the views into a 24-entry array with the root at slot 0, and passes them to
 * the parent constructor. The layout has no variables and no observed fields, so the dirty flag
 * only records that a rebind was requested. invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings clears the bit without touching any view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransactionBindingImpl extends ActivityTransactionBinding  {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 1 through 23 are each used
        // once, and index 0 is kept for the root, which gives the size 24 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_transaction, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.transaction_message, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.confirmation_message, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_capture_section_layout, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.get_your_voucher, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_input_background, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_capture_underline, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_error_text, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_input, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_submit_btn, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_input_group, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_success_section, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_capture_success_tick, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.email_capture_success_msg, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.underline_ref_barrier, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cashback, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.purchase_history, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.try_again, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.redeem_message, 19);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.continue_shopping, 20);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fab, 21);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.progress_parent, 22);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.progress_bar, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The view array is built inline because a call to another constructor must be the first
     * statement.
     */
    public ActivityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gave the parent's parameter in that
        // position. For example, confirmationMessage comes first and R.id.confirmation_message
        // maps to 3, so bindings[3] is cast to NB_TextView. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            );
        // Slot 0 holds the root RelativeLayout. Clearing its tag drops the marker used during
        // mapping, and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0 (0x1) is the only flag. It is written under the same lock that hasPendingBindings
        // and executeBindings use, so all three see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a rebind was requested and has not yet run. After executeBindings
        // this returns false until invalidateAll runs again.
        synchronized(this) {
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
        // With no observed fields (local field count 0), no change notification can mark anything
        // dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
