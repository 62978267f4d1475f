/*
 * Abstract data-binding type for the item_sf_type_op layout, exposing its LinearLayout as parent.
 * All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind, always with
 * that layout id. The non-deprecated overloads use DataBindingUtil.getDefaultComponent(). The
 * result is cast back to this type, and ItemSfTypeOpBindingImpl is the concrete subclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ItemSfTypeOpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * The local field count sizes the base class's observer table, which is zero for this layout.
   */
  protected ItemSfTypeOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static ItemSfTypeOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, the optional attach, and creation of the binding object all happen inside
    // inflateInternal.
    return ViewDataBinding.<ItemSfTypeOpBinding>inflateInternal(inflater, R.layout.item_sf_type_op, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSfTypeOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, with no root to take layout params from.
    return ViewDataBinding.<ItemSfTypeOpBinding>inflateInternal(inflater, R.layout.item_sf_type_op, null, false, component);
  }

  @NonNull
  public static ItemSfTypeOpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSfTypeOpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_sf_type_op.
    return (ItemSfTypeOpBinding)bind(component, view, R.layout.item_sf_type_op);
  }
}
