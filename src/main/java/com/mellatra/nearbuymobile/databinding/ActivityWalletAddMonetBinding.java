/*
 * Typed view holder for the activity_wallet_add_monet layout: each identified child view is
 * exposed as a final field, and static factories either inflate the layout or attach to a view
 * already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and pass on to the deprecated overloads, which call
 * ViewDataBinding and cast the result back to this type. The constructor only stores the views it
 * is handed, so a subclass must find them and pass them in. headerView is a nested binding for an
 * included layout rather than a plain View.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityWalletAddMonetBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView ctaPrimary;

  @NonNull
  public final View divider;

  @NonNull
  public final NB_EditText etAmount;

  /**
   * Binding of the included header layout, not a View; the header's own views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final RelativeLayout lvPrice;

  @NonNull
  public final AppProgressBar progressBarAddmoney;

  @NonNull
  public final NB_TextView tvAddMoney;

  @NonNull
  public final NB_TextView tvAdded;

  @NonNull
  public final NB_TextView tvAmountAdded;

  @NonNull
  public final NB_TextView tvError;

  @NonNull
  public final NB_TextView tvHelperText;

  @NonNull
  public final NB_TextView tvPayable;

  @NonNull
  public final NB_TextView tvPayableAmount;

  @NonNull
  public final NB_TextView tvWalletBalance;

  @NonNull
  public final NB_TextView tvWalletBalanceAmount;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields the subclass
   * tracks; every view argument is stored exactly as passed.
   */
  protected ActivityWalletAddMonetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView ctaPrimary, View divider, NB_EditText etAmount, HeaderBinding headerView,
      ImageView ivWallet, RelativeLayout lvPrice, AppProgressBar progressBarAddmoney,
      NB_TextView tvAddMoney, NB_TextView tvAdded, NB_TextView tvAmountAdded, NB_TextView tvError,
      NB_TextView tvHelperText, NB_TextView tvPayable, NB_TextView tvPayableAmount,
      NB_TextView tvWalletBalance, NB_TextView tvWalletBalanceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaPrimary = ctaPrimary;
    this.divider = divider;
    this.etAmount = etAmount;
    this.headerView = headerView;
    this.ivWallet = ivWallet;
    this.lvPrice = lvPrice;
    this.progressBarAddmoney = progressBarAddmoney;
    this.tvAddMoney = tvAddMoney;
    this.tvAdded = tvAdded;
    this.tvAmountAdded = tvAmountAdded;
    this.tvError = tvError;
    this.tvHelperText = tvHelperText;
    this.tvPayable = tvPayable;
    this.tvPayableAmount = tvPayableAmount;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceAmount = tvWalletBalanceAmount;
  }

  @NonNull
  public static ActivityWalletAddMonetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletAddMonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself, and no parent layout params are applied to the root.
    return (ActivityWalletAddMonetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add_monet, null, false, component);
  }

  @NonNull
  public static ActivityWalletAddMonetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletAddMonetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityWalletAddMonetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add_monet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletAddMonetBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletAddMonetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallet_add_monet layout, since the layout
    // id is passed to ViewDataBinding.bind.
    return (ActivityWalletAddMonetBinding)bind(component, view, R.layout.activity_wallet_add_monet);
  }
}
