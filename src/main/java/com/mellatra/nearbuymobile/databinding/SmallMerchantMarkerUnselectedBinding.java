/*
 * Holds typed references to the unselected-marker layout: a parent LinearLayout and its
 * NB_TextView. Each inflate overload reaches inflateInternal with
 * small_merchant_marker_unselected. The shorter forms fill in the default binding component or a
 * null parent with no attachment. bind wraps a view inflated elsewhere. Both fields are final and
 * are set only through the protected constructor that the concrete subclass calls.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class SmallMerchantMarkerUnselectedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout markerUnselectedParent;
    @NonNull
    public final NB_TextView tvMarkerUnselected;

    protected SmallMerchantMarkerUnselectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   LinearLayout markerUnselectedParent, NB_TextView tvMarkerUnselected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerUnselectedParent = markerUnselectedParent;
        this.tvMarkerUnselected = tvMarkerUnselected;
    }

    @NonNull
    public static SmallMerchantMarkerUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Supplies the default binding component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmallMerchantMarkerUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the returned view
        // is not added to it.
        return ViewDataBinding.<SmallMerchantMarkerUnselectedBinding>inflateInternal(inflater, R.layout.small_merchant_marker_unselected, root, attachToRoot, component);
    }

    @NonNull
    public static SmallMerchantMarkerUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmallMerchantMarkerUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is detached and has no container layout
        // parameters.
        return ViewDataBinding.<SmallMerchantMarkerUnselectedBinding>inflateInternal(inflater, R.layout.small_merchant_marker_unselected, null, false, component);
    }

    public static SmallMerchantMarkerUnselectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallMerchantMarkerUnselectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from small_merchant_marker_unselected, the layout id that
        // picks the binding class.
        return (SmallMerchantMarkerUnselectedBinding)bind(component, view, R.layout.small_merchant_marker_unselected);
    }
}
