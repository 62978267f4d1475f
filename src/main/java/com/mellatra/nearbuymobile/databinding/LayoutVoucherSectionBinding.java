/*
 * Exposes the two id-bearing views of the layout_voucher_section layout, an ImageView and a
 * LinearLayout, as public final fields, and offers static ways to obtain an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_voucher_section,
 * and every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the actual view lookup and binding work is done by a subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class LayoutVoucherSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBillPaid;
    @NonNull
    public final LinearLayout llVoucherDetail;

    /**
     * Stores the views that the subclass has already located; _localFieldCount is passed through
     * to ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    protected LayoutVoucherSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBillPaid, LinearLayout llVoucherDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBillPaid = ivBillPaid;
        this.llVoucherDetail = llVoucherDetail;
    }

    @NonNull
    public static LayoutVoucherSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVoucherSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; the returned object is
        // whatever binding the layout id maps to.
        return ViewDataBinding.<LayoutVoucherSectionBinding>inflateInternal(inflater, R.layout.layout_voucher_section, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVoucherSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVoucherSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return ViewDataBinding.<LayoutVoucherSectionBinding>inflateInternal(inflater, R.layout.layout_voucher_section, null, false, component);
    }

    public static LayoutVoucherSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVoucherSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout_voucher_section tree.
        return (LayoutVoucherSectionBinding)bind(component, view, R.layout.layout_voucher_section);
    }
}
