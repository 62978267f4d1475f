/*
 * Binds the promotion-card list item layout to typed view references and one bindable click
 * handler. Every inflate and bind factory ends in the data-binding runtime, which creates the
 * binding for R.layout.item_promotion_card and passes the located views to the constructor.
 * Callers then read the public view fields and supply a handler through setClickHandler. The
 * subclass stores that handler in mClickHandler and schedules a rebind that wires the click
 * listeners. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPromotionCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null; the subclass constructor fills them from the
   * slots the layout was mapped into.
   */
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final View expiredOverlay;

  @NonNull
  public final NB_TextView expiryText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageTagLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llMainLayout;

  @NonNull
  public final LinearLayout llViewOffer;

  @NonNull
  public final LinearLayout nonImageTagLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout promoFooter;

  @NonNull
  public final NB_TextView promoHint;

  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final NB_TextView tvDiscountText;

  @NonNull
  public final NB_TextView tvExpiryText;

  @NonNull
  public final NB_TextView tvInfotext;

  @NonNull
  public final NB_TextView tvKnowMore;

  @NonNull
  public final NB_TextView tvUseCode;

  @NonNull
  public final NB_TextView tvValidityText;

  @NonNull
  public final View view;

  @NonNull
  public final NB_TextView viewAllOffers;

  @Bindable
  protected PromotionCardItem.ClickHandler mClickHandler;

  /**
   * Only stores the views it is given; the subclass decides which mapped slot feeds which
   * parameter.
   */
  protected ItemPromotionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImageView, CardView cardView, View divider, View expiredOverlay,
      NB_TextView expiryText, ImageView icon, LinearLayout imageTagLayout, ImageView imageView4,
      LinearLayout ll, RelativeLayout llMainLayout, LinearLayout llViewOffer,
      LinearLayout nonImageTagLayout, RelativeLayout parentLayout, LinearLayout promoFooter,
      NB_TextView promoHint, RelativeLayout rlChild, RelativeLayout rlParent, NB_TextView title,
      NB_TextView tvDiscountText, NB_TextView tvExpiryText, NB_TextView tvInfotext,
      NB_TextView tvKnowMore, NB_TextView tvUseCode, NB_TextView tvValidityText, View view,
      NB_TextView viewAllOffers) {
    // The third argument is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.cardView = cardView;
    this.divider = divider;
    this.expiredOverlay = expiredOverlay;
    this.expiryText = expiryText;
    this.icon = icon;
    this.imageTagLayout = imageTagLayout;
    this.imageView4 = imageView4;
    this.ll = ll;
    this.llMainLayout = llMainLayout;
    this.llViewOffer = llViewOffer;
    this.nonImageTagLayout = nonImageTagLayout;
    this.parentLayout = parentLayout;
    this.promoFooter = promoFooter;
    this.promoHint = promoHint;
    this.rlChild = rlChild;
    this.rlParent = rlParent;
    this.title = title;
    this.tvDiscountText = tvDiscountText;
    this.tvExpiryText = tvExpiryText;
    this.tvInfotext = tvInfotext;
    this.tvKnowMore = tvKnowMore;
    this.tvUseCode = tvUseCode;
    this.tvValidityText = tvValidityText;
    this.view = view;
    this.viewAllOffers = viewAllOffers;
  }

  /**
   * The subclass implementation marks the binding dirty, so the new handler takes effect on the
   * next binding pass; null clears the listeners.
   */
  public abstract void setClickHandler(@Nullable PromotionCardItem.ClickHandler clickHandler);

  @Nullable
  public PromotionCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through, and null is allowed as annotated.
    return ViewDataBinding.<ItemPromotionCardBinding>inflateInternal(inflater, R.layout.item_promotion_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a view
   * tree itself.
   */
  @NonNull
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionCardBinding>inflateInternal(inflater, R.layout.item_promotion_card, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ItemPromotionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding from the layout id given here, and its result is cast to this
    // type.
    return (ItemPromotionCardBinding)bind(component, view, R.layout.item_promotion_card);
  }
}
