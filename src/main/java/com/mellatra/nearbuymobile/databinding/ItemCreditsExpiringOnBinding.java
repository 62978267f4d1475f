/*
 * Declares the views and the item variable for the expiring-credits layout, and provides static
 * factories that inflate or bind that layout. Every factory goes through the library's
 * inflateInternal or bind with R.layout.item_credits_expiring_on. The result is cast to this type,
 * so the layout must resolve to this binding. Setting the CreditsScreenItem and writing it to the
 * views happen in the subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCreditsExpiringOnBinding extends ViewDataBinding {
  @NonNull
  public final NB_ExpandedListView expendedList;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout llCta;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final NB_TextView tvAvailableCreditsLabel;

  /**
   * Written only through the subclass's setCreditsScreenItem, which also marks the binding dirty.
   * Assigning it directly would skip the rebind.
   */
  protected MyCreditsModel.CreditsScreenItem mCreditsScreenItem;

  /**
   * The subclass passes the views in this exact parameter order, taken from its mapBindings slots.
   */
  protected ItemCreditsExpiringOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_ExpandedListView expendedList, ImageView ivRightArrow, RelativeLayout llCta,
      NB_TextView title, NB_TextView tvAvailableCreditsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendedList = expendedList;
    this.ivRightArrow = ivRightArrow;
    this.llCta = llCta;
    this.title = title;
    this.tvAvailableCreditsLabel = tvAvailableCreditsLabel;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views follow it.
   */
  public abstract void setCreditsScreenItem(@Nullable MyCreditsModel.CreditsScreenItem creditsScreenItem);

  @Nullable
  public MyCreditsModel.CreditsScreenItem getCreditsScreenItem() {
    return mCreditsScreenItem;
  }

  @NonNull
  public static ItemCreditsExpiringOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsExpiringOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCreditsExpiringOnBinding)inflateInternal(inflater, R.layout.item_credits_expiring_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsExpiringOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsExpiringOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCreditsExpiringOnBinding)inflateInternal(inflater, R.layout.item_credits_expiring_on, null, false, component);
  }

  @NonNull
  public static ItemCreditsExpiringOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsExpiringOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditsExpiringOnBinding)bind(component, view, R.layout.item_credits_expiring_on);
  }
}
