/*
 * Declares the four views of the onboarding info list row and two variables, infoItem and
 * infoListItem, with static inflate and bind helpers. Subclasses implement both setters, and the
 * getters return the stored fields. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding with
 * R.layout.item_onboarding_infolist and cast the result.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingInfoItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOnboardingInfolistBinding extends ViewDataBinding {

  /**
   * Stored by setInfoItem; the shown subclass reads it in no binding step, so it affects no view.
   */
  protected OnBoardingInfoItem mInfoItem;

  /**
   * Source of the row's icon URL, title and image alignment when bindings run.
   */
  protected StaticStringModel.InfoListItem mInfoListItem;

  public final ImageView ivRight;

  public final NB_TextView tvLeft;

  public final NB_TextView tvRight;

  public final View vDividerLine;

  protected ItemOnboardingInfolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, NB_TextView tvLeft, NB_TextView tvRight,
      View vDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vDividerLine = vDividerLine;
  }

  /**
   * In the shown subclass this only stores the value, with no dirty bit or rebind.
   */
  public abstract void setInfoItem(OnBoardingInfoItem infoItem);

  public OnBoardingInfoItem getInfoItem() {
    return mInfoItem;
  }

  /**
   * In the shown subclass this sets dirty bit 0x1 and requests a rebind, so the row refreshes.
   */
  public abstract void setInfoListItem(StaticStringModel.InfoListItem infoListItem);

  public StaticStringModel.InfoListItem getInfoListItem() {
    return mInfoListItem;
  }

  public static ItemOnboardingInfolistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingInfolistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemOnboardingInfolistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_infolist, root, attachToRoot, component);
  }

  public static ItemOnboardingInfolistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingInfolistBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemOnboardingInfolistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_infolist, null, false, component);
  }

  public static ItemOnboardingInfolistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingInfolistBinding bind(View view, Object component) {
    return (ItemOnboardingInfolistBinding)ViewDataBinding.bind(component, view, R.layout.item_onboarding_infolist);
  }
}
