/*
 * Turns the payment-screen model into header text and visibility for the saved-card section.
 * setPaymentScreen sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes a snapshot of those bits under the object's lock and clears
 * them. When either bit is set, it reads savedListHeader, writes it into the header, and shows the
 * header and the view in slot 2 only when AppUtil.isNotNullOrEmpty accepts the text. The list view
 * is located but receives no data here.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutSavedCardSectionBindingImpl extends LayoutSavedCardSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by resource id, filling slot 3; slots 0 to 2 are filled from
        // the views' binding tags.
        sViewsWithIds.put(R.id.lv_saved_cards, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public LayoutSavedCardSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots: 0 root container, 1 header text, 2 a plain view, 3 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSavedCardSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (NB_ExpandedListView) bindings[3]
            , (NB_TextView) bindings[1]
            );
        // The root is given a fixed string tag, while the other bound views have their lookup tags
        // cleared to null.
        this.cvSavedCards.setTag("savedCard");
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.savedCardsHeader.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the header reflects the initial null model even before
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone still passes the
                // 0x3 test in executeBindings, so everything is rebound.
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
        // Only variable id 31 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // 31 is the binding id of paymentScreen
        if (31 == variableId) {
            setPaymentScreen((StaticStringModel.PaymentScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen paymentScreen) {
        // The field is written outside the lock; only the dirty bit is guarded by it.
        this.mPaymentScreen = paymentScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 31 are notified before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter racing with
            // this pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentScreenSavedListHeader = null;
        boolean appUtilIsNotNullOrEmptyPaymentScreenSavedListHeader = false;
        StaticStringModel.PaymentScreen paymentScreen = null;
        int appUtilIsNotNullOrEmptyPaymentScreenSavedListHeaderViewVISIBLEViewGONE = 0;

        paymentScreen = mPaymentScreen;

        // Mask 0x3 covers both the model bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: if AppUtil.isNotNullOrEmpty returns true for the header text, both
                // views become VISIBLE with that text; if it returns false, both become GONE. With
                // a null model the text passed on is null.
                if (paymentScreen != null) {
                    // read paymentScreen.savedListHeader
                    paymentScreenSavedListHeader = paymentScreen.savedListHeader;
                }


                // read AppUtil.isNotNullOrEmpty(paymentScreen.savedListHeader)
                appUtilIsNotNullOrEmptyPaymentScreenSavedListHeader = AppUtil.isNotNullOrEmpty(paymentScreenSavedListHeader);
                // The 0x8 and 0x4 bits only mark the branch taken in the local copy; they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(appUtilIsNotNullOrEmptyPaymentScreenSavedListHeader) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read AppUtil.isNotNullOrEmpty(paymentScreen.savedListHeader) ? View.VISIBLE : View.GONE
            appUtilIsNotNullOrEmptyPaymentScreenSavedListHeaderViewVISIBLEViewGONE = ((appUtilIsNotNullOrEmptyPaymentScreenSavedListHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The plain view in slot 2 and the header share one visibility value, so they appear
            // and disappear together.
            this.mboundView2.setVisibility(appUtilIsNotNullOrEmptyPaymentScreenSavedListHeaderViewVISIBLEViewGONE);
            // The text is assigned even when the header is hidden, so the hidden view still holds
            // the latest value.
            TextViewBindingAdapter.setText(this.savedCardsHeader, paymentScreenSavedListHeader);
            this.savedCardsHeader.setVisibility(appUtilIsNotNullOrEmptyPaymentScreenSavedListHeaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentScreen
        flag 1 (0x2L): null
        flag 2 (0x4L): AppUtil.isNotNullOrEmpty(paymentScreen.savedListHeader) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): AppUtil.isNotNullOrEmpty(paymentScreen.savedListHeader) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
