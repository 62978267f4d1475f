/*
 * Declares the views of the item_credit_event_list_item layout and the RecordModel variable that a
 * concrete subclass binds into them. Callers obtain an instance through inflate or bind, which
 * hand the layout id to ViewDataBinding so it builds the concrete binding and fills the twelve
 * view fields. A record is then passed to setRecord, whose implementation stores it in mRecord;
 * getRecord returns whatever was stored last, or null before any call.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.RecordModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCreditEventListItemBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView amountHelperText;

  @NonNull
  public final NB_TextView amountText;

  @NonNull
  public final NB_TextView amountTextPrefix;

  @NonNull
  public final NB_TextView amountTextSufi;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NB_TextView descText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewMarginBottom;

  /**
   * Holds the record set by setRecord; the subclass reads it when it binds, and getRecord returns
   * it.
   */
  protected RecordModel mRecord;

  /**
   * The subclass supplies views already found in the layout, in this order; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemCreditEventListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView amountHelperText, NB_TextView amountText,
      NB_TextView amountTextPrefix, NB_TextView amountTextSufi, CardView cardView,
      NB_TextView descText, View dividerLine, ImageView ivRightArrow, LinearLayout llCta,
      NB_TextView tvSubtitle, NB_TextView tvTitle, View viewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountHelperText = amountHelperText;
    this.amountText = amountText;
    this.amountTextPrefix = amountTextPrefix;
    this.amountTextSufi = amountTextSufi;
    this.cardView = cardView;
    this.descText = descText;
    this.dividerLine = dividerLine;
    this.ivRightArrow = ivRightArrow;
    this.llCta = llCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewMarginBottom = viewMarginBottom;
  }

  /**
   * Implementations store the record and schedule a rebind; a null record is allowed by the
   * annotation.
   */
  public abstract void setRecord(@Nullable RecordModel Record);

  @Nullable
  public RecordModel getRecord() {
    // This only returns the stored field, so it does not reflect changes that have not yet gone
    // through setRecord.
    return mRecord;
  }

  @NonNull
  public static ItemCreditEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemCreditEventListItemBinding>inflateInternal(inflater, R.layout.item_credit_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so sizing from a parent's layout parameters is not applied
    // and the caller must add the view itself.
    return ViewDataBinding.<ItemCreditEventListItemBinding>inflateInternal(inflater, R.layout.item_credit_event_list_item, null, false, component);
  }

  @NonNull
  public static ItemCreditEventListItemBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated item_credit_event_list_item
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditEventListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is a subclass of this type.
    return (ItemCreditEventListItemBinding)bind(component, view, R.layout.item_credit_event_list_item);
  }
}
