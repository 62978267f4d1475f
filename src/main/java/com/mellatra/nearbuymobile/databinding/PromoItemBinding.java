/*
 * Provides typed fields for the views of the promo_item layout: a header, a title, a subtitle, a
 * code and an apply call-to-action text, the card around that action, two containers and a footer
 * view. Instances come either from the inflate overloads, which inflate R.layout.promo_item
 * through ViewDataBinding, or from bind, which attaches to a view tree that is already inflated.
 * The concrete subclass fills the final fields once, and unlike the OTP binding this class
 * declares no bindable variables.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class PromoItemBinding extends ViewDataBinding {
  /**
   * All nine view fields are assigned once in the constructor and keep the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final CardView cvPromoApplyCTA;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout mainConstraintLayout;

  @NonNull
  public final NB_TextView promoApplyCTA;

  @NonNull
  public final NB_TextView promoCode;

  @NonNull
  public final NB_TextView promoSubtitle;

  @NonNull
  public final NB_TextView promoTitle;

  @NonNull
  public final NB_TextView tvHeader;

  @NonNull
  public final View viewFooter;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected PromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPromoApplyCTA, LinearLayout llMainLayout, LinearLayout mainConstraintLayout,
      NB_TextView promoApplyCTA, NB_TextView promoCode, NB_TextView promoSubtitle,
      NB_TextView promoTitle, NB_TextView tvHeader, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPromoApplyCTA = cvPromoApplyCTA;
    this.llMainLayout = llMainLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.promoApplyCTA = promoApplyCTA;
    this.promoCode = promoCode;
    this.promoSubtitle = promoSubtitle;
    this.promoTitle = promoTitle;
    this.tvHeader = tvHeader;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PromoItemBinding>inflateInternal(inflater, R.layout.promo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<PromoItemBinding>inflateInternal(inflater, R.layout.promo_item, null, false, component);
  }

  @NonNull
  public static PromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id instead of inflating a new one.
    return (PromoItemBinding)bind(component, view, R.layout.promo_item);
  }
}
