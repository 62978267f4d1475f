/*
 * Abstract typed binding for the amenities layout: it exposes the grid and its parent LinearLayout
 * as fields and offers static inflate and bind entry points. Every entry point ends in the
 * ViewDataBinding helpers with R.layout.layout_amenities_view, which return the concrete subclass
 * that fills these fields. The overloads without a component argument pass DataBindingUtil's
 * default component; the overloads that take one are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class LayoutAmenitiesViewBinding extends ViewDataBinding {

    /**
     * Grid that holds the amenity entries; llParent is the root of the inflated tree, as the
     * subclass maps it to slot 0.
     */
    public final GridLayout amenitiesGrid;
    public final LinearLayout llParent;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected LayoutAmenitiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout amenitiesGrid, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenitiesGrid = amenitiesGrid;
        this.llParent = llParent;
    }

    @NonNull
    public static LayoutAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    @NonNull
    public static LayoutAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<LayoutAmenitiesViewBinding>inflateInternal(inflater, R.layout.layout_amenities_view, root, attachToRoot, component);
    }
        
    @NonNull
    public static LayoutAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    @Deprecated
    public static LayoutAmenitiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a container.
        return ViewDataBinding.<LayoutAmenitiesViewBinding>inflateInternal(inflater, R.layout.layout_amenities_view, null, false, component);
    }
            
    @NonNull
    public static LayoutAmenitiesViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAmenitiesViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view must come from layout_amenities_view,
        // the id passed here.
        return (LayoutAmenitiesViewBinding)bind(component, view, R.layout.layout_amenities_view);
    }
    
}
