/*
 * Declares the onboarding title layout's text view and the titleName variable, plus static inflate
 * and bind helpers. A subclass implements setTitleName, which stores into mTitleName, and
 * getTitleName returns that field. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call ViewDataBinding with
 * R.layout.item_onboarding_bottom_title.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOnboardingBottomTitleBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setTitleName, possibly null; the subclass reads it when binding
   * tvTiles.
   */
  protected String mTitleName;

  public final NB_TextView tvTiles;

  protected ItemOnboardingBottomTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView tvTiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTiles = tvTiles;
  }

  /**
   * The shown subclass stores the value, sets a dirty bit and requests a rebind, so tvTiles picks
   * it up on the next pass.
   */
  public abstract void setTitleName(String titleName);

  public String getTitleName() {
    return mTitleName;
  }

  public static ItemOnboardingBottomTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBottomTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemOnboardingBottomTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_bottom_title, root, attachToRoot, component);
  }

  public static ItemOnboardingBottomTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBottomTitleBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemOnboardingBottomTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_bottom_title, null, false, component);
  }

  public static ItemOnboardingBottomTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBottomTitleBinding bind(View view, Object component) {
    return (ItemOnboardingBottomTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_onboarding_bottom_title);
  }
}
