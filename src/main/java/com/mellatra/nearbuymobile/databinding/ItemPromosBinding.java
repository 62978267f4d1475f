/*
 * Declares the typed binding for the item_promos layout. It exposes the three text views that the
 * implementation passes up, holds the bindable ItemModel, and offers inflate and bind factories.
 * setItemData is left abstract, so storing the model and scheduling the view update belong to the
 * implementation.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemPromosBinding extends ViewDataBinding {

  @NonNull
  public final NB_TextView tvInfotext;

  @NonNull
  public final NB_TextView tvKnowMore;

  @NonNull
  public final NB_TextView tvValidityText;

  @Bindable
  protected ItemModel mItemData;

  /**
   * The local field count and the three views are supplied by the implementation from its mapped
   * binding array.
   */
  protected ItemPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvInfotext, NB_TextView tvKnowMore, NB_TextView tvValidityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfotext = tvInfotext;
    this.tvKnowMore = tvKnowMore;
    this.tvValidityText = tvValidityText;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    // Returns whatever setItemData last stored, null before the first call.
    return mItemData;
  }

  @NonNull
  public static ItemPromosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // component overloads, which inflate or bind R.layout.item_promos.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPromosBinding>inflateInternal(inflater, R.layout.item_promos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromosBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ItemPromosBinding>inflateInternal(inflater, R.layout.item_promos, null, false, component);
  }

  public static ItemPromosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromosBinding bind(@NonNull View view, Object component) {
    return (ItemPromosBinding)bind(component, view, R.layout.item_promos);
  }
}
