/*
 * Declares the data binding type for a saved card row on the payment page: eighteen view
 * references, three bindable variables and static factories. The concrete subclass supplies the
 * setters and the binding logic. This class stores the views passed to its constructor and returns
 * each variable from the protected field that its setter fills. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class PaymentPageSavedCardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView amexCvvMsg;

  @NonNull
  public final NB_TextView invalidCvvMsg;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCvvHint;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llCvvHint;

  @NonNull
  public final LinearLayout llInputLayout;

  @NonNull
  public final LinearLayout llRemoveCard;

  @NonNull
  public final LinearLayout llSavedCardLayout;

  /**
   * Typed as a LinearLayout rather than a Button, so callers treat it as a container view.
   */
  @NonNull
  public final LinearLayout payNowButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final NB_EditText securityCodeInput;

  @NonNull
  public final NB_TextView tvCardExpiry;

  @NonNull
  public final NB_TextView tvCardNumber;

  @NonNull
  public final NB_TextView tvDisableText;

  @NonNull
  public final NB_TextView tvNoButton;

  @NonNull
  public final NB_TextView tvRemove;

  @NonNull
  public final NB_TextView tvYesButton;

  /**
   * The three bindable fields are written by the subclass setters and read by the getters and the
   * subclass's binding pass; each stays null until its setter is called.
   */
  @Bindable
  protected SavedCardClickListener mClickHandler;

  @Bindable
  protected StaticStringModel.SavedCard mStaticSavedCard;

  @Bindable
  protected StaticStringModel.Common.ErrorMessages mErrorMessages;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass passes its own count.
   */
  protected PaymentPageSavedCardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView amexCvvMsg, NB_TextView invalidCvvMsg, ImageView ivCardIcon,
      ImageView ivCvvHint, LinearLayout llCardDetails, LinearLayout llCvvHint,
      LinearLayout llInputLayout, LinearLayout llRemoveCard, LinearLayout llSavedCardLayout,
      LinearLayout payNowButton, RadioButton radioButton, NB_EditText securityCodeInput,
      NB_TextView tvCardExpiry, NB_TextView tvCardNumber, NB_TextView tvDisableText,
      NB_TextView tvNoButton, NB_TextView tvRemove, NB_TextView tvYesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amexCvvMsg = amexCvvMsg;
    this.invalidCvvMsg = invalidCvvMsg;
    this.ivCardIcon = ivCardIcon;
    this.ivCvvHint = ivCvvHint;
    this.llCardDetails = llCardDetails;
    this.llCvvHint = llCvvHint;
    this.llInputLayout = llInputLayout;
    this.llRemoveCard = llRemoveCard;
    this.llSavedCardLayout = llSavedCardLayout;
    this.payNowButton = payNowButton;
    this.radioButton = radioButton;
    this.securityCodeInput = securityCodeInput;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
    this.tvDisableText = tvDisableText;
    this.tvNoButton = tvNoButton;
    this.tvRemove = tvRemove;
    this.tvYesButton = tvYesButton;
  }

  /**
   * Left abstract so the subclass can record which variable changed before a rebind.
   */
  public abstract void setClickHandler(@Nullable SavedCardClickListener clickHandler);

  @Nullable
  public SavedCardClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setStaticSavedCard(
      @Nullable StaticStringModel.SavedCard staticSavedCard);

  @Nullable
  public StaticStringModel.SavedCard getStaticSavedCard() {
    return mStaticSavedCard;
  }

  public abstract void setErrorMessages(
      @Nullable StaticStringModel.Common.ErrorMessages errorMessages);

  @Nullable
  public StaticStringModel.Common.ErrorMessages getErrorMessages() {
    return mErrorMessages;
  }

  @NonNull
  public static PaymentPageSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app registered one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPageSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the saved card layout and builds the binding for it; with
    // attachToRoot true, the root is added to the given parent.
    return ViewDataBinding.<PaymentPageSavedCardsLayoutBinding>inflateInternal(inflater, R.layout.payment_page_saved_cards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPageSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPageSavedCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentPageSavedCardsLayoutBinding>inflateInternal(inflater, R.layout.payment_page_saved_cards_layout, null, false, component);
  }

  /**
   * Binds an existing view to this layout using the default component.
   */
  public static PaymentPageSavedCardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPageSavedCardsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (PaymentPageSavedCardsLayoutBinding)bind(component, view, R.layout.payment_page_saved_cards_layout);
  }
}
