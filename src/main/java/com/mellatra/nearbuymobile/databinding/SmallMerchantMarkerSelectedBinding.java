/*
 * Holds typed references to the selected-marker layout: a parent LinearLayout and the NB_TextView
 * inside it. The static inflate overloads all end in inflateInternal on
 * small_merchant_marker_selected. The short forms pass the default binding component, and the
 * single-argument form uses no parent. bind wraps a view that was already inflated. Both fields
 * are final and set once by the constructor that the concrete subclass calls.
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

public abstract class SmallMerchantMarkerSelectedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout markerSelectedParent;
    @NonNull
    public final NB_TextView tvMarkerSelected;

    protected SmallMerchantMarkerSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout markerSelectedParent, NB_TextView tvMarkerSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerSelectedParent = markerSelectedParent;
        this.tvMarkerSelected = tvMarkerSelected;
    }

    @NonNull
    public static SmallMerchantMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Fills in the default binding component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmallMerchantMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<SmallMerchantMarkerSelectedBinding>inflateInternal(inflater, R.layout.small_merchant_marker_selected, root, attachToRoot, component);
    }

    @NonNull
    public static SmallMerchantMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmallMerchantMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the root view gets no container layout parameters.
        return ViewDataBinding.<SmallMerchantMarkerSelectedBinding>inflateInternal(inflater, R.layout.small_merchant_marker_selected, null, false, component);
    }

    public static SmallMerchantMarkerSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallMerchantMarkerSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from small_merchant_marker_selected,
        // since that layout id decides the binding class built.
        return (SmallMerchantMarkerSelectedBinding)bind(component, view, R.layout.small_merchant_marker_selected);
    }
}
