/*
 * Abstract handle for the item_detail_other_options layout: a RelativeLayout option row with a
 * title, a LinearLayout of three info texts, and a divider view. Callers reach it through the
 * static inflate and bind methods. The component-less forms supply DataBindingUtil's default
 * component. The deprecated forms pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The protected constructor only stores the seven views in the order they are
 * passed.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemDetailOtherOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llOptionsDetail;

  @NonNull
  public final RelativeLayout rlOtherOption;

  @NonNull
  public final NB_TextView tvInfo1;

  @NonNull
  public final NB_TextView tvInfo2;

  @NonNull
  public final NB_TextView tvInfo3;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Parameters come alphabetically by name, not in layout order, so a caller must match each view
   * to its slot by name. Swapping two NB_TextView arguments would still compile.
   */
  protected ItemDetailOtherOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout llOptionsDetail, RelativeLayout rlOtherOption,
      NB_TextView tvInfo1, NB_TextView tvInfo2, NB_TextView tvInfo3, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llOptionsDetail = llOptionsDetail;
    this.rlOtherOption = rlOtherOption;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the returned view then has no parent.
    return ViewDataBinding.<ItemDetailOtherOptionsBinding>inflateInternal(inflater, R.layout.item_detail_other_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailOtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemDetailOtherOptionsBinding>inflateInternal(inflater, R.layout.item_detail_other_options, null, false, component);
  }

  public static ItemDetailOtherOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailOtherOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ItemDetailOtherOptionsBinding)bind(component, view, R.layout.item_detail_other_options);
  }
}
