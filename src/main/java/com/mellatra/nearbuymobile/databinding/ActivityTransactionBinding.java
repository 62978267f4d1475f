/*
 * Declares typed handles to the views of the transaction layout, with static factories that either
 * inflate R.layout.activity_transaction or attach to a view that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ActivityTransactionBindingImpl finds the views and hands them to the protected constructor, so
 * each field is set once and never reassigned. No bindable variables are declared, so this binding
 * only exposes views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so it points at the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final NB_TextView confirmationMessage;

  @NonNull
  public final NB_TextView continueShopping;

  @NonNull
  public final ConstraintLayout emailCaptureSectionLayout;

  @NonNull
  public final NB_TextView emailCaptureSuccessMsg;

  @NonNull
  public final ImageView emailCaptureSuccessTick;

  @NonNull
  public final View emailCaptureUnderline;

  @NonNull
  public final NB_TextView emailErrorText;

  @NonNull
  public final NB_EditText emailInput;

  @NonNull
  public final View emailInputBackground;

  /**
   * A ConstraintLayout Group holds no children of its own, so changing its visibility changes the
   * visibility of every view it references at once.
   */
  @NonNull
  public final Group emailInputGroup;

  @NonNull
  public final NB_TextView emailSubmitBtn;

  /**
   * Also a Group, so showing or hiding it toggles all of its referenced views together.
   */
  @NonNull
  public final Group emailSuccessSection;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NB_TextView getYourVoucher;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final NB_TextView purchaseHistory;

  @NonNull
  public final NB_TextView redeemMessage;

  @NonNull
  public final NB_TextView transactionMessage;

  @NonNull
  public final NB_TextView tryAgain;

  @NonNull
  public final NB_TextView tvCashback;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references, so
   * views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier underlineRefBarrier;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes to
   * ViewDataBinding with the component and root. The view arguments are stored by position, so the
   * subclass must pass its views in exactly this parameter order.
   */
  protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView confirmationMessage, NB_TextView continueShopping,
      ConstraintLayout emailCaptureSectionLayout, NB_TextView emailCaptureSuccessMsg,
      ImageView emailCaptureSuccessTick, View emailCaptureUnderline, NB_TextView emailErrorText,
      NB_EditText emailInput, View emailInputBackground, Group emailInputGroup,
      NB_TextView emailSubmitBtn, Group emailSuccessSection, FloatingActionButton fab,
      NB_TextView getYourVoucher, ImageView ivTransaction, AppProgressBar progressBar,
      RelativeLayout progressParent, NB_TextView purchaseHistory, NB_TextView redeemMessage,
      NB_TextView transactionMessage, NB_TextView tryAgain, NB_TextView tvCashback,
      Barrier underlineRefBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationMessage = confirmationMessage;
    this.continueShopping = continueShopping;
    this.emailCaptureSectionLayout = emailCaptureSectionLayout;
    this.emailCaptureSuccessMsg = emailCaptureSuccessMsg;
    this.emailCaptureSuccessTick = emailCaptureSuccessTick;
    this.emailCaptureUnderline = emailCaptureUnderline;
    this.emailErrorText = emailErrorText;
    this.emailInput = emailInput;
    this.emailInputBackground = emailInputBackground;
    this.emailInputGroup = emailInputGroup;
    this.emailSubmitBtn = emailSubmitBtn;
    this.emailSuccessSection = emailSuccessSection;
    this.fab = fab;
    this.getYourVoucher = getYourVoucher;
    this.ivTransaction = ivTransaction;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.purchaseHistory = purchaseHistory;
    this.redeemMessage = redeemMessage;
    this.transactionMessage = transactionMessage;
    this.tryAgain = tryAgain;
    this.tvCashback = tvCashback;
    this.underlineRefBarrier = underlineRefBarrier;
  }

  /**
   * Inflates with the default component. With a non-null root and attachToRoot true, the inflated
   * layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the two-argument variant below, and both give
   * R.layout.activity_transaction to inflateInternal. The type argument fixes the return type.
   */
  @Deprecated
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
  }

  /**
   * Binds an existing hierarchy instead of inflating a new one. The view is expected to come from
   * R.layout.activity_transaction.
   */
  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_transaction being of this
    // type.
    return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
  }
}
