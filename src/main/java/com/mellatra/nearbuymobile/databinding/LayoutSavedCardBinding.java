/*
 * Declares the data-binding base type for a saved-card row: card number and expiry, a CVV input
 * and its messages, and remove-card confirm buttons. It exposes the layout's views as final fields
 * and keeps four bindable variables: the card, its static strings, the error messages and a click
 * listener. Only getters are implemented here; the abstract setters are left to the generated
 * subclass, which stores each value and schedules a rebind. The static inflate and bind overloads
 * create or wrap a layout_saved_card view through the default DataBindingComponent.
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
import com.mellatra.nearbuymobile.feature.transaction.payment.Card;
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutSavedCardBinding extends ViewDataBinding {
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

  @Bindable
  protected Card mSavedCard;

  @Bindable
  protected StaticStringModel.SavedCard mStaticSavedCard;

  @Bindable
  protected SavedCardClickListener mClickHandler;

  @Bindable
  protected StaticStringModel.Common.ErrorMessages mErrorMessages;

  /**
   * The views are resolved by the subclass and passed in slot order; every field is final and set
   * only here.
   */
  protected LayoutSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView amexCvvMsg, NB_TextView invalidCvvMsg, ImageView ivCardIcon, ImageView ivCvvHint,
      LinearLayout llCardDetails, LinearLayout llCvvHint, LinearLayout llInputLayout,
      LinearLayout llRemoveCard, LinearLayout llSavedCardLayout, LinearLayout payNowButton,
      RadioButton radioButton, NB_EditText securityCodeInput, NB_TextView tvCardExpiry,
      NB_TextView tvCardNumber, NB_TextView tvDisableText, NB_TextView tvNoButton,
      NB_TextView tvRemove, NB_TextView tvYesButton) {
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
   * The subclass stores the card, marks its dirty bit and requests a rebind, so the number, expiry
   * and remove visibility update on the next pass.
   */
  public abstract void setSavedCard(@Nullable Card savedCard);

  @Nullable
  public Card getSavedCard() {
    return mSavedCard;
  }

  /**
   * Supplies the label strings (yes, no, remove, pay, CVV hint and more) that the subclass copies
   * into the views.
   */
  public abstract void setStaticSavedCard(@Nullable StaticStringModel.SavedCard staticSavedCard);

  @Nullable
  public StaticStringModel.SavedCard getStaticSavedCard() {
    return mStaticSavedCard;
  }

  /**
   * The subclass's click callback reads this listener when the yes button is tapped, so a null
   * listener makes that tap do nothing.
   */
  public abstract void setClickHandler(@Nullable SavedCardClickListener clickHandler);

  @Nullable
  public SavedCardClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Supplies the text shown in invalidCvvMsg when the next rebind runs.
   */
  public abstract void setErrorMessages(
      @Nullable StaticStringModel.Common.ErrorMessages errorMessages);

  @Nullable
  public StaticStringModel.Common.ErrorMessages getErrorMessages() {
    return mErrorMessages;
  }

  @NonNull
  public static LayoutSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_saved_card and returns the binding created for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LayoutSavedCardBinding>inflateInternal(inflater, R.layout.layout_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view has no parent and gets no parent layout params.
    return ViewDataBinding.<LayoutSavedCardBinding>inflateInternal(inflater, R.layout.layout_saved_card, null, false, component);
  }

  public static LayoutSavedCardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_saved_card inflation for the returned binding to cast
    // to this type.
    return (LayoutSavedCardBinding)bind(component, view, R.layout.layout_saved_card);
  }
}
