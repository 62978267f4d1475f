/*
 * Defines the item_cta_hollow binding type, with tvCta as its single exposed view, and the static
 * factories that create it. The plain inflate and bind overloads supply DataBindingUtil's default
 * component. They hand off to the deprecated Object-typed overloads, which pass
 * R.layout.item_cta_hollow to ViewDataBinding's inflateInternal or bind.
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

/**
 * Base binding for item_cta_hollow.
 */
public abstract class ItemCtaHollowBinding extends ViewDataBinding {
  /**
   * Text view with id tvCta, assigned once by the constructor.
   */
  @NonNull
  public final NB_TextView tvCta;

  protected ItemCtaHollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvCta) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCta = tvCta;
  }

  @NonNull
  public static ItemCtaHollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaHollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes through unchanged: true adds the inflated tree to root, while false
    // keeps it detached but sized with root's layout parameters.
    return ViewDataBinding.<ItemCtaHollowBinding>inflateInternal(inflater, R.layout.item_cta_hollow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCtaHollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaHollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attach, the view is returned standalone for the caller to add.
    return ViewDataBinding.<ItemCtaHollowBinding>inflateInternal(inflater, R.layout.item_cta_hollow, null, false, component);
  }

  @NonNull
  public static ItemCtaHollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaHollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; the layout id selects which binding is built.
    return (ItemCtaHollowBinding)bind(component, view, R.layout.item_cta_hollow);
  }
}
