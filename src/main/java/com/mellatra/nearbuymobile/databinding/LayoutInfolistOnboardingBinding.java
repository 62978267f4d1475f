/*
 * Declares the binding for the onboarding info-list screen. It exposes typed references to its
 * header container, image, root container, list and call-to-action text, and holds two bindable
 * variables: a click handler and a boarding-screen model. The setters are left to the concrete
 * subclass, which records what changed and schedules a rebind. The getters here simply return the
 * last value stored. The static inflate and bind overloads all resolve through the AndroidX data
 * binding helpers with this layout's resource ID, and the library supplies the concrete binding.
 * Callers inflate or bind first and then set both variables so the next binding pass can populate
 * the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutInfolistOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final NB_TextView textView3;

  /**
   * Stored by setClickHandler; a binding pass reads it to wire the click listener on the header
   * container.
   */
  @Bindable
  protected OnBoardingActivity.ClickHandler mClickHandler;

  /**
   * Stored by setBoardingScreen; a binding pass reads its call-to-action title into the text view.
   */
  @Bindable
  protected StaticStringModel.BoardingScreen mBoardingScreen;

  /**
   * Receives views already located by the subclass. The fields are final and annotated non-null,
   * so every one must be present in the layout.
   */
  protected LayoutInfolistOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, ImageView imageView7,
      ConstraintLayout rlInfo, RecyclerView rvInfoList, NB_TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.imageView7 = imageView7;
    this.rlInfo = rlInfo;
    this.rvInfoList = rvInfoList;
    this.textView3 = textView3;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; null is allowed and
   * results in no click listener.
   */
  public abstract void setClickHandler(@Nullable OnBoardingActivity.ClickHandler clickHandler);

  @Nullable
  public OnBoardingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; passing null leaves
   * the bound text empty on the next pass.
   */
  public abstract void setBoardingScreen(@Nullable StaticStringModel.BoardingScreen boardingScreen);

  @Nullable
  public StaticStringModel.BoardingScreen getBoardingScreen() {
    // Returns the value as last set, even if the views have not yet been rebound from it.
    return mBoardingScreen;
  }

  @NonNull
  public static LayoutInfolistOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfolistOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutInfolistOnboardingBinding>inflateInternal(inflater, R.layout.layout_infolist_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfolistOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfolistOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element are not resolved against a
    // container.
    return ViewDataBinding.<LayoutInfolistOnboardingBinding>inflateInternal(inflater, R.layout.layout_infolist_onboarding, null, false, component);
  }

  public static LayoutInfolistOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfolistOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the library to return this binding
    // type.
    return (LayoutInfolistOnboardingBinding)bind(component, view, R.layout.layout_infolist_onboarding);
  }
}
