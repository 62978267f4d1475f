/*
 * Declares the typed fields and bindable models for the card-entry layout. The fields include
 * NB_EditText inputs, NB_TextView labels, six header ImageViews, a checkbox, a pay-now
 * LinearLayout, and two included layouts held as child bindings. The constructor only stores what
 * the concrete binding passes in. The setters for the EnterCardDetailScreen and ErrorMessages
 * models are abstract, and the getters return the stored values. Every static inflate and bind
 * factory resolves to R.layout.activity_enter_card_detail.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityEnterCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView activityCardInfo;

  @NonNull
  public final NB_EditText cardNumberInput;

  @NonNull
  public final NB_TextView cardNumberTitle;

  @NonNull
  public final CardView cvPaymentOptions;

  /**
   * Child binding for an included layout rather than a plain view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCvvHintBinding cvvHintLayout;

  @NonNull
  public final NB_EditText cvvInput;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headerCardImageFive;

  @NonNull
  public final ImageView headerCardImageFour;

  @NonNull
  public final ImageView headerCardImageOne;

  @NonNull
  public final ImageView headerCardImageSix;

  @NonNull
  public final ImageView headerCardImageThree;

  @NonNull
  public final ImageView headerCardImageTwo;

  @NonNull
  public final NB_TextView invalidCardNoMsg;

  @NonNull
  public final NB_TextView invalidCvvMsg;

  @NonNull
  public final NB_TextView invalidExpiryMsg;

  @NonNull
  public final LinearLayout llCardInfo;

  /**
   * Another included layout held as a child binding, like cvvHintLayout.
   */
  @NonNull
  public final LayoutNoInternetConnectionBinding noInternet;

  @NonNull
  public final LinearLayout payNowButton;

  @NonNull
  public final NB_TextView payNowText;

  @NonNull
  public final NB_AppCompatCheckBox saveCardcheckbox;

  @NonNull
  public final NB_TextView securityCodeTitle;

  @NonNull
  public final NB_TextView securityText;

  @NonNull
  public final NB_TextView slash;

  @NonNull
  public final LinearLayout supportedCardLayout;

  @NonNull
  public final NB_EditText validThruMonth;

  @NonNull
  public final NB_TextView validThruTitle;

  @NonNull
  public final NB_EditText validThruYear;

  /**
   * Value last passed to setEnterCardDetailScreen; it starts null and getEnterCardDetailScreen
   * returns it unchanged.
   */
  @Bindable
  protected StaticStringModel.EnterCardDetailScreen mEnterCardDetailScreen;

  /**
   * Value last passed to setErrorMessages; it starts null and getErrorMessages returns it
   * unchanged.
   */
  @Bindable
  protected StaticStringModel.Common.ErrorMessages mErrorMessages;

  /**
   * Parameters follow the alphabetical order of the field names, and a caller must pass them in
   * exactly this order because each is matched by position.
   */
  protected ActivityEnterCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView activityCardInfo, NB_EditText cardNumberInput,
      NB_TextView cardNumberTitle, CardView cvPaymentOptions, LayoutCvvHintBinding cvvHintLayout,
      NB_EditText cvvInput, FrameLayout flRoot, ImageView headerCardImageFive,
      ImageView headerCardImageFour, ImageView headerCardImageOne, ImageView headerCardImageSix,
      ImageView headerCardImageThree, ImageView headerCardImageTwo, NB_TextView invalidCardNoMsg,
      NB_TextView invalidCvvMsg, NB_TextView invalidExpiryMsg, LinearLayout llCardInfo,
      LayoutNoInternetConnectionBinding noInternet, LinearLayout payNowButton,
      NB_TextView payNowText, NB_AppCompatCheckBox saveCardcheckbox,
      NB_TextView securityCodeTitle, NB_TextView securityText, NB_TextView slash,
      LinearLayout supportedCardLayout, NB_EditText validThruMonth, NB_TextView validThruTitle,
      NB_EditText validThruYear) {
    // _localFieldCount is passed through so the superclass can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCardInfo = activityCardInfo;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberTitle = cardNumberTitle;
    this.cvPaymentOptions = cvPaymentOptions;
    this.cvvHintLayout = cvvHintLayout;
    this.cvvInput = cvvInput;
    this.flRoot = flRoot;
    this.headerCardImageFive = headerCardImageFive;
    this.headerCardImageFour = headerCardImageFour;
    this.headerCardImageOne = headerCardImageOne;
    this.headerCardImageSix = headerCardImageSix;
    this.headerCardImageThree = headerCardImageThree;
    this.headerCardImageTwo = headerCardImageTwo;
    this.invalidCardNoMsg = invalidCardNoMsg;
    this.invalidCvvMsg = invalidCvvMsg;
    this.invalidExpiryMsg = invalidExpiryMsg;
    this.llCardInfo = llCardInfo;
    this.noInternet = noInternet;
    this.payNowButton = payNowButton;
    this.payNowText = payNowText;
    this.saveCardcheckbox = saveCardcheckbox;
    this.securityCodeTitle = securityCodeTitle;
    this.securityText = securityText;
    this.slash = slash;
    this.supportedCardLayout = supportedCardLayout;
    this.validThruMonth = validThruMonth;
    this.validThruTitle = validThruTitle;
    this.validThruYear = validThruYear;
  }

  /**
   * Abstract: storing the screen model and refreshing the views is left to the concrete binding,
   * and the argument may be null.
   */
  public abstract void setEnterCardDetailScreen(
      @Nullable StaticStringModel.EnterCardDetailScreen enterCardDetailScreen);

  @Nullable
  public StaticStringModel.EnterCardDetailScreen getEnterCardDetailScreen() {
    return mEnterCardDetailScreen;
  }

  /**
   * Abstract in the same way as setEnterCardDetailScreen; the error-message model may be null.
   */
  public abstract void setErrorMessages(
      @Nullable StaticStringModel.Common.ErrorMessages errorMessages);

  @Nullable
  public StaticStringModel.Common.ErrorMessages getErrorMessages() {
    return mErrorMessages;
  }

  @NonNull
  public static ActivityEnterCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterCardDetailBinding>inflateInternal(inflater, R.layout.activity_enter_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityEnterCardDetailBinding>inflateInternal(inflater, R.layout.activity_enter_card_detail, null, false, component);
  }

  public static ActivityEnterCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes view is the root of
    // activity_enter_card_detail.
    return (ActivityEnterCardDetailBinding)bind(component, view, R.layout.activity_enter_card_detail);
  }
}
