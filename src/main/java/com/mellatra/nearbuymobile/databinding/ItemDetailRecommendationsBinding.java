/*
 * Abstract handle for the item_detail_recommendations layout: a title, an NB_ExpandedListView of
 * recommended offers, a footer row with a view-all option and two icons, and a divider. Unlike the
 * other item bindings, it carries one bindable variable, a RecommendationItem held in mItemData.
 * That variable is written through the abstract setItemData and read back by getItemData.
 * Instances come from the static inflate and bind methods. Their component-less forms pass
 * DataBindingUtil's default component to the deprecated forms, which give the layout id to
 * ViewDataBinding.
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
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationItem;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemDetailRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llItemRecommendation;

  @NonNull
  public final NB_ExpandedListView lvRecommendedOffers;

  @NonNull
  public final View recommendationDivider;

  @NonNull
  public final RelativeLayout rlRecommendationFooter;

  @NonNull
  public final NB_TextView tvRecommendationTitle;

  @NonNull
  public final NB_TextView tvViewAllOption;

  @Bindable
  protected RecommendationItem mItemData;

  /**
   * The eight views come in alphabetical order of field name; the item variable is not a parameter
   * and starts null.
   */
  protected ItemDetailRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeftIcon, ImageView ivRightIcon,
      LinearLayout llItemRecommendation, NB_ExpandedListView lvRecommendedOffers,
      View recommendationDivider, RelativeLayout rlRecommendationFooter,
      NB_TextView tvRecommendationTitle, NB_TextView tvViewAllOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llItemRecommendation = llItemRecommendation;
    this.lvRecommendedOffers = lvRecommendedOffers;
    this.recommendationDivider = recommendationDivider;
    this.rlRecommendationFooter = rlRecommendationFooter;
    this.tvRecommendationTitle = tvRecommendationTitle;
    this.tvViewAllOption = tvViewAllOption;
  }

  /**
   * Abstract, so storing the item, notifying observers and requesting a rebind are left to the
   * concrete binding; null is accepted.
   */
  public abstract void setItemData(@Nullable RecommendationItem itemData);

  @Nullable
  public RecommendationItem getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRecommendationsBinding>inflateInternal(inflater, R.layout.item_detail_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDetailRecommendationsBinding>inflateInternal(inflater, R.layout.item_detail_recommendations, null, false, component);
  }

  public static ItemDetailRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from item_detail_recommendations, since the cast expects the
    // binding the library creates for that layout id.
    return (ItemDetailRecommendationsBinding)bind(component, view, R.layout.item_detail_recommendations);
  }
}
