/*
 * Shows a payment screen's paymentFooterText in the footer layout's text view, and hides that view
 * (GONE) whenever AppUtil.isNotNullOrEmpty rejects the text. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * the bits and updates the view. The constructor maps views first, then invalidates, so a first
 * bind always happens.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutPaymentFooterBindingImpl extends LayoutPaymentFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to their bindings-array slots; slots 0 and 1, the LinearLayout and the
        // footer text view, are not listed here.
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.ll_images, 3);
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.iv_2, 5);
        sViewsWithIds.put(R.id.iv_3, 6);
        sViewsWithIds.put(R.id.iv_4, 7);
    }

    @NonNull
    private final NB_TextView mboundView1;

    /**
     * Bit 0x1 means a new payment screen, bit 0x2 a full invalidation; any non-zero value is a
     * pending rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutPaymentFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings-array size, covering slots 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[3]);
        this.llFooterLayout.setTag(null);
        this.mboundView1 = (NB_TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted and routed to setPaymentScreen; other ids return false,
        // and a non-PaymentScreen object for 31 throws ClassCastException.
        if (31 == variableId) {
            setPaymentScreen((StaticStringModel.PaymentScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen paymentScreen) {
        this.mPaymentScreen = paymentScreen;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the setters' lock means a setter that runs during the
        // view update sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String footerText = null;
        StaticStringModel.PaymentScreen paymentScreen = mPaymentScreen;
        boolean isNotNullOrEmpty = false;
        int isNotNullOrEmptyViewVisibility = 0;

        // Resolving variables and calculations
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentScreen != null) {
                footerText = paymentScreen.paymentFooterText;
            }
            isNotNullOrEmpty = AppUtil.isNotNullOrEmpty(footerText);
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotNullOrEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            isNotNullOrEmptyViewVisibility = isNotNullOrEmpty ? View.VISIBLE : View.GONE;
        }

        // Setting views
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, footerText);
            this.mboundView1.setVisibility(isNotNullOrEmptyViewVisibility);
        }
    }
}
