/*
 * Declares the typed handle for a single item card layout: public references to its eight views
 * and two bindable values. One value is an item model that supplies the texts and image; the other
 * is a click handler for the card. The setters are abstract and left to a subclass that updates
 * the views, and the getters return the stored fields. Each inflate and bind overload resolves to
 * R.layout.new_single_item_card, and the shorter ones use DataBindingUtil's default component.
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
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class NewSingleItemCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a LinearLayout despite its name. In the subclass it is the root and the view that
   * receives card clicks.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlParent2;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vDividerLine;

  /**
   * May be null, in which case the subclass leaves the card without a click listener.
   */
  @Bindable
  protected InfoItemCard.ClickHandler mClickHandler;

  /**
   * May be null, in which case the subclass passes a null title, subtitle and image url to the
   * views.
   */
  @Bindable
  protected ItemModel mItemData;

  protected NewSingleItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvIcon, ImageView ivIcon, LinearLayout rlParent, RelativeLayout rlParent2,
      NB_TextView tvHeading, NB_TextView tvSubTitle, View vBottomSpace, View vDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.rlParent = rlParent;
    this.rlParent2 = rlParent2;
    this.tvHeading = tvHeading;
    this.tvSubTitle = tvSubTitle;
    this.vBottomSpace = vBottomSpace;
    this.vDividerLine = vDividerLine;
  }

  public abstract void setClickHandler(@Nullable InfoItemCard.ClickHandler clickHandler);

  @Nullable
  public InfoItemCard.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated card.
   */
  @NonNull
  public static NewSingleItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSingleItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewSingleItemCardBinding>inflateInternal(inflater, R.layout.new_single_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewSingleItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; it never attaches the card to a parent.
   */
  @Deprecated
  @NonNull
  public static NewSingleItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewSingleItemCardBinding>inflateInternal(inflater, R.layout.new_single_item_card, null, false, component);
  }

  /**
   * The view must be the root of a new_single_item_card layout.
   */
  public static NewSingleItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSingleItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewSingleItemCardBinding)bind(component, view, R.layout.new_single_item_card);
  }
}
