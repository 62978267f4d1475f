/*
 * Abstract data-binding class for the activity_voucher_detail layout, holding four view references
 * and the nested binding of an included header. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component. ActivityVoucherDetailBindingImpl supplies the concrete instance and fills the fields
 * through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatra.nearbuymobile.R;

public abstract class ActivityVoucherDetailBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final View includeRatingFooter;

    @NonNull
    public final ListView lvVoucherSections;

    @NonNull
    public final RelativeLayout rlVoucherDetail;

    /**
     * A binding object for the included header layout rather than a View, so its own views are
     * reached through this object's fields.
     */
    @NonNull
    public final HeaderBinding voucherHeader;

    /**
     * _localFieldCount is passed to the superclass to size the observed-field slots; the concrete
     * subclass passes 1, for the header binding.
     */
    protected ActivityVoucherDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton fab, View includeRatingFooter,
            ListView lvVoucherSections, RelativeLayout rlVoucherDetail,
            HeaderBinding voucherHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.includeRatingFooter = includeRatingFooter;
        this.lvVoucherSections = lvVoucherSections;
        this.rlVoucherDetail = rlVoucherDetail;
        this.voucherHeader = voucherHeader;
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The only step added here is the default component; root and attachToRoot pass through
        // unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, so the returned binding's class is decided by the data binding
        // library's registration for activity_voucher_detail, and the result is cast to this type.
        return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with a null root and no attaching, so the returned root view has no
        // parent.
        return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, null, false, component);
    }

    @NonNull
    public static ActivityVoucherDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree by layout id, and the result is cast to this type.
        return (ActivityVoucherDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_voucher_detail);
    }
}
