/*
 * Gives typed access to the four views of the merchant-list coach-mark layout, and offers static
 * ways to get that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_merchant_list_coachmark. Every bind overload hands an existing view to
 * ViewDataBinding.bind with that same layout id, so the data-binding library picks the concrete
 * subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutMerchantListCoachmarkBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView cta;

  @NonNull
  public final ImageView ivCoachMark;

  @NonNull
  public final LinearLayout llCoachMarkBg;

  @NonNull
  public final NB_TextView tvCoachMark;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected LayoutMerchantListCoachmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView cta, ImageView ivCoachMark, LinearLayout llCoachMarkBg,
      NB_TextView tvCoachMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.ivCoachMark = ivCoachMark;
    this.llCoachMarkBg = llCoachMarkBg;
    this.tvCoachMark = tvCoachMark;
  }

  @NonNull
  public static LayoutMerchantListCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantListCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to, and the view comes back
    // unattached.
    return ViewDataBinding.<LayoutMerchantListCoachmarkBinding>inflateInternal(inflater, R.layout.layout_merchant_list_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantListCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantListCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMerchantListCoachmarkBinding>inflateInternal(inflater, R.layout.layout_merchant_list_coachmark, null, false, component);
  }

  public static LayoutMerchantListCoachmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantListCoachmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, and the cast to this type holds only for a view inflated from
    // this layout.
    return (LayoutMerchantListCoachmarkBinding)bind(component, view, R.layout.layout_merchant_list_coachmark);
  }
}
