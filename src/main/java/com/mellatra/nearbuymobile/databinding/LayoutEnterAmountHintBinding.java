/*
 * An abstract binding holds the four views of layout_enter_amount_hint for its subclass to fill
 * in. Callers get an instance only through the static inflate and bind methods. Each one forwards
 * to a deprecated overload with DataBindingUtil.getDefaultComponent(), and that overload calls
 * ViewDataBinding.inflateInternal or bind with this layout id. The result is cast to this type, so
 * the layout id passed must stay this layout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutEnterAmountHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHint;

  /**
   * LayoutEnterAmountHintBindingImpl fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout llCvvHint;

  @NonNull
  public final LinearLayout llEnterAmountHint;

  @NonNull
  public final NB_TextView tvHint;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views are stored
   * exactly as the subclass passes them.
   */
  protected LayoutEnterAmountHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHint, LinearLayout llCvvHint, LinearLayout llEnterAmountHint, NB_TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHint = ivHint;
    this.llCvvHint = llCvvHint;
    this.llEnterAmountHint = llEnterAmountHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutEnterAmountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutEnterAmountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the view is added to root only when attachToRoot is true, and root
    // may be null only when not attaching.
    return ViewDataBinding.<LayoutEnterAmountHintBinding>inflateInternal(inflater, R.layout.layout_enter_amount_hint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterAmountHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutEnterAmountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root's layout_ attributes are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<LayoutEnterAmountHintBinding>inflateInternal(inflater, R.layout.layout_enter_amount_hint, null, false, component);
  }

  @NonNull
  public static LayoutEnterAmountHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutEnterAmountHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_enter_amount_hint, since bind picks
    // the binding class by that layout id.
    return (LayoutEnterAmountHintBinding)bind(component, view, R.layout.layout_enter_amount_hint);
  }
}
