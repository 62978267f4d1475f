/*
 * Gives typed access to the views of the progress_animation_otp layout and holds one bindable
 * variable, a LoginActivity.ClickHandler. Callers get an instance in one of two ways: the static
 * inflate overloads create the layout, and bind wraps a view that is already inflated. Both routes
 * go through ViewDataBinding, which builds the concrete subclass whose constructor assigns each
 * final view field once. The handler is written through the abstract setClickHandler and read back
 * unchanged through getClickHandler.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ProgressAnimationOtpBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned; the subclass fills them
   * from the views it found in the layout, so they stay non-null for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivProgressCenter;

  @NonNull
  public final LoginProgressBar loginProgressBar1;

  @NonNull
  public final LoginProgressBar loginProgressBar2;

  @NonNull
  public final LoginProgressBar loginProgressBar3;

  @NonNull
  public final LoginProgressBar loginProgressBar4;

  @NonNull
  public final LoginProgressBar loginProgressBar5;

  @NonNull
  public final LinearLayout otpAnimationContainer;

  @NonNull
  public final NB_TextView tvProgressStatus;

  /**
   * Backing field for the click handler variable; it is null until a handler is set, and
   * getClickHandler returns whatever was last stored here.
   */
  @Bindable
  protected LoginActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ProgressAnimationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgressCenter, LoginProgressBar loginProgressBar1,
      LoginProgressBar loginProgressBar2, LoginProgressBar loginProgressBar3,
      LoginProgressBar loginProgressBar4, LoginProgressBar loginProgressBar5,
      LinearLayout otpAnimationContainer, NB_TextView tvProgressStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressCenter = ivProgressCenter;
    this.loginProgressBar1 = loginProgressBar1;
    this.loginProgressBar2 = loginProgressBar2;
    this.loginProgressBar3 = loginProgressBar3;
    this.loginProgressBar4 = loginProgressBar4;
    this.loginProgressBar5 = loginProgressBar5;
    this.otpAnimationContainer = otpAnimationContainer;
    this.tvProgressStatus = tvProgressStatus;
  }

  public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);

  @Nullable
  public LoginActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ProgressAnimationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressAnimationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.progress_animation_otp and returns the binding tied to its
    // root, adding the layout to root when attachToRoot is true.
    return ViewDataBinding.<ProgressAnimationOtpBinding>inflateInternal(inflater, R.layout.progress_animation_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressAnimationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressAnimationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ProgressAnimationOtpBinding>inflateInternal(inflater, R.layout.progress_animation_otp, null, false, component);
  }

  @NonNull
  public static ProgressAnimationOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressAnimationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree that is already inflated, matching it by layout id instead
    // of inflating a new one.
    return (ProgressAnimationOtpBinding)bind(component, view, R.layout.progress_animation_otp);
  }
}
