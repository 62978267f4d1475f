/*
 * Holds typed references to the views of the signup_enter_otp layout, plus two bindable variables:
 * a LoginScreen text model and a ClickHandler. It also offers static factories that inflate that
 * layout or bind to it. Every factory ends in the library's inflateInternal or bind with the same
 * layout id, and the concrete subclass does the view lookup. The setters are abstract so that the
 * subclass can pair storing a value with marking it for rebinding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The view fields are final and set once in the constructor, so a binding stays tied to one view
 * tree for its whole life.
 */
public abstract class SignupEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calltoverifyContainer;

  @NonNull
  public final View editTextDivider;

  @NonNull
  public final NB_EditText etOtp;

  @NonNull
  public final RelativeLayout parentOtp;

  @NonNull
  public final NB_TextView tvDidntReceive;

  @NonNull
  public final NB_TextView tvOtpError;

  @NonNull
  public final NB_TextView tvOtpHeading;

  @NonNull
  public final NB_TextView tvPhone;

  @NonNull
  public final NB_TextView tvVerifyCall;

  /**
   * Written only by the subclass setter; getLoginScreen returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected StaticStringModel.LoginScreen mLoginScreen;

  /**
   * Like mLoginScreen, this changes only through the abstract setter, which also schedules the
   * listener update.
   */
  @Bindable
  protected LoginActivity.ClickHandler mClickHandler;

  /**
   * The subclass passes each view already resolved from its slot array, in this parameter order;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected SignupEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calltoverifyContainer, View editTextDivider, NB_EditText etOtp,
      RelativeLayout parentOtp, NB_TextView tvDidntReceive, NB_TextView tvOtpError,
      NB_TextView tvOtpHeading, NB_TextView tvPhone, NB_TextView tvVerifyCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calltoverifyContainer = calltoverifyContainer;
    this.editTextDivider = editTextDivider;
    this.etOtp = etOtp;
    this.parentOtp = parentOtp;
    this.tvDidntReceive = tvDidntReceive;
    this.tvOtpError = tvOtpError;
    this.tvOtpHeading = tvOtpHeading;
    this.tvPhone = tvPhone;
    this.tvVerifyCall = tvVerifyCall;
  }

  /**
   * Abstract because setting the value must also flag a rebind; writing mLoginScreen directly
   * would leave the views showing old text.
   */
  public abstract void setLoginScreen(@Nullable StaticStringModel.LoginScreen loginScreen);

  @Nullable
  public StaticStringModel.LoginScreen getLoginScreen() {
    return mLoginScreen;
  }

  public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);

  @Nullable
  public LoginActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static SignupEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads above and below delegate here or to the two-argument form, so the layout id
    // appears only in these two calls and bind.
    return ViewDataBinding.<SignupEnterOtpBinding>inflateInternal(inflater, R.layout.signup_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static SignupEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<SignupEnterOtpBinding>inflateInternal(inflater, R.layout.signup_enter_otp, null, false, component);
  }

  public static SignupEnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this type.
    return (SignupEnterOtpBinding)bind(component, view, R.layout.signup_enter_otp);
  }
}
