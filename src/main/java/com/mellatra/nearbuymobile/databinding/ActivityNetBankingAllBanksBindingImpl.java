/*
 * Binds the all-banks net banking screen and keeps the search field's hint in step with a
 * PaymentScreen value. The constructor pulls the views out of the inflated tree by slot, wires in
 * the included no-internet layout as a child binding and schedules a first bind. setPaymentScreen
 * or setVariable stores the screen, sets a dirty bit and requests a rebind. executeBindings later
 * takes the bits under the lock and copies the screen's search hint onto the search field. The
 * child binding is invalidated, checked for pending work and rebound along with this one, and gets
 * the same lifecycle owner.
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

public class ActivityNetBankingAllBanksBindingImpl extends ActivityNetBankingAllBanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; the root view in slot 0 holds one include, and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet_connection"},
            new int[] {2},
            new int[] {R.layout.layout_no_internet_connection});
        // Each entry maps a view id to the slot where mapBindings stores that view, so the
        // constructor can reach views that have no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296808, 3);
        sViewsWithIds.put(R.id.allBanks, 4);
        sViewsWithIds.put(R.id.emptyElement, 5);
    }
    // runtime dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNetBankingAllBanksBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array from the two static tables
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNetBankingAllBanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included no-internet binding, watched as field 0; that
        // is why onFieldChange handles only id 0. The casts depend on the slot numbers in the
        // tables above: for example, the list is slot 4 and the empty text is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[1]
            , (com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) bindings[2]
            );
        this.activityNetBankingAllBanks.setTag(null);
        this.netBankingSearch.setTag(null);
        setContainedBinding(this.noInternet);
        setRootTag(root);
        // Marks everything dirty so the hint is applied on the first pass even if no PaymentScreen
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and lies inside the 0x6 mask that
                // executeBindings checks. Assigning it replaces any bits already pending.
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
        // Id 31 is the paymentScreen variable, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false, which tells the caller the value was
        // not applied.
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
     * Only change id 0 from the child sets bit 0x1. That bit lies outside the 0x6 mask, so it
     * causes a bind without recomputing the hint.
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
        synchronized(this) {
            // Reading the bits and zeroing them in one locked step means a change made during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentScreenNetBankingSearchHint = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen paymentScreen = mPaymentScreen;

        // Mask 0x6 is paymentScreen (0x2) plus full rebind (0x4). Example: after setPaymentScreen
        // alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the hint is read; with only 0x1 set,
        // 0x1 & 0x6 = 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null screen leaves the hint null, so the search field is given a null hint.
                if (paymentScreen != null) {
                    // read paymentScreen.netBankingSearchHint
                    paymentScreenNetBankingSearchHint = paymentScreen.netBankingSearchHint;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.netBankingSearch.setHint(paymentScreenNetBankingSearchHint);
        }
        // Runs the child binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(noInternet);
    }

    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): paymentScreen
        flag 2 (0x4L): null
    flag mapping end*/
}
