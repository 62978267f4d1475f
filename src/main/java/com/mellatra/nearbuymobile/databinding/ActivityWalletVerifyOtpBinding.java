/*
 * Typed view holder for the activity_wallet_verify_otp layout: its identified views, among them
 * the editText input, the resend controls and the included header binding, are exposed as final
 * fields set once by the constructor. One layout variable, a PaymentScreen, is read through
 * getPaymentScreen and written through an abstract setter that a subclass must supply. The inflate
 * and bind overloads without a component use DataBindingUtil's default and pass on to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityWalletVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView ctaPrimary;

  @NonNull
  public final NB_EditText editText;

  @NonNull
  public final NB_TextView footerText;

  /**
   * Binding of the included header layout rather than a View.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final LinearLayout lvResend;

  @NonNull
  public final CardView otpContainer;

  /**
   * Backing field of the paymentScreen variable; it stays null until a subclass stores a value in
   * setPaymentScreen.
   */
  @Bindable
  protected PaymentScreen mPaymentScreen;

  @NonNull
  public final AppProgressBar progressBarOtp;

  @NonNull
  public final NB_TextView tvErrorMsg;

  @NonNull
  public final NB_TextView tvOtpHeading;

  @NonNull
  public final NB_TextView tvPhoneNumber;

  @NonNull
  public final NB_TextView tvResendCta;

  @NonNull
  public final NB_TextView tvResendInfo;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; each view is
   * stored exactly as passed.
   */
  protected ActivityWalletVerifyOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView ctaPrimary, NB_EditText editText, NB_TextView footerText,
      HeaderBinding headerView, LinearLayout lvResend, CardView otpContainer,
      AppProgressBar progressBarOtp, NB_TextView tvErrorMsg, NB_TextView tvOtpHeading,
      NB_TextView tvPhoneNumber, NB_TextView tvResendCta, NB_TextView tvResendInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaPrimary = ctaPrimary;
    this.editText = editText;
    this.footerText = footerText;
    this.headerView = headerView;
    this.lvResend = lvResend;
    this.otpContainer = otpContainer;
    this.progressBarOtp = progressBarOtp;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOtpHeading = tvOtpHeading;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendCta = tvResendCta;
    this.tvResendInfo = tvResendInfo;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views pick it up on the next
   * pass.
   */
  public abstract void setPaymentScreen(@Nullable PaymentScreen paymentScreen);

  @Nullable
  public PaymentScreen getPaymentScreen() {
    // Returns the last value given to the setter, or null.
    return mPaymentScreen;
  }

  @NonNull
  public static ActivityWalletVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds getRoot() to its own hierarchy.
    return (ActivityWalletVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_verify_otp, null, false, component);
  }

  @NonNull
  public static ActivityWalletVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityWalletVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletVerifyOtpBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallet_verify_otp layout.
    return (ActivityWalletVerifyOtpBinding)bind(component, view, R.layout.activity_wallet_verify_otp);
  }
}
