/*
 * Binds the activity_trip_advisor_rating layout to an abstract data-binding class whose single
 * exposed view is a ListView. Its static inflate and bind methods route through ViewDataBinding,
 * which produces the concrete binding for this layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ActivityTripAdvisorRatingBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor and final, so it refers to the same ListView for the
     * whole life of the binding.
     */
    @NonNull
    public final ListView taList;

    protected ActivityTripAdvisorRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView taList) {
        // _localFieldCount is the number of observed fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.taList = taList;
    }

    @NonNull
    public static ActivityTripAdvisorRatingBinding inflate(@NonNull LayoutInflater   inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // root supplies layout params; when attachToRoot is true it also receives the inflated
        // view as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTripAdvisorRatingBinding inflate(@NonNull LayoutInflater   inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTripAdvisorRatingBinding>inflateInternal(inflater, R.layout.activity_trip_advisor_rating, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTripAdvisorRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as the three-argument overload, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTripAdvisorRatingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passing a null root and false returns the tree detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityTripAdvisorRatingBinding>inflateInternal(inflater, R.layout.activity_trip_advisor_rating, null, false, component);
    }

    public static ActivityTripAdvisorRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTripAdvisorRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_trip_advisor_rating.
        return (ActivityTripAdvisorRatingBinding)bind(component, view, R.layout.activity_trip_advisor_rating);
    }
}
