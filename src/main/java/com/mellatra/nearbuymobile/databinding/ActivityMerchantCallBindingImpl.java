/*
 * Concrete binding for activity_merchant_call. It turns the inflated tree into view references and
 * keeps a trivial rebind cycle, since the layout declares no variables or expressions. mapBindings
 * fills an 18-slot array, guided by sViewsWithIds, and the private constructor casts each slot
 * into the matching parent field. Unlike layouts that keep the root in a private mboundView0, this
 * one exposes the root through the public llParentMerchantCall field. The dirty-flag long is read
 * and written only under synchronized(this); invalidateAll raises it, and executeBindings lowers
 * it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityMerchantCallBindingImpl extends ActivityMerchantCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the 17 identified views use slots 1 to 17. That gives
        // mapBindings its count of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_parent, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_header_txt, 3);
        sViewsWithIds.put(R.id.tv_header_subTxt, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.llViewRoot, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.lvMerchantPhoneNumbers, 8);
        sViewsWithIds.put(R.id.ll_mol_popup, 9);
        sViewsWithIds.put(R.id.llViewRootFooter, 10);
        sViewsWithIds.put(R.id.tv_mol_title, 11);
        sViewsWithIds.put(R.id.tv_mol_subtitle, 12);
        sViewsWithIds.put(R.id.tv_mol_deal_count, 13);
        sViewsWithIds.put(R.id.ll_cta, 14);
        sViewsWithIds.put(R.id.tv_cta, 15);
        sViewsWithIds.put(R.id.tv_starting_price, 16);
        sViewsWithIds.put(R.id.iv_mol_cross, 17);
    }

    public ActivityMerchantCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each argument must line up with the
        // parent's parameter order: for example, the sixth argument is slot 0, the root, bound to
        // llParentMerchantCall.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            );
        // The root is reached through the public field here. Clearing its tag drops the marker
        // used during mapping, and setRootTag stores this binding on the root for later lookup.
        this.llParentMerchantCall.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all ones from its initialiser, which has run by this point.
        // invalidateAll narrows it to 1 and queues one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind only schedules executeBindings, so the flag may
        // stay set briefly after this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the value is ignored and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this reports that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a binding pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
