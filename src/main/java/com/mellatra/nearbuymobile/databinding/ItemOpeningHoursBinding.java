/*
 * Declares the view handles for the opening-hours row layout and the static ways to inflate it or
 * attach to an existing view. It has no binding variables; the concrete binding class fills the
 * four public fields through the protected constructor. Every inflate and bind overload goes
 * through the same layout resource, and the overloads that take no component pass the default one
 * from DataBindingUtil.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ItemOpeningHoursBinding extends ViewDataBinding {
    // fields
      @NonNull 
    public final androidx.constraintlayout.widget.Barrier barrier11;
    
    @NonNull 
    public final com.mellatra.nearbuymobile.view.NB_TextView tvDay;
    
    @NonNull 
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTime;
    
    @NonNull 
    public final android.view.View viewFooter;
    

    /**
     * The views arrive already cast by the concrete class; this constructor only stores them in
     * the final fields.
     */
    protected ItemOpeningHoursBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Barrier barrier11
        , @NonNull com.mellatra.nearbuymobile.view.NB_TextView tvDay
        , @NonNull com.mellatra.nearbuymobile.view.NB_TextView tvTime
        , @NonNull android.view.View viewFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier11 = barrier11;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
        this.viewFooter = viewFooter;
    }

    // methods
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component, so callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return (ItemOpeningHoursBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opening_hours, root, attachToRoot, bindingComponent);
    }
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return (ItemOpeningHoursBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_opening_hours, null, false, bindingComponent);
    }
    public static ItemOpeningHoursBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpeningHoursBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_opening_hours instead of inflating a
        // new one.
        return (ItemOpeningHoursBinding)bind(bindingComponent, view, R.layout.item_opening_hours);
    }
}
