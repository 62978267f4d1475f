/*
 * Connects the views of a merchant card layout to typed references in the superclass
 * UnifiedMerchantV2Binding. The public constructor has mapBindings walk the inflated tree once and
 * fill a 33-slot array. Slot 0 holds the root and slots 1 to 32 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot and passes it to the superclass. No
 * variables or observable fields are bound, so the flag methods only track whether a rebind was
 * requested, and executeBindings just clears that flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class UnifiedMerchantV2BindingImpl extends UnifiedMerchantV2Binding  {

    /**
     * Null, so mapBindings has no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the view with
        // R.id.tv_off_tag goes to slot 1 and is later cast to NB_TextView. Every slot must stay
        // within 1 to 32 to fit the array length passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_off_tag, 1);
        sViewsWithIds.put(R.id.cvImage, 2);
        sViewsWithIds.put(2131297636, 3);
        sViewsWithIds.put(2131296961, 4);
        sViewsWithIds.put(2131296957, 5);
        sViewsWithIds.put(2131296960, 6);
        sViewsWithIds.put(2131296962, 7);
        sViewsWithIds.put(2131299930, 8);
        sViewsWithIds.put(2131298779, 9);
        sViewsWithIds.put(2131300041, 10);
        sViewsWithIds.put(R.id.barrier17, 11);
        sViewsWithIds.put(2131299798, 12);
        sViewsWithIds.put(2131299862, 13);
        sViewsWithIds.put(2131299800, 14);
        sViewsWithIds.put(R.id.barrier19, 15);
        sViewsWithIds.put(R.id.llPrimaryCta, 16);
        sViewsWithIds.put(2131299558, 17);
        sViewsWithIds.put(R.id.iconPrimaryCta, 18);
        sViewsWithIds.put(R.id.barrier20, 19);
        sViewsWithIds.put(R.id.tvMsp, 20);
        sViewsWithIds.put(R.id.tvMrp, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.barrier18, 23);
        sViewsWithIds.put(2131298092, 24);
        sViewsWithIds.put(2131299535, 25);
        sViewsWithIds.put(2131300319, 26);
        sViewsWithIds.put(2131299683, 27);
        sViewsWithIds.put(2131297191, 28);
        sViewsWithIds.put(2131299645, 29);
        sViewsWithIds.put(2131297726, 30);
        sViewsWithIds.put(2131300346, 31);
        sViewsWithIds.put(R.id.sponspredTag, 32);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 1. Any nonzero value
     * means a rebind is pending, and every read and write happens while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public UnifiedMerchantV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the root in slot 0 plus the 32 mapped ids. Adding a view to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UnifiedMerchantV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting. Arguments must follow the superclass parameter order exactly, because each
        // slot is cast by position.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (Barrier) bindings[23]
            , (Barrier) bindings[15]
            , (Barrier) bindings[19]
            , (CardView) bindings[2]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (NB_TextView) bindings[7]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[18]
            , (ImageView) bindings[30]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (RatingView) bindings[9]
            , (NB_TextView) bindings[32]
            , (NB_TextView) bindings[29]
            , (NB_TextView) bindings[27]
            , (NB_TextView) bindings[22]
            , (NB_TextView) bindings[12]
            , (NB_TextView) bindings[14]
            , (NB_TextView) bindings[13]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[21]
            , (NB_TextView) bindings[20]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[25]
            , (NB_TextView) bindings[17]
            , (NB_TextView) bindings[10]
            , (View) bindings[31]
            , (View) bindings[26]
            );
        // Slot 0 is the root itself. Its mapping tag is cleared, setRootTag then links this
        // binding to root, and invalidateAll schedules the first pass.
        this.merchantCardContainer.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
