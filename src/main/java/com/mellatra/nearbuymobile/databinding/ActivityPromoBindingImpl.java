/*
 * Concrete binding for activity_promo. mapBindings walks the view tree into an 11-slot array using
 * the id-to-slot table built in the static block, and the private constructor casts each slot into
 * the matching superclass field. The layout has no variables and no observed fields, so binding
 * work only clears mDirtyFlags. All reads and writes of mDirtyFlags take the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityPromoBindingImpl extends ActivityPromoBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 10 come from this table.
        // Slot 0 is not listed, and the constructor passes it as parentOrderSummary.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_parent, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.ib_left_icon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etEnterPromo, 5);
        sViewsWithIds.put(R.id.viewEtBottom, 6);
        sViewsWithIds.put(R.id.cvPromoApplyCTA, 7);
        sViewsWithIds.put(R.id.promoApplyCTA, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.rvPromo, 10);
    }

    /**
     * All bits start set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slot 0 and the ten slots numbered in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (EditText) bindings[5]
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[4]
            , (View) bindings[6]
            );
        // Clears the tag that slot 0's view carried when mapBindings read it. setRootTag then
        // stores this binding on the root so the binding can be found again from that view.
        this.parentOrderSummary.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Only 0x1 is used, since there are
                // no variables needing their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored; true is returned for any id and any
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating; zeroing the flags is the whole bind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
