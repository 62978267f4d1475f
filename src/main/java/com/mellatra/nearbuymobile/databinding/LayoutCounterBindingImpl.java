/*
 * Concrete counter binding. It resolves the root and fifteen id-bearing views into one array,
 * passes them to the parent's fields, and keeps a dirty flag for the base class's rebind cycle.
 * Construction maps the views, clears the root tag, registers the binding on the root and queues a
 * first rebind, in that order. This class writes no value into any TickerView or text view;
 * executeBindings only clears the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

@SuppressWarnings("unused")
public class LayoutCounterBindingImpl extends LayoutCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15, and slot 0 is the root llCounter, which has no entry. For
        // example, R.id.tv_cashBack maps to 13, which the constructor casts to TickerView and
        // passes as tvCashBack. Renumbering an entry means updating the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_layout, 1);
        sViewsWithIds.put(R.id.tv_offers, 2);
        sViewsWithIds.put(R.id.tv_offers_superscript, 3);
        sViewsWithIds.put(R.id.tv_offers_title, 4);
        sViewsWithIds.put(R.id.offers_layout_divider, 5);
        sViewsWithIds.put(R.id.voucher_sold_layout, 6);
        sViewsWithIds.put(R.id.tv_voucher_sold, 7);
        sViewsWithIds.put(R.id.tv_voucher_sold_superscript, 8);
        sViewsWithIds.put(R.id.tv_voucher_sold_title, 9);
        sViewsWithIds.put(R.id.voucher_sold_layout_divider, 10);
        sViewsWithIds.put(R.id.cashBack_layout, 11);
        sViewsWithIds.put(R.id.tv_upto, 12);
        sViewsWithIds.put(R.id.tv_cashBack, 13);
        sViewsWithIds.put(R.id.tv_cashBack_superscript, 14);
        sViewsWithIds.put(R.id.tv_cashBackTitle, 15);
    }

    public LayoutCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 and the fifteen mapped ids in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order: cashBackLayout comes first from slot
        // 11, then llCounter from slot 0, and so on. A wrong slot here passes the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.robinhood.ticker.TickerView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            );
        // llCounter is the root (slot 0), so this clears the root's tag once mapping has used it.
        this.llCounter.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones starting value is narrowed to 1 here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and the method always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll and hasPendingBindings,
            // after which no binding is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
