/*
 * Declares the item_cta binding type, which exposes the shimmer container and the text view as
 * final fields and offers static factories to obtain one. Each inflate overload without a
 * component argument supplies DataBindingUtil's default component. It then forwards to the
 * overload that calls inflateInternal with R.layout.item_cta, and bind does the same for an
 * existing view tree.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for item_cta.
 */
public abstract class ItemCtaBinding extends ViewDataBinding {
  /**
   * Shimmer wrapper found under R.id.shimCta, assigned once by the constructor.
   */
  @NonNull
  public final ShimmerFrameLayout shimCta;

  @NonNull
  public final NB_TextView tvCta;

  protected ItemCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimCta, NB_TextView tvCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimCta = shimCta;
    this.tvCta = tvCta;
  }

  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new tree to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCtaBinding>inflateInternal(inflater, R.layout.item_cta, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root takes no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemCtaBinding>inflateInternal(inflater, R.layout.item_cta, null, false, component);
  }

  @NonNull
  public static ItemCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast down; the layout id tells it which binding class to build.
    return (ItemCtaBinding)bind(component, view, R.layout.item_cta);
  }
}
