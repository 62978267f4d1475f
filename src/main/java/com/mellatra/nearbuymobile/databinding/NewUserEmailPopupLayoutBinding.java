/*
 * Holds typed references to the views of new_user_email_popup_layout: a root CardView, an image, a
 * title and a subtitle, an email input with its error text, positive and negative buttons, and a
 * constraint Barrier. Every inflate and bind factory routes through ViewDataBinding with this
 * layout's id and casts the result to this type. The overloads without a component parameter
 * supply DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressWarnings("unchecked")
public abstract class NewUserEmailPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainLayoutCard;

  @NonNull
  public final NB_TextView newUserCashbackEmailCaptureNegativeBtn;

  @NonNull
  public final NB_TextView newUserCashbackEmailCapturePositiveBtn;

  @NonNull
  public final NB_TextView newUserCashbackEmailErrorText;

  @NonNull
  public final NB_EditText newUserCashbackEmailInput;

  @NonNull
  public final ImageView newUserCashbackImage;

  @NonNull
  public final NB_TextView newUserCashbackSubtitle;

  @NonNull
  public final NB_TextView newUserCashbackTitle;

  @NonNull
  public final Barrier submitBtnRefBarrier;

  /**
   * The constructor is protected, so a subclass supplies every view; the fields are final and stay
   * fixed for the life of the binding.
   */
  protected NewUserEmailPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mainLayoutCard,
      NB_TextView newUserCashbackEmailCaptureNegativeBtn,
      NB_TextView newUserCashbackEmailCapturePositiveBtn, NB_TextView newUserCashbackEmailErrorText,
      NB_EditText newUserCashbackEmailInput, ImageView newUserCashbackImage,
      NB_TextView newUserCashbackSubtitle, NB_TextView newUserCashbackTitle,
      Barrier submitBtnRefBarrier) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayoutCard = mainLayoutCard;
    this.newUserCashbackEmailCaptureNegativeBtn = newUserCashbackEmailCaptureNegativeBtn;
    this.newUserCashbackEmailCapturePositiveBtn = newUserCashbackEmailCapturePositiveBtn;
    this.newUserCashbackEmailErrorText = newUserCashbackEmailErrorText;
    this.newUserCashbackEmailInput = newUserCashbackEmailInput;
    this.newUserCashbackImage = newUserCashbackImage;
    this.newUserCashbackSubtitle = newUserCashbackSubtitle;
    this.newUserCashbackTitle = newUserCashbackTitle;
    this.submitBtnRefBarrier = submitBtnRefBarrier;
  }

  @NonNull
  public static NewUserEmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated overload with the default component, so
    // both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewUserEmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is left
    // unattached.
    return (NewUserEmailPopupLayoutBinding)ViewDataBinding.<NewUserEmailPopupLayoutBinding>inflateInternal(inflater, R.layout.new_user_email_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserEmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewUserEmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view that the caller must place
    // itself.
    return (NewUserEmailPopupLayoutBinding)ViewDataBinding.<NewUserEmailPopupLayoutBinding>inflateInternal(inflater, R.layout.new_user_email_popup_layout, null, false, component);
  }

  public static NewUserEmailPopupLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewUserEmailPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from new_user_email_popup_layout, since the binding found for
    // it is cast to this type.
    return (NewUserEmailPopupLayoutBinding)bind(component, view, R.layout.new_user_email_popup_layout);
  }
}
