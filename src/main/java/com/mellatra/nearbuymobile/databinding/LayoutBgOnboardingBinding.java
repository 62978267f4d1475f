/*
 * Abstract data binding for the onboarding background layout: it exposes two image views and the
 * two MarqueeLayout containers around them, plus a click handler variable from the onboarding
 * screen. The concrete subclass implements setClickHandler, storing the handler in mClickHandler
 * and rebinding; getClickHandler reads that same field. The static inflate and bind overloads all
 * end in the ViewDataBinding helpers with R.layout.layout_bg_onboarding. They use
 * DataBindingUtil's default component unless a deprecated overload supplies one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.MarqueeLayout;

public abstract class LayoutBgOnboardingBinding extends ViewDataBinding {

    /**
     * Null until setClickHandler is called; the subclass reads it on each binding pass to build
     * the root's click listener.
     */
    protected com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler mClickHandler;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final MarqueeLayout mlImage1;
    public final MarqueeLayout mlImage2;

    /**
     * The four views arrive already cast by the subclass from its mapped bindings array.
     */
    protected LayoutBgOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage1, ImageView ivImage2, MarqueeLayout mlImage1, MarqueeLayout mlImage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.mlImage1 = mlImage1;
        this.mlImage2 = mlImage2;
    }

    /**
     * Implementations store the handler in mClickHandler, which getClickHandler returns, and
     * schedule a rebind so the listener is updated.
     */
    public abstract void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler clickHandler);
    @Nullable
    public com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static LayoutBgOnboardingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    @NonNull
    public static LayoutBgOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is nullable here, unlike in the three-argument overload that forwards to this
        // one.
        return ViewDataBinding.<LayoutBgOnboardingBinding>inflateInternal(inflater, R.layout.layout_bg_onboarding, root, attachToRoot, component);
    }
        
    @NonNull
    public static LayoutBgOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    @Deprecated
    public static LayoutBgOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBgOnboardingBinding>inflateInternal(inflater, R.layout.layout_bg_onboarding, null, false, component);
    }
            
    @NonNull
    public static LayoutBgOnboardingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBgOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_bg_onboarding for the cast to this type to succeed.
        return (LayoutBgOnboardingBinding)bind(component, view, R.layout.layout_bg_onboarding);
    }
        
}
