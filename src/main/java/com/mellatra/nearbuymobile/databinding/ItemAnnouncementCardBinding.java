/*
 * Declares the views of the announcement card layout and two bindable values, the item data and a
 * click handler, that the layout's expressions read. Callers obtain an instance through the
 * inflate or bind factories, which all resolve R.layout.item_announcement_card and cast the
 * runtime-created binding to this type. Callers then supply values through the abstract setters
 * implemented by the subclass. The getters return whatever the last setter stored, or null until
 * one is called. Overloads without a component pass DataBindingUtil.getDefaultComponent(); those
 * taking one are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemAnnouncementCardBinding extends ViewDataBinding {
  /**
   * The card view; the subclass installs the click listener built from mClickHandler on it.
   */
  @NonNull
  public final CardView cvAnnouncement;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivTryNow;

  /**
   * The layout's outermost FrameLayout; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvMessage;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Protected so the subclass setter can assign it; getItemData returns it unchanged.
   */
  @Bindable
  protected ItemModel mItemData;

  /**
   * Handler the subclass wraps in a click listener on cvAnnouncement during executeBindings.
   */
  @Bindable
  protected AnnouncementCardItem.ClickHandler mClickHandler;

  protected ItemAnnouncementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAnnouncement, ImageView ivBgImage, ImageView ivTryNow, FrameLayout root,
      NB_TextView tvMessage, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAnnouncement = cvAnnouncement;
    this.ivBgImage = ivBgImage;
    this.ivTryNow = ivTryNow;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  /**
   * The subclass stores the handler and schedules a rebind, so the card's listener follows the
   * latest value.
   */
  public abstract void setClickHandler(@Nullable AnnouncementCardItem.ClickHandler clickHandler);

  @Nullable
  public AnnouncementCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAnnouncementCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (ItemAnnouncementCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_card, null, false, component);
  }

  public static ItemAnnouncementCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_announcement_card layout.
    return (ItemAnnouncementCardBinding)bind(component, view, R.layout.item_announcement_card);
  }
}
