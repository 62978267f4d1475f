/*
 * Builds the email popup binding. The layout has no includes, no variables and no observed fields,
 * so the work is mapping eight id'd views plus the root into nine slots and keeping one dirty bit.
 * invalidateAll sets that bit and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewUserEmailPopupLayoutBindingImpl extends NewUserEmailPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 8; slot 0 is taken by the
        // root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_image, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_title, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_subtitle, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_email_input, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_email_error_text, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_email_capture_positive_btn, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.new_user_cashback_email_capture_negative_btn, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.submitBtnRefBarrier, 8);
    }

    public NewUserEmailPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewUserEmailPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each slot is cast to the widget type
        // declared for it in the superclass.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            );
        // Clears the tag the mapping step read from the root card, then setRootTag attaches this
        // binding to the root.
        this.mainLayoutCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0 marks a pending pass. No child bindings exist, so only a rebind
                // is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work: no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
