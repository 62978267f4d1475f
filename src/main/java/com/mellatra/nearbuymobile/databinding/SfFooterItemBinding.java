/*
 * Declares the abstract data-binding class for sf_footer_item, exposing the icon, container,
 * call-to-action text and footer text views as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches the
 * library's bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component. SfFooterItemBindingImpl supplies the constructor arguments
 * from its mapped views.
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

public abstract class SfFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvFooterText;

  /**
   * The field count is passed through to ViewDataBinding; SfFooterItemBindingImpl passes 0 because
   * it observes no fields.
   */
  protected SfFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout parent, NB_TextView tvCta, NB_TextView tvFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.parent = parent;
    this.tvCta = tvCta;
    this.tvFooterText = tvFooterText;
  }

  @NonNull
  public static SfFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library, so any attaching happens inside inflateInternal
    // rather than by a manual addView.
    return ViewDataBinding.<SfFooterItemBinding>inflateInternal(inflater, R.layout.sf_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SfFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached and without parent layout params.
    return ViewDataBinding.<SfFooterItemBinding>inflateInternal(inflater, R.layout.sf_footer_item, null, false, component);
  }

  public static SfFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's bind returns a binding created for sf_footer_item.
    return (SfFooterItemBinding)bind(component, view, R.layout.sf_footer_item);
  }
}
