/*
 * Declares the abstract data-binding class for the signup_enter_number layout, holding nine view
 * references and two bindable variables: a LoginActivity.ClickHandler and a
 * StaticStringModel.LoginScreen. The getters return the stored variables, and the abstract setters
 * are implemented in SignupEnterNumberBindingImpl, which refreshes the text views from
 * loginScreen. As in the other binding classes, the inflate overloads reach inflateInternal with
 * this layout id and the bind overloads reach the library's bind. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class SignupEnterNumberBinding extends ViewDataBinding {
  /**
   * A plain View, typed no more specifically than that.
   */
  @NonNull
  public final View editTextBottom;

  @NonNull
  public final NB_EditText etPhone;

  @NonNull
  public final ConstraintLayout lPhoneNo;

  @NonNull
  public final LinearLayout parentLogin;

  @NonNull
  public final NB_TextView tvCountryCode;

  @NonNull
  public final LinearLayout tvDoneTap;

  @NonNull
  public final NB_TextView tvErrorMsg;

  @NonNull
  public final NB_TextView tvHelp;

  @NonNull
  public final NB_TextView tvLoginHeading;

  /**
   * Written only by the subclass setter and read back through getClickHandler;
   * SignupEnterNumberBindingImpl stores it without scheduling a rebind.
   */
  @Bindable
  protected LoginActivity.ClickHandler mClickHandler;

  /**
   * Supplies the strings that SignupEnterNumberBindingImpl copies into five text views on each
   * rebind.
   */
  @Bindable
  protected StaticStringModel.LoginScreen mLoginScreen;

  /**
   * SignupEnterNumberBindingImpl fills these from its mapped bindings array and passes 0 as the
   * field count.
   */
  protected SignupEnterNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editTextBottom, NB_EditText etPhone, ConstraintLayout lPhoneNo,
      LinearLayout parentLogin, NB_TextView tvCountryCode, LinearLayout tvDoneTap,
      NB_TextView tvErrorMsg, NB_TextView tvHelp, NB_TextView tvLoginHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextBottom = editTextBottom;
    this.etPhone = etPhone;
    this.lPhoneNo = lPhoneNo;
    this.parentLogin = parentLogin;
    this.tvCountryCode = tvCountryCode;
    this.tvDoneTap = tvDoneTap;
    this.tvErrorMsg = tvErrorMsg;
    this.tvHelp = tvHelp;
    this.tvLoginHeading = tvLoginHeading;
  }

  public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);

  @Nullable
  public LoginActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * The implementation also sets the loginScreen dirty bit, notifies property 23 and requests a
   * rebind.
   */
  public abstract void setLoginScreen(@Nullable StaticStringModel.LoginScreen loginScreen);

  @Nullable
  public StaticStringModel.LoginScreen getLoginScreen() {
    return mLoginScreen;
  }

  @NonNull
  public static SignupEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this overload and the deprecated one share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignupEnterNumberBinding>inflateInternal(inflater, R.layout.signup_enter_number, root, attachToRoot, component);
  }

  @NonNull
  public static SignupEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached.
    return ViewDataBinding.<SignupEnterNumberBinding>inflateInternal(inflater, R.layout.signup_enter_number, null, false, component);
  }

  public static SignupEnterNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupEnterNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's bind returns a binding for signup_enter_number.
    return (SignupEnterNumberBinding)bind(component, view, R.layout.signup_enter_number);
  }
}
