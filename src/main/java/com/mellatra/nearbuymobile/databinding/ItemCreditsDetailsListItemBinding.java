/*
 * Declares the view fields and the bindable record for the item_credits_details_list_item layout
 * as an abstract ViewDataBinding. A subclass supplies setRecord and the code that writes record
 * values into the views. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which pick the binding class registered for this layout and cast it to this
 * type. The overloads without a component argument use DataBindingUtil's default component; the
 * ones that take a component are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.RecordModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCreditsDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView amountHelperText;

  @NonNull
  public final NB_TextView amountText;

  @NonNull
  public final NB_TextView amountTextPrefix;

  @NonNull
  public final NB_TextView amountTextSufi;

  @NonNull
  public final NB_TextView descText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llCta;

  @Bindable
  protected RecordModel mRecord;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must keep listener slots
   * for.
   */
  protected ItemCreditsDetailsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView amountHelperText, NB_TextView amountText,
      NB_TextView amountTextPrefix, NB_TextView amountTextSufi, NB_TextView descText,
      View dividerLine, ImageView ivRightArrow, LinearLayout llCta, NB_TextView tvSubtitle,
      NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountHelperText = amountHelperText;
    this.amountText = amountText;
    this.amountTextPrefix = amountTextPrefix;
    this.amountTextSufi = amountTextSufi;
    this.descText = descText;
    this.dividerLine = dividerLine;
    this.ivRightArrow = ivRightArrow;
    this.llCta = llCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass must store the record and mark the binding dirty so that the views are refreshed on
   * the next rebind.
   */
  public abstract void setRecord(@Nullable RecordModel record);

  @Nullable
  public RecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemCreditsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever the app last set through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the binding
    // mapped to this layout id; the generic type argument performs the cast to this class.
    return ViewDataBinding.<ItemCreditsDetailsListItemBinding>inflateInternal(inflater, R.layout.item_credits_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned binding's root is detached from any
    // view tree.
    return ViewDataBinding.<ItemCreditsDetailsListItemBinding>inflateInternal(inflater, R.layout.item_credits_details_list_item, null, false, component);
  }

  public static ItemCreditsDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditsDetailsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_credits_details_list_item. The layout id
    // tells DataBindingUtil which binding class to create for that view.
    return (ItemCreditsDetailsListItemBinding)bind(component, view, R.layout.item_credits_details_list_item);
  }
}
