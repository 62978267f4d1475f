/*
 * Declares the date, amount and divider views and the RecordModel variable for the credits pricing
 * row, and provides static factories that inflate or bind R.layout.item_credits_pricing_list_item
 * and cast the result to this type. Storing the record and refreshing the views happen in the
 * subclass's setRecord.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.RecordModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCreditsPricingListItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final NB_TextView tvAmount;

  @NonNull
  public final NB_TextView tvDate;

  /**
   * Changed only through the subclass's setRecord, which also schedules the rebind; assigning it
   * directly would leave the views stale.
   */
  protected RecordModel mRecord;

  /**
   * The subclass passes the divider, amount and date views in this order from its binding slots.
   */
  protected ItemCreditsPricingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, NB_TextView tvAmount, NB_TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  /**
   * Implementations must keep the record and mark the binding dirty so the date and amount views
   * are rewritten.
   */
  public abstract void setRecord(@Nullable RecordModel record);

  @Nullable
  public RecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemCreditsPricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsPricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCreditsPricingListItemBinding)inflateInternal(inflater, R.layout.item_credits_pricing_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsPricingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsPricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCreditsPricingListItemBinding)inflateInternal(inflater, R.layout.item_credits_pricing_list_item, null, false, component);
  }

  @NonNull
  public static ItemCreditsPricingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsPricingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreditsPricingListItemBinding)bind(component, view, R.layout.item_credits_pricing_list_item);
  }
}
