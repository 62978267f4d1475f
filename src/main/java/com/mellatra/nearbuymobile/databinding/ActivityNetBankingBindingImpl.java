/*
 * Binds the net banking screen and keeps one text view in step with a PaymentScreen value. Views
 * are pulled from the inflated tree by slot, and the included no-internet layout, which sits
 * inside an unnamed RelativeLayout, becomes a child binding. setPaymentScreen or setVariable
 * stores the screen, sets a dirty bit and requests a rebind. executeBindings then writes the
 * screen's search hint into the search text view as its text. Invalidation, pending-binding
 * checks, the lifecycle owner and rebinding are all passed on to the child binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;

public class ActivityNetBankingBindingImpl extends ActivityNetBankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots; the include sits inside the view in slot 1 rather than the root,
        // and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.layout_no_internet_connection});
        // Lists only the two views that have ids but no binding expressions, at slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.netBankingOrLayout, 4);
        sViewsWithIds.put(R.id.lv_popular_bank_list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // runtime dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNetBankingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNetBankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the tables: slot 2 is the search text view, slot 3 the
        // include, and slots 4 and 5 the id-only views.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) bindings[3]
            );
        this.activityNetBanking.setTag(null);
        // Slot 1 has no id and no public field, so it is kept here only so its tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netBankingSearch.setTag(null);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // Marks every bit dirty so the text is applied on the first pass even when no
        // PaymentScreen has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x6 mask that guards the
                // text update.
                mDirtyFlags = 0x4L;
        }
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the paymentScreen variable and matches the id sent to notifyPropertyChanged in
        // the setter; any other id returns false.
        if (31 == variableId) {
            setPaymentScreen((StaticStringModel.PaymentScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen PaymentScreen) {
        this.mPaymentScreen = PaymentScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only change id 0 from the child marks bit 0x1. That bit lies outside the 0x6 mask, so it
     * triggers a bind without resetting the text.
     */
    private boolean onChangeNoInternet(LayoutNoInternetConnectionBinding NoInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps any change made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentScreenNetBankingSearchHint = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen paymentScreen = mPaymentScreen;

        // Example: with only 0x2 set (a new PaymentScreen), 0x2 & 0x6 is non-zero and the hint is
        // read; with only 0x1 set, the result is 0 and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (paymentScreen != null) {
                    // read paymentScreen.netBankingSearchHint
                    paymentScreenNetBankingSearchHint = paymentScreen.netBankingSearchHint;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint string is written as the view's text through the TextView adapter, not
            // through setHint; a null screen gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netBankingSearch, paymentScreenNetBankingSearchHint);
        }
        executeBindingsOn(noInternet);
    }

    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): paymentScreen
        flag 2 (0x4L): null
    flag mapping end*/
}
