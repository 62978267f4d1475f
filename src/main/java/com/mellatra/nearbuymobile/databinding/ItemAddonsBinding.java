/*
 * Defines the typed view holder for the item_addons layout. It exposes minus and plus buttons, a
 * count text, a title, a subtitle and the selector container as public final fields. It declares
 * no bindable variable, so callers set text and listeners on these fields directly. Every inflate
 * and bind overload resolves against R.layout.item_addons through ViewDataBinding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemAddonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final RelativeLayout rlRoomSelector;

  @NonNull
  public final NB_TextView tvCount;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The views are resolved by the subclass and passed in once; the count of local fields is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ItemAddonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibMinus, ImageButton ibPlus, RelativeLayout rlRoomSelector, NB_TextView tvCount,
      NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.rlRoomSelector = rlRoomSelector;
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload exists only for callers that
    // supply their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemAddonsBinding>inflateInternal(inflater, R.layout.item_addons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddonsBinding>inflateInternal(inflater, R.layout.item_addons, null, false, component);
  }

  public static ItemAddonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an item_addons layout, because the lookup is
    // keyed by that layout id.
    return (ItemAddonsBinding)bind(component, view, R.layout.item_addons);
  }
}
