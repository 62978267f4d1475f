/*
 * Typed view holder for the activity_wallet_link layout: identified views are exposed as final
 * fields, plus two nested bindings, headerView and llFooter, for included layouts. It also holds
 * one layout variable, a PaymentScreen. The setter is abstract so the subclass can mark it dirty
 * and push it to the views, and the getter returns the stored field. The inflate and bind
 * overloads fill in a default component and cast the result of ViewDataBinding's inflate or bind
 * to this type.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityWalletLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaPrimary;

  @NonNull
  public final NB_TextView ctaPrimaryText;

  @NonNull
  public final NB_TextView ctaSecondary;

  @NonNull
  public final CardView cvAmount;

  @NonNull
  public final HeaderBinding headerView;

  /**
   * Binding of the included payment footer layout; the subclass forwards this binding's
   * PaymentScreen to it.
   */
  @NonNull
  public final LayoutPaymentFooterBinding llFooter;

  /**
   * Backing field of the paymentScreen variable; null until a value is set, and it may be set back
   * to null.
   */
  @Bindable
  protected PaymentScreen mPaymentScreen;

  @NonNull
  public final AppProgressBar progressBarWallet;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  protected ActivityWalletLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaPrimary, NB_TextView ctaPrimaryText, NB_TextView ctaSecondary,
      CardView cvAmount, HeaderBinding headerView, LayoutPaymentFooterBinding llFooter,
      AppProgressBar progressBarWallet, NB_TextView tvSubTitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaPrimary = ctaPrimary;
    this.ctaPrimaryText = ctaPrimaryText;
    this.ctaSecondary = ctaSecondary;
    this.cvAmount = cvAmount;
    this.headerView = headerView;
    this.llFooter = llFooter;
    this.progressBarWallet = progressBarWallet;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; writing mPaymentScreen directly would
   * skip both.
   */
  public abstract void setPaymentScreen(@Nullable PaymentScreen paymentScreen);

  @Nullable
  public PaymentScreen getPaymentScreen() {
    // Returns the last value given to the setter, or null.
    return mPaymentScreen;
  }

  @NonNull
  public static ActivityWalletLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds getRoot() to its own hierarchy.
    return (ActivityWalletLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_link, null, false, component);
  }

  @NonNull
  public static ActivityWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityWalletLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallet_link layout.
    return (ActivityWalletLinkBinding)bind(component, view, R.layout.activity_wallet_link);
  }
}
