/*
 * Declares the typed holder for the similar-merchant list layout: a RecyclerView field plus a
 * bindable MLPSection that a subclass must store through setSection. Every inflate overload ends
 * in inflateInternal with the same layout resource, and the shorter forms supply the default
 * binding component. bind wraps a view that was already inflated, so callers get a working
 * instance without naming the concrete subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;

public abstract class SimilarMerchantLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView similarMerchantView;
    @Bindable
    protected MLPSection mSection;

    protected SimilarMerchantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView similarMerchantView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarMerchantView = similarMerchantView;
    }

    public MLPSection getSection() {
        return mSection;
    }

    public abstract void setSection(@Nullable MLPSection section);

    @NonNull
    public static SimilarMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimilarMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated view and
        // the view is not added to it.
        return ViewDataBinding.<SimilarMerchantLayoutBinding>inflateInternal(inflater, R.layout.similar_merchant_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SimilarMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimilarMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from a container and stays
        // detached.
        return ViewDataBinding.<SimilarMerchantLayoutBinding>inflateInternal(inflater, R.layout.similar_merchant_layout, null, false, component);
    }

    public static SimilarMerchantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimilarMerchantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from similar_merchant_layout, because the layout id
        // passed here selects which binding class is built.
        return (SimilarMerchantLayoutBinding)bind(component, view, R.layout.similar_merchant_layout);
    }
}
