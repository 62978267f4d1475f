/*
 * Binds the wallet OTP-verification layout's views into the base binding class and keeps one
 * included header binding in step with it. The constructor maps the inflated tree into a 14-slot
 * array, passes the named views to the superclass, registers the header as a contained binding,
 * and then marks everything dirty. The pending state lives in mDirtyFlags, which is always touched
 * under synchronized(this). invalidateAll, header change callbacks and executeBindings all read or
 * write it, and executeBindings forwards the actual rebinding to the header. The only variable
 * accepted is the payment-screen model.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityWalletVerifyOtpBindingImpl extends ActivityWalletVerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 14 is the total slot count that mapBindings fills. Slot 1, the RelativeLayout,
        // holds the "header" include, and that include's binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"header"}, new int[]{2}, new int[]{R.layout.header});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here, so
        // the constructor's cast indexes must match these numbers exactly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otp_container, 3);
        sViewsWithIds.put(R.id.tv_otp_heading, 4);
        sViewsWithIds.put(R.id.tv_phone_number, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.lv_resend, 8);
        sViewsWithIds.put(R.id.tv_resend_info, 9);
        sViewsWithIds.put(R.id.tv_resend_cta, 10);
        sViewsWithIds.put(R.id.cta_primary, 11);
        sViewsWithIds.put(R.id.footer_text, 12);
        sViewsWithIds.put(R.id.progress_bar_otp, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * -1 sets every bit, so the binding counts as dirty even before invalidateAll narrows the
     * value.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array, using sIncludes for the
        // header and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWalletVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header binding, at local id 0.
        // The casts follow the superclass parameter order, not slot order. For example, slot 11
        // (cta_primary) comes first and slot 6 (edit_text) second.
        super(bindingComponent, root, 1
                , (NB_TextView) bindings[11]
                , (NB_EditText) bindings[6]
                , (NB_TextView) bindings[12]
                , (HeaderBinding) bindings[2]
                , (LinearLayout) bindings[8]
                , (CardView) bindings[3]
                , (AppProgressBar) bindings[13]
                , (NB_TextView) bindings[7]
                , (NB_TextView) bindings[4]
                , (NB_TextView) bindings[5]
                , (NB_TextView) bindings[10]
                , (NB_TextView) bindings[9]
        );
        // Makes the header a child of this binding so its rebinding and invalidation can be driven
        // from here.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the two containers that have no public field are cleared once mapping is
        // done. Only the root keeps a tag, set next by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bindings pending, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 sets bit 0x4, separate from bit 0x1, which onChangeHeaderView sets. Any nonzero
            // value makes hasPendingBindings report true.
            mDirtyFlags = 4;
        }
        // The header is invalidated as well, so its own pending work is queued before
        // requestRebind schedules executeBindings.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then the header's, so pending work in
        // either one reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id handled. Any other id returns false, which tells the caller
        // this binding does not hold that variable.
        if (31 == variableId) {
            setPaymentScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen PaymentScreen) {
        // Only stores the model. No dirty bit is set and no rebind is requested here.
        this.mPaymentScreen = PaymentScreen;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header observes the same lifecycle as this binding.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the single field declared by the count of 1 passed
        // to super.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderView(HeaderBinding HeaderView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header pass, so a change that arrives during it sets a
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view is set directly here; the whole pass is forwarding to the header.
        ViewDataBinding.executeBindingsOn(headerView);
    }
}
