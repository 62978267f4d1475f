/*
 * Abstract binding for the activity_my_purchases layout. It exposes the root LinearLayout and the
 * purchase-type RecyclerView as fields, and its static inflate and bind methods create or attach
 * an instance through ViewDataBinding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMyPurchasesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout activityPurchases;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lvPurchaseType;

    /**
     * Stores the views found by the subclass. _localFieldCount sizes the table of observed fields
     * kept by ViewDataBinding.
     */
    protected ActivityMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityPurchases
        , androidx.recyclerview.widget.RecyclerView lvPurchaseType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPurchases = activityPurchases;
        this.lvPurchaseType = lvPurchaseType;
    }
    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_purchases against root. When attachToRoot is false, root only
        // supplies layout parameters.
        return (ActivityMyPurchasesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_my_purchases, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityMyPurchasesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_my_purchases, null, false, component);
    }
    @NonNull
    public static ActivityMyPurchasesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_my_purchases instead of inflating a new one.
        return (ActivityMyPurchasesBinding)bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_my_purchases);
    }
}
