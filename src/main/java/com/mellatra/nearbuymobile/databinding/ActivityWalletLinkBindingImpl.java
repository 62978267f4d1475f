/*
 * Concrete binding for activity_wallet_link: the layout's views are resolved into an 11-slot
 * array, a dirty-flag word is kept, and the PaymentScreen variable is forwarded to the footer
 * binding. Setting paymentScreen, directly or through setVariable with id 31, stores it, sets flag
 * 0x4 and requests a rebind. invalidateAll sets 0x8 and invalidates both nested bindings. On the
 * next executeBindings the flags are taken and cleared under the lock, the footer receives the
 * screen if 0x4 or 0x8 is set, and then both nested bindings run their own pending work.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen;

public class ActivityWalletLinkBindingImpl extends ActivityWalletLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 holds two includes: header in slot 2 and layout_payment_footer in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"header", "layout_payment_footer"},
            new int[] {2, 3},
            new int[] {R.layout.header, R.layout.layout_payment_footer});
        // Id-to-slot table for slots 4 to 10; these must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_amount, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.cta_primary, 7);
        sViewsWithIds.put(R.id.cta_primary_text, 8);
        sViewsWithIds.put(R.id.cta_secondary, 9);
        sViewsWithIds.put(R.id.progress_bar_wallet, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWalletLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the footer at local id 0 and the header at 1, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) bindings[3]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        setContainedBinding(this.headerView);
        setContainedBinding(this.llFooter);
        // Slots 0 and 1 are the root and the RelativeLayout hosting both includes; their tags are
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xc test in executeBindings, so after invalidation the footer
                // always gets the current screen, which is null if none was ever set.
                mDirtyFlags = 0x8L;
        }
        headerView.invalidateAll();
        llFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (llFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 31 is handled; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 31 is the variable id of paymentScreen
        if (31 == variableId) {
            // A value that is not a PaymentScreen throws ClassCastException here; null passes the
            // cast.
            setPaymentScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable PaymentScreen paymentScreen) {
        // The field is stored before the flag is raised, so a rebind that runs after the flag is
        // set reads the new value.
        this.mPaymentScreen = paymentScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's property 31 hear of the change.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        llFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to the footer and 1 to the header; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFooter((com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFooter(com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding LlFooter, int fieldId) {
        // field id 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderView, int fieldId) {
        // Same rule as the footer: only the all-properties id marks the header dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock lets values set during this pass raise fresh
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the value handed to the footer is fixed for this pass.
        PaymentScreen paymentScreen = mPaymentScreen;

        // 0xc is 0x4 | 0x8, the variable changed or everything was invalidated. After
        // setPaymentScreen alone the flags are 0x4, 0x4 & 0xc is nonzero and the footer is
        // updated; after only a header change the flags are 0x2 and the footer is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llFooter.setPaymentScreen(paymentScreen);
        }
        // Each nested binding then flushes its own pending changes.
        executeBindingsOn(headerView);
        executeBindingsOn(llFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFooter
        flag 1 (0x2L): headerView
        flag 2 (0x4L): paymentScreen
        flag 3 (0x8L): null
    flag mapping end*/
}
