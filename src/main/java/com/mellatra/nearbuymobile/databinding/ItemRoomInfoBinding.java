/*
 * Declares the data-binding holder for item_room_info, which exposes three text views and declares
 * no binding variables. The inflate and bind overloads all route to ViewDataBinding with
 * R.layout.item_room_info. The forms without a component argument substitute DataBindingUtil's
 * default component, and the component-taking forms are marked deprecated. Construction is left to
 * a subclass, which supplies the views already resolved.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvLabel;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The views arrive in alphabetical field order (label, subtitle, title), not in layout order; a
   * subclass must pass them in exactly this sequence.
   */
  protected ItemRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvLabel, NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInfoBinding>inflateInternal(inflater, R.layout.item_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInfoBinding>inflateInternal(inflater, R.layout.item_room_info, null, false, component);
  }

  /**
   * The view tree must come from item_room_info; the cast on the result assumes the runtime pairs
   * that layout with a subclass of this type.
   */
  public static ItemRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomInfoBinding)bind(component, view, R.layout.item_room_info);
  }
}
