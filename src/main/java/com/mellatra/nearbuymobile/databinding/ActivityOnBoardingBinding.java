/*
 * Declares the binding for the onboarding layout. It holds typed view references, two included
 * layouts exposed as their own bindings, and three bindable values: a click handler, the boarding
 * screen strings and the splash screen text. Each value has a getter here and an abstract setter
 * that the subclass implements. Static inflate and bind methods go through ViewDataBinding with
 * this layout's resource id.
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

import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llLogo;
    @NonNull
    public final android.widget.ListView lvTitles;
    /**
     * This is an included layout, so the field is a child binding rather than a view; callers
     * reach its views through that binding.
     */
    @NonNull
    public final com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBinding rlBackground;
    @NonNull
    public final android.widget.RelativeLayout rlImages;
    @NonNull
    public final com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBinding rlInfo;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView tvTagline;
    /**
     * Filled only by the subclass; each getter returns the current value, or null before any set.
     */
    @Bindable
    protected OnBoardingActivity.ClickHandler mClickHandler;
    @Bindable
    protected StaticStringModel.BoardingScreen mBoardingScreen;
    @Bindable
    protected StaticStringModel.SplashScreen mSplashScreenText;


    /**
     * The arguments come in alphabetical field order, and the subclass must cast its mapped slots
     * in that same order; each view is assigned only once.
     */
    protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llLogo
        , android.widget.ListView lvTitles
        , com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBinding rlBackground
        , android.widget.RelativeLayout rlImages
        , com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBinding rlInfo
        , com.mellatra.nearbuymobile.view.NB_TextView tvTagline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llLogo = llLogo;
        this.lvTitles = lvTitles;
        this.rlBackground = rlBackground;
        this.rlImages = rlImages;
        this.rlInfo = rlInfo;
        this.tvTagline = tvTagline;
    }
    public abstract void setClickHandler(@Nullable OnBoardingActivity.ClickHandler ClickHandler);

    @Nullable
    public OnBoardingActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setBoardingScreen(@Nullable StaticStringModel.BoardingScreen BoardingScreen);

    @Nullable
    public StaticStringModel.BoardingScreen getBoardingScreen() {
        return mBoardingScreen;
    }

    public abstract void setSplashScreenText(@Nullable StaticStringModel.SplashScreen SplashScreenText);

    @Nullable
    public StaticStringModel.SplashScreen getSplashScreenText() {
        return mSplashScreenText;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload takes a component supplied by the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_on_boarding, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_on_boarding, null, false, component);
    }
    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_on_boarding.
        return (ActivityOnBoardingBinding)ViewDataBinding.bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_on_boarding);
    }
}
