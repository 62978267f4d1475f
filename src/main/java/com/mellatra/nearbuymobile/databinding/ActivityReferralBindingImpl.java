/*
 * Concrete binding for the referral layout, whose views carry no data expressions, so its work
 * ends once the views are located. The constructor resolves 23 slots, passes them to the
 * superclass, clears the root's tag and invalidates. After that, executeBindings only resets the
 * dirty flags. There are no variables or observed fields: setVariable accepts any id without
 * storing it, and onFieldChange never reports a change.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReferralBindingImpl extends ActivityReferralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs no include table.
        sIncludes = null;
        // Ids map to slots 1 through 22; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_referral, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.referral_header, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.referral_description, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cta, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_share_option, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.share_option1, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.appicon1, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.apptext1, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.share_option2, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.appicon2, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.apptext2, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.share_option3, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.appicon3, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.apptext3, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.share_option_more, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_referral_code, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_code_heading, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_refferal_code, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_ttr, 19);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider, 20);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_ttr, 21);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_how_it_works, 22);
    }

    public ActivityReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. bindings[0] goes to activityReferral,
        // so that field is the root view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            );
        // The root's tag held a binding marker; clearing it leaves the tag free.
        this.activityReferral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and hasPendingBindings stays true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass and ends
        // the pending state.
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
