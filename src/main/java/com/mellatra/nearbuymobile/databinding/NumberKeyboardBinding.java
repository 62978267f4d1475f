/*
 * Declares the typed view fields and handler variables of the number_keyboard data-binding layout:
 * four column containers, the backspace and enter icons, the keyboard container and ten digit
 * keys. Building the fields and wiring handlers to views happen in a subclass; this class fixes
 * the field set and the factory entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with number_keyboard, and bind casts the library's bind result,
 * using the default binding component unless one is passed. Handlers go through the abstract
 * setters so the subclass can mark them changed and schedule a rebind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class NumberKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout glKeyboardCol1;

  @NonNull
  public final RelativeLayout glKeyboardCol2;

  @NonNull
  public final RelativeLayout glKeyboardCol3;

  @NonNull
  public final RelativeLayout glKeyboardCol4;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout lKeyboard;

  @NonNull
  public final NB_TextView tvKeypad0;

  @NonNull
  public final NB_TextView tvKeypad1;

  @NonNull
  public final NB_TextView tvKeypad2;

  @NonNull
  public final NB_TextView tvKeypad3;

  @NonNull
  public final NB_TextView tvKeypad4;

  @NonNull
  public final NB_TextView tvKeypad5;

  @NonNull
  public final NB_TextView tvKeypad6;

  @NonNull
  public final NB_TextView tvKeypad7;

  @NonNull
  public final NB_TextView tvKeypad8;

  @NonNull
  public final NB_TextView tvKeypad9;

  @Bindable
  protected LoginActivity.ClickHandler mClickHandler;

  @Bindable
  protected LoginActivity.KeyBoardDoneClickHandler mKeyboardDoneClickHandler;

  protected NumberKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout glKeyboardCol1, RelativeLayout glKeyboardCol2, RelativeLayout glKeyboardCol3,
      RelativeLayout glKeyboardCol4, ImageView ivBackspace, ImageView ivEnter,
      LinearLayout lKeyboard, NB_TextView tvKeypad0, NB_TextView tvKeypad1, NB_TextView tvKeypad2,
      NB_TextView tvKeypad3, NB_TextView tvKeypad4, NB_TextView tvKeypad5, NB_TextView tvKeypad6,
      NB_TextView tvKeypad7, NB_TextView tvKeypad8, NB_TextView tvKeypad9) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.glKeyboardCol1 = glKeyboardCol1;
    this.glKeyboardCol2 = glKeyboardCol2;
    this.glKeyboardCol3 = glKeyboardCol3;
    this.glKeyboardCol4 = glKeyboardCol4;
    this.ivBackspace = ivBackspace;
    this.ivEnter = ivEnter;
    this.lKeyboard = lKeyboard;
    this.tvKeypad0 = tvKeypad0;
    this.tvKeypad1 = tvKeypad1;
    this.tvKeypad2 = tvKeypad2;
    this.tvKeypad3 = tvKeypad3;
    this.tvKeypad4 = tvKeypad4;
    this.tvKeypad5 = tvKeypad5;
    this.tvKeypad6 = tvKeypad6;
    this.tvKeypad7 = tvKeypad7;
    this.tvKeypad8 = tvKeypad8;
    this.tvKeypad9 = tvKeypad9;
  }

  /**
   * Implementations store the handler, flag it changed and request a rebind. Passing null leaves
   * the digit keys without a click listener after the next binding pass.
   */
  public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);

  @Nullable
  public LoginActivity.ClickHandler getClickHandler() {
    // Returns the stored field directly, so it reflects the last setter call even before the
    // pending rebind has run.
    return mClickHandler;
  }

  public abstract void setKeyboardDoneClickHandler(
      @Nullable LoginActivity.KeyBoardDoneClickHandler keyboardDoneClickHandler);

  @Nullable
  public LoginActivity.KeyBoardDoneClickHandler getKeyboardDoneClickHandler() {
    return mKeyboardDoneClickHandler;
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumberKeyboardBinding>inflateInternal(inflater, R.layout.number_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NumberKeyboardBinding>inflateInternal(inflater, R.layout.number_keyboard, null, false, component);
  }

  @NonNull
  public static NumberKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves which binding class to build from the layout id passed here, and the
    // cast relies on that being number_keyboard.
    return (NumberKeyboardBinding)bind(component, view, R.layout.number_keyboard);
  }
}
