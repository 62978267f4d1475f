/*
 * Concrete binding for unified_merchant_v5. One tree walk by mapBindings fills a 34-slot array
 * using sViewsWithIds, and the private constructor casts each slot into the typed fields of
 * UnifiedMerchantV5Binding. The root is a CardView kept privately from slot 0, while
 * merchantCardContainer is the ConstraintLayout in slot 1. Nothing is bound, so a rebind does no
 * more than clear the dirty flag.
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

public class UnifiedMerchantV5BindingImpl extends UnifiedMerchantV5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // 33 ids map to slots 1 through 33, and slot 0 is left for the root, which is why the
        // constructor asks for 34 slots. For example, R.id.barrier17 lands in slot 12 and becomes
        // the first Barrier argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298324, 1);
        sViewsWithIds.put(2131299533, 2);
        sViewsWithIds.put(2131296847, 3);
        sViewsWithIds.put(2131297636, 4);
        sViewsWithIds.put(2131296961, 5);
        sViewsWithIds.put(2131296957, 6);
        sViewsWithIds.put(2131296960, 7);
        sViewsWithIds.put(2131296962, 8);
        sViewsWithIds.put(2131299511, 9);
        sViewsWithIds.put(2131298780, 10);
        sViewsWithIds.put(2131299565, 11);
        sViewsWithIds.put(R.id.barrier17, 12);
        sViewsWithIds.put(2131299469, 13);
        sViewsWithIds.put(2131299494, 14);
        sViewsWithIds.put(2131299470, 15);
        sViewsWithIds.put(R.id.barrier19, 16);
        sViewsWithIds.put(2131297962, 17);
        sViewsWithIds.put(2131299561, 18);
        sViewsWithIds.put(2131297508, 19);
        sViewsWithIds.put(R.id.barrier20, 20);
        sViewsWithIds.put(2131299519, 21);
        sViewsWithIds.put(2131299517, 22);
        sViewsWithIds.put(2131299468, 23);
        sViewsWithIds.put(R.id.barrier18, 24);
        sViewsWithIds.put(2131297947, 25);
        sViewsWithIds.put(2131299536, 26);
        sViewsWithIds.put(2131300319, 27);
        sViewsWithIds.put(2131299683, 28);
        sViewsWithIds.put(2131297191, 29);
        sViewsWithIds.put(2131299645, 30);
        sViewsWithIds.put(2131297726, 31);
        sViewsWithIds.put(2131300346, 32);
        sViewsWithIds.put(2131299184, 33);
    }
    /**
     * The root CardView from slot 0. The superclass has no public field for it, so it is held here
     * to clear its tag.
     */
    @NonNull
    private final CardView mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UnifiedMerchantV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must stay one greater than the highest slot in sViewsWithIds whenever views
        // are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UnifiedMerchantV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 33 becomes
        // sponspredTagV5, slot 32 becomes viewDivider and slot 27 becomes viewFooter.
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (Barrier) bindings[24]
            , (Barrier) bindings[16]
            , (Barrier) bindings[20]
            , (CardView) bindings[3]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (NB_TextView) bindings[8]
            , (LinearLayout) bindings[29]
            , (ImageView) bindings[19]
            , (ImageView) bindings[31]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (RatingView) bindings[10]
            , (NB_TextView) bindings[33]
            , (NB_TextView) bindings[30]
            , (NB_TextView) bindings[28]
            , (NB_TextView) bindings[23]
            , (NB_TextView) bindings[13]
            , (NB_TextView) bindings[15]
            , (NB_TextView) bindings[14]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[22]
            , (NB_TextView) bindings[21]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[26]
            , (NB_TextView) bindings[18]
            , (NB_TextView) bindings[11]
            , (View) bindings[32]
            , (View) bindings[27]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
