/*
 * Completes FragmentOpBinding for the fragment_op layout. It stores no variables, evaluates
 * nothing on rebind and declares no included layouts. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree once and fill a 22-slot array, and the private
 * constructor casts those slots into the typed fields. The dirty-flag methods satisfy the base
 * class's rebind cycle while having nothing to compute.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class FragmentOpBindingImpl extends FragmentOpBinding {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the 21
     * IDs fill slots 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.llMerchantSummary, 2);
        sViewsWithIds.put(R.id.rv_items, 3);
        sViewsWithIds.put(R.id.rV_Op_Items, 4);
        sViewsWithIds.put(R.id.filter_empty_layout, 5);
        sViewsWithIds.put(R.id.filter_no_result_image, 6);
        sViewsWithIds.put(R.id.filter_no_result_text, 7);
        sViewsWithIds.put(R.id.viewFooterShadow, 8);
        sViewsWithIds.put(R.id.llFilters, 9);
        sViewsWithIds.put(R.id.rvQuickFilters, 10);
        sViewsWithIds.put(R.id.cvMainFilter, 11);
        sViewsWithIds.put(R.id.rlMainFilter, 12);
        sViewsWithIds.put(R.id.llFilterIcon, 13);
        sViewsWithIds.put(R.id.ivFilterIcon, 14);
        sViewsWithIds.put(R.id.tvFilterCount, 15);
        sViewsWithIds.put(R.id.tvFilterText, 16);
        sViewsWithIds.put(R.id.ll_cross_sell, 17);
        sViewsWithIds.put(R.id.tvCrossSellTitle, 18);
        sViewsWithIds.put(R.id.tvCrossSellSubtitle, 19);
        sViewsWithIds.put(R.id.llCrossSellSecondaryCta, 20);
        sViewsWithIds.put(R.id.llCrossSellPrimaryCta, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order: appBar is
        // slot 1, but cvMainFilter, the second parameter, is slot 11. A wrong index yields the
        // wrong view or a ClassCastException. localFieldCount is 0 because no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces mDirtyFlags' all-ones starting value with a single bit. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this reports that no change was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags and updates no view, so hasPendingBindings returns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
