/*
 * Abstract binding for the activity_whatis_feature layout: a back icon, a logo, a divider, four
 * message texts and two action texts, exposed as final fields. A subclass supplies the views
 * through the protected constructor. Every inflate overload ends in inflateInternal with this
 * layout, using either the given component or DataBindingUtil's default one. bind instead wraps a
 * view tree that is already inflated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityWhatisFeatureBinding extends ViewDataBinding {

    @NonNull
    public final NB_TextView ctaPrimary;
    @NonNull
    public final NB_TextView ctaSecondary;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final NB_TextView tvMsg1;
    @NonNull
    public final NB_TextView tvMsg2;
    @NonNull
    public final NB_TextView tvMsg3;
    @NonNull
    public final NB_TextView tvMsg4;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * Impl in this package passes 0.
     */
    protected ActivityWhatisFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NB_TextView ctaPrimary, NB_TextView ctaSecondary, View divider, ImageView ivBack,
            ImageView ivLogo, NB_TextView tvMsg1, NB_TextView tvMsg2, NB_TextView tvMsg3,
            NB_TextView tvMsg4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaPrimary = ctaPrimary;
        this.ctaSecondary = ctaSecondary;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvMsg4 = tvMsg4;
    }

    @NonNull
    public static ActivityWhatisFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWhatisFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_whatis_feature under root, attaching it only
        // when attachToRoot is true. The cast relies on this layout's binding being of this type.
        return (ActivityWhatisFeatureBinding) ViewDataBinding
                .<ActivityWhatisFeatureBinding>inflateInternal(inflater, R.layout.activity_whatis_feature, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityWhatisFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and the caller must add its root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWhatisFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the inflated root is never attached to any parent.
        return (ActivityWhatisFeatureBinding) ViewDataBinding
                .<ActivityWhatisFeatureBinding>inflateInternal(inflater, R.layout.activity_whatis_feature, null, false,
                        component);
    }

    public static ActivityWhatisFeatureBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an inflated
        // activity_whatis_feature layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWhatisFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base bind can build the binding for that layout from the
        // existing view.
        return (ActivityWhatisFeatureBinding) bind(component, view, R.layout.activity_whatis_feature);
    }
}
