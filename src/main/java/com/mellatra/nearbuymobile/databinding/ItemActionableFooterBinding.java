/*
 * Declares the data-binding holder for the item_actionable_footer layout: six view fields plus two
 * bindable variables, the footer's click handler and the ItemModel it shows. The setters are
 * abstract, so the concrete binding can store each value, mark it dirty and schedule a rebind. The
 * getters here just return the stored fields. Every inflate and bind overload passes the
 * item_actionable_footer layout id to ViewDataBinding, and the non-deprecated ones also pass the
 * default component from DataBindingUtil.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemActionableFooterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout rlActionable;

  @NonNull
  public final NB_TextView tvViewAllOption;

  /**
   * Assigned through setClickHandler in the subclass and null until then; after a rebind with a
   * null handler, rlActionable has no click listener.
   */
  @Bindable
  protected ActionableFooterCardItem.ClickHandler mClickHandler;

  /**
   * Source of the background image URL and the title read during a rebind; null until setItemData
   * is called.
   */
  @Bindable
  protected ItemModel mItemData;

  protected ItemActionableFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBg, ImageView ivLeftIcon, ImageView ivRightIcon,
      RelativeLayout rlActionable, NB_TextView tvViewAllOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rlActionable = rlActionable;
    this.tvViewAllOption = tvViewAllOption;
  }

  public abstract void setClickHandler(@Nullable ActionableFooterCardItem.ClickHandler clickHandler);

  @Nullable
  public ActionableFooterCardItem.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemActionableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path that supplies the default component, so callers need not pass the extra
    // argument of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionableFooterBinding>inflateInternal(inflater, R.layout.item_actionable_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionableFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemActionableFooterBinding>inflateInternal(inflater, R.layout.item_actionable_footer, null, false, component);
  }

  public static ItemActionableFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionableFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionableFooterBinding)bind(component, view, R.layout.item_actionable_footer);
  }
}
