/*
 * Declares the typed handle for the onboarding screen layout: public references to its barrier,
 * rotating view and skip text, the nested binding of the included number-entry layout, and two
 * bindable string models. The setters are abstract, so a concrete subclass decides how a new model
 * reaches the views; the getters only return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.new_onboarding_activity, and the
 * plain overloads fill in DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView;

public abstract class NewOnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier14;

  @NonNull
  public final InfiniteRotationView infiniteRoatateView;

  /**
   * This is the binding of the included layout, not a view; the included layout's own variables
   * are reached through this object.
   */
  @NonNull
  public final LoginEnterNumberBinding loginContainer;

  @NonNull
  public final NB_TextView onboardingSkip;

  /**
   * Written only by the subclass setter, and read back by getBoardingScreen and by the subclass
   * rebind pass.
   */
  @Bindable
  protected StaticStringModel.BoardingScreen mBoardingScreen;

  @Bindable
  protected StaticStringModel.LoginScreen mLoginScreen;

  protected NewOnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier14, InfiniteRotationView infiniteRoatateView,
      LoginEnterNumberBinding loginContainer, NB_TextView onboardingSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier14 = barrier14;
    this.infiniteRoatateView = infiniteRoatateView;
    this.loginContainer = loginContainer;
    this.onboardingSkip = onboardingSkip;
  }

  public abstract void setBoardingScreen(@Nullable StaticStringModel.BoardingScreen boardingScreen);

  @Nullable
  public StaticStringModel.BoardingScreen getBoardingScreen() {
    return mBoardingScreen;
  }

  public abstract void setLoginScreen(@Nullable StaticStringModel.LoginScreen loginScreen);

  @Nullable
  public StaticStringModel.LoginScreen getLoginScreen() {
    return mLoginScreen;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated screen.
   */
  @NonNull
  public static NewOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewOnboardingActivityBinding>inflateInternal(inflater, R.layout.new_onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; it never attaches the screen to a parent.
   */
  @Deprecated
  @NonNull
  public static NewOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewOnboardingActivityBinding>inflateInternal(inflater, R.layout.new_onboarding_activity, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from new_onboarding_activity; the result is
   * cast to this type.
   */
  public static NewOnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewOnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewOnboardingActivityBinding)bind(component, view, R.layout.new_onboarding_activity);
  }
}
