/*
 * Binds a room-option list item layout that has no variables. The public constructor walks the
 * inflated view tree once with mapBindings, and the private one passes the views it found up to
 * the superclass fields. After that, the dirty-flag methods only track whether a rebind has been
 * requested. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock, and only executeBindings clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemTravelOptionOnRoomSelectionBindingImpl extends ItemTravelOptionOnRoomSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_details, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_cut_off_price, 3);
        sViewsWithIds.put(R.id.tv_base_price, 4);
        sViewsWithIds.put(R.id.tv_txt_per_night, 5);
        sViewsWithIds.put(R.id.tv_save_msg, 6);
        sViewsWithIds.put(R.id.tv_tax_disclaimer, 7);
        sViewsWithIds.put(R.id.tv_early_checkin, 8);
        sViewsWithIds.put(R.id.tv_inclusion, 9);
    }

    public ItemTravelOptionOnRoomSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the id table, so bindings[3] is tv_cut_off_price and bindings[9] is
     * tv_inclusion; the order of the casts must match the superclass constructor's parameters, and
     * 0 is the number of observable fields watched.
     */
    private ItemTravelOptionOnRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        // Clears the tag mapBindings used to locate the root view, then records this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.rlTravelOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any id and keeps nothing, as there is no variable field to store a value
     * in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; the pass only resets the flag, so hasPendingBindings reports false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
