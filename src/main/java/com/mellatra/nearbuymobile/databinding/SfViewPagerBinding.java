/*
 * Declares the abstract data-binding class for sf_view_pager, exposing the outer LinearLayout and
 * the CustomPager inside it. The inflate overloads route to ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads to the library's bind with the same id. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms.
 * SfViewPagerBindingImpl supplies the two views to the constructor.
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
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;

public abstract class SfViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CustomPager sfViewPager;

  /**
   * SfViewPagerBindingImpl passes the root as llLayout and 0 as the field count.
   */
  protected SfViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, CustomPager sfViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.sfViewPager = sfViewPager;
  }

  @NonNull
  public static SfViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares one inflateInternal path with the four-argument overload by supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library, so attaching happens inside inflateInternal.
    return ViewDataBinding.<SfViewPagerBinding>inflateInternal(inflater, R.layout.sf_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static SfViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached and without parent layout params.
    return ViewDataBinding.<SfViewPagerBinding>inflateInternal(inflater, R.layout.sf_view_pager, null, false, component);
  }

  public static SfViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's bind returns a binding for sf_view_pager.
    return (SfViewPagerBinding)bind(component, view, R.layout.sf_view_pager);
  }
}
