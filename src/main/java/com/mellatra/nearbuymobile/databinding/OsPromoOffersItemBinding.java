/*
 * Declares the thirteen view handles of the os_promo_offers_item layout and the static means to
 * inflate or bind it. The views form a status icon and title block with title and subtitle, a
 * remove block with amount and remove CTA texts, a CustomPager for promos, a separator, an apply
 * block with promo code text and apply CTA, and the root RelativeLayout. Every inflate overload
 * ends in inflateInternal with R.layout.os_promo_offers_item, and every bind overload ends in the
 * inherited bind with that id. OsPromoOffersItemBindingImpl resolves the views and hands them in,
 * and the fields are final.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsPromoOffersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * The clickable apply block, distinct from tvApplyCta, which is the text inside it.
   */
  @NonNull
  public final LinearLayout llApplyCta;

  @NonNull
  public final LinearLayout llRemoveCta;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A CustomPager from the omnipresentpromo feature package, so the layout must declare that class
   * for the cast in the implementation to succeed.
   */
  @NonNull
  public final CustomPager promoViewPager;

  @NonNull
  public final RelativeLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvAmount;

  @NonNull
  public final NB_TextView tvApplyCta;

  @NonNull
  public final NB_TextView tvPromoCodeText;

  @NonNull
  public final NB_TextView tvRemoveCta;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Typed as a plain View here, unlike the ImageView separators of the option item layouts.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Only assigns the thirteen resolved views; the base class receives the root and the number of
   * tracked observable fields.
   */
  protected OsPromoOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, LinearLayout llApplyCta, LinearLayout llRemoveCta, LinearLayout llTitle,
      CustomPager promoViewPager, RelativeLayout rlViewRoot, NB_TextView tvAmount,
      NB_TextView tvApplyCta, NB_TextView tvPromoCodeText, NB_TextView tvRemoveCta,
      NB_TextView tvSubtitle, NB_TextView tvTitle, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llApplyCta = llApplyCta;
    this.llRemoveCta = llRemoveCta;
    this.llTitle = llTitle;
    this.promoViewPager = promoViewPager;
    this.rlViewRoot = rlViewRoot;
    this.tvAmount = tvAmount;
    this.tvApplyCta = tvApplyCta;
    this.tvPromoCodeText = tvPromoCodeText;
    this.tvRemoveCta = tvRemoveCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static OsPromoOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent to the deprecated overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsPromoOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the root gets the parent's layout parameters, and attachToRoot decides
    // whether it is also added.
    return ViewDataBinding.<OsPromoOffersItemBinding>inflateInternal(inflater, R.layout.os_promo_offers_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsPromoOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, forwarding through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsPromoOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root without its declared layout parameters and
    // unattached.
    return ViewDataBinding.<OsPromoOffersItemBinding>inflateInternal(inflater, R.layout.os_promo_offers_item, null, false, component);
  }

  @NonNull
  public static OsPromoOffersItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from os_promo_offers_item, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsPromoOffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast to this type relies on the view coming
    // from that layout.
    return (OsPromoOffersItemBinding)bind(component, view, R.layout.os_promo_offers_item);
  }
}
