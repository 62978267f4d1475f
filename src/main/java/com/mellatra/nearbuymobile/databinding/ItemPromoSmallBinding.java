/*
 * Declares the eight views and two bindable variables, an ItemModel and a click handler, of the
 * item_promo_small card. The setters are abstract, so recording a change and refreshing the views
 * is left to the implementing class; the getters return the stored fields. The inflate overloads
 * and bind resolve the item_promo_small layout through the data-binding runtime, and the shorter
 * overloads use DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2SmallCard;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPromoSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfoCard;

  @NonNull
  public final NB_TextView llActionText;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final NB_TextView llCodeText;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPromoTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NB_TextView tvKnowMore;

  /**
   * Both variables start null, so reading them through the getters gives null until the matching
   * setter has run.
   */
  @Bindable
  protected ItemModel mItemData;

  @Bindable
  protected PromotionItemV2SmallCard.ClickHandler mClickHandler;

  /**
   * Parameters arrive in the same order as the fields, so the views must be passed in exactly this
   * order for each field to point at the right view.
   */
  protected ItemPromoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfoCard, NB_TextView llActionText, LinearLayout llCode, NB_TextView llCodeText,
      LinearLayout llParent, LinearLayout llPromoTitle, LinearLayout llTitle,
      NB_TextView tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfoCard = cvInfoCard;
    this.llActionText = llActionText;
    this.llCode = llCode;
    this.llCodeText = llCodeText;
    this.llParent = llParent;
    this.llPromoTitle = llPromoTitle;
    this.llTitle = llTitle;
    this.tvKnowMore = tvKnowMore;
  }

  /**
   * Abstract, so updating the views is left to the implementing class; assigning the protected
   * field alone triggers nothing.
   */
  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  public abstract void setClickHandler(@Nullable PromotionItemV2SmallCard.ClickHandler clickHandler);

  @Nullable
  public PromotionItemV2SmallCard.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise follows the given root and
    // attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoSmallBinding>inflateInternal(inflater, R.layout.item_promo_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, using the component passed in.
    return ViewDataBinding.<ItemPromoSmallBinding>inflateInternal(inflater, R.layout.item_promo_small, null, false, component);
  }

  public static ItemPromoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from item_promo_small and casts the result to this type.
    return (ItemPromoSmallBinding)bind(component, view, R.layout.item_promo_small);
  }
}
