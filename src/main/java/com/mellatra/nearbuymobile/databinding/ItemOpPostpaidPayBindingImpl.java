/*
 * Concrete binding for item_op_postpaid_pay. A static table maps each view id to a slot in an
 * array, mapBindings fills that array from the inflated hierarchy, and the constructor passes the
 * slots, cast to their view types, to the parent's fields. Rebinding is tracked by a dirty-flag
 * word guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No view property is written during
 * binding, and the OpItem variable is only stored.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemOpPostpaidPayBindingImpl extends ItemOpPostpaidPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take 1 to 26; for example
        // R.id.tvTitle maps to 7, and bindings[7] becomes the tvTitle argument in the constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHighlighter, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.llConversionTags, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.llDetails, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivDot, 8);
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.fblSavingTags, 10);
        sViewsWithIds.put(R.id.llStatusCta, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.llCta, 14);
        sViewsWithIds.put(R.id.llSecondaryCta, 15);
        sViewsWithIds.put(R.id.rvDescription, 16);
        sViewsWithIds.put(R.id.footerSpace, 17);
        sViewsWithIds.put(R.id.viewFooter, 18);
        sViewsWithIds.put(R.id.rlFooter, 19);
        sViewsWithIds.put(R.id.llFooterStatus, 20);
        sViewsWithIds.put(R.id.ivFooterStatus, 21);
        sViewsWithIds.put(R.id.tvFooterStatus, 22);
        sViewsWithIds.put(R.id.tvFooterTitle, 23);
        sViewsWithIds.put(R.id.tvFooterSubtitle, 24);
        sViewsWithIds.put(R.id.llFooterCta, 25);
        sViewsWithIds.put(R.id.viewSeperator, 26);
    }

    /**
     * The root LinearLayout taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOpPostpaidPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus the 26 id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOpPostpaidPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange
        // returning false unconditionally.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.Space) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[24]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // a reader never sees a half-finished update.
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 is accepted and is cast to OpItem, so a value of another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (27 == variableId) {
            setOpItem((com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem OpItem) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views keep
        // whatever they already show.
        this.mOpItem = OpItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
