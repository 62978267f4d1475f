/*
 * Declares the data-binding holder for the older payment layout. It exposes public references to
 * the layout's views and to the binding objects of its included footer, failure-message and
 * no-internet layouts, plus four bindable data variables. Callers set the variables through
 * abstract setters that ActivityPaymentOldBindingImpl implements by storing the value, marking it
 * dirty and requesting a rebind; the getters return whatever was last stored. Every static inflate
 * and bind overload resolves to the library's inflateInternal or bind with the
 * activity_payment_old layout. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.view.ContainerViewHandler;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityPaymentOldBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView NBTextView;

  @NonNull
  public final NB_TextView NBTextView2;

  @NonNull
  public final LinearLayout activityPayment;

  @NonNull
  public final ConstraintLayout appiledPromoSection;

  @NonNull
  public final ConstraintLayout cvAmount;

  @NonNull
  public final ImageView infoBanner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * The bindable variables start null and are written only through the setters. executeBindings
   * reads them, and the getters return them unchanged.
   */
  @Bindable
  protected PanelMessage mPanelMessage;

  @Bindable
  protected StaticStringModel.PaymentScreen mPaymentScreen;

  @Bindable
  protected InitPaymentResponse mInitPaymentResponse;

  @Bindable
  protected TransactionScreenBundle mTransactionResponse;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * children are reached through these. llFooter and llFooterBelow are two separate instances of
   * the same footer layout.
   */
  @NonNull
  public final LayoutPaymentFooterBinding llFooter;

  @NonNull
  public final LayoutPaymentFooterBinding llFooterBelow;

  @NonNull
  public final LayoutPaymentFailureMsgBinding llPanelMessage;

  @NonNull
  public final LinearLayout llPaymentSection;

  @NonNull
  public final LayoutNoInternetConnectionBinding noInternet;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final NB_TextView promoSubtitle;

  @NonNull
  public final NB_TextView promoTitle;

  @NonNull
  public final ContainerViewHandler rlParent;

  @NonNull
  public final RecyclerView savedUPIList;

  @NonNull
  public final ConstraintLayout savedUPISection;

  @NonNull
  public final NB_TextView savedUPISectionTitle;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final LinearLayout tryOtherPaymentSection;

  @NonNull
  public final View view6;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the subclass
   * passes 4, one per included binding it listens to. Each view argument is taken from the slot
   * array built by mapping the inflated tree.
   */
  protected ActivityPaymentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView NBTextView, NB_TextView NBTextView2, LinearLayout activityPayment,
      ConstraintLayout appiledPromoSection, ConstraintLayout cvAmount, ImageView infoBanner,
      ImageView ivBanner, LayoutPaymentFooterBinding llFooter,
      LayoutPaymentFooterBinding llFooterBelow, LayoutPaymentFailureMsgBinding llPanelMessage,
      LinearLayout llPaymentSection, LayoutNoInternetConnectionBinding noInternet,
      ImageView promoIcon, NB_TextView promoSubtitle, NB_TextView promoTitle,
      ContainerViewHandler rlParent, RecyclerView savedUPIList, ConstraintLayout savedUPISection,
      NB_TextView savedUPISectionTitle, ScrollView svParent, LinearLayout tryOtherPaymentSection,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NBTextView = NBTextView;
    this.NBTextView2 = NBTextView2;
    this.activityPayment = activityPayment;
    this.appiledPromoSection = appiledPromoSection;
    this.cvAmount = cvAmount;
    this.infoBanner = infoBanner;
    this.ivBanner = ivBanner;
    this.llFooter = llFooter;
    this.llFooterBelow = llFooterBelow;
    this.llPanelMessage = llPanelMessage;
    this.llPaymentSection = llPaymentSection;
    this.noInternet = noInternet;
    this.promoIcon = promoIcon;
    this.promoSubtitle = promoSubtitle;
    this.promoTitle = promoTitle;
    this.rlParent = rlParent;
    this.savedUPIList = savedUPIList;
    this.savedUPISection = savedUPISection;
    this.savedUPISectionTitle = savedUPISectionTitle;
    this.svParent = svParent;
    this.tryOtherPaymentSection = tryOtherPaymentSection;
    this.view6 = view6;
  }

  /**
   * The implementation stores the value in mPaymentScreen before requesting a rebind, so
   * getPaymentScreen returns the new value at once, even before the views update.
   */
  public abstract void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen paymentScreen);

  @Nullable
  public StaticStringModel.PaymentScreen getPaymentScreen() {
    return mPaymentScreen;
  }

  /**
   * Stored in mInitPaymentResponse; its nested remainingPayable drives the amount text and
   * cvAmount's visibility.
   */
  public abstract void setInitPaymentResponse(@Nullable InitPaymentResponse initPaymentResponse);

  @Nullable
  public InitPaymentResponse getInitPaymentResponse() {
    return mInitPaymentResponse;
  }

  /**
   * Stored in mTransactionResponse; its savingText drives a text view that has no public field
   * here.
   */
  public abstract void setTransactionResponse(
      @Nullable TransactionScreenBundle transactionResponse);

  @Nullable
  public TransactionScreenBundle getTransactionResponse() {
    return mTransactionResponse;
  }

  /**
   * Stored in mPanelMessage and passed on to the included failure-message binding.
   */
  public abstract void setPanelMessage(@Nullable PanelMessage panelMessage);

  @Nullable
  public PanelMessage getPanelMessage() {
    return mPanelMessage;
  }

  @NonNull
  public static ActivityPaymentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_payment_old and returns the binding for its root;
    // attaching to root is handled by the library rather than by a manual addView.
    return ViewDataBinding.<ActivityPaymentOldBinding>inflateInternal(inflater, R.layout.activity_payment_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityPaymentOldBinding>inflateInternal(inflater, R.layout.activity_payment_old, null, false, component);
  }

  public static ActivityPaymentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOldBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id; the cast assumes the
    // view was inflated from activity_payment_old.
    return (ActivityPaymentOldBinding)bind(component, view, R.layout.activity_payment_old);
  }
}
