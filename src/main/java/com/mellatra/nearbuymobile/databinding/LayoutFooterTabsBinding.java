/*
 * An abstract binding holds the footer-tabs layout's views: the root LinearLayout, the tab
 * LinearLayout and a divider View. A subclass supplies them through the protected constructor. The
 * static inflate and bind methods are the only way to get an instance. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call inflateInternal or bind with the layout_footer_tabs id and cast the result.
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

public abstract class LayoutFooterTabsBinding extends ViewDataBinding {
  /**
   * LayoutFooterTabsBindingImpl fills this from slot 0, so it is the layout's root.
   */
  @NonNull
  public final LinearLayout parentFooterTabs;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Declared as a plain View, so any view type under that id fits.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored in the order
   * passed.
   */
  protected LayoutFooterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentFooterTabs, LinearLayout tabLayout, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentFooterTabs = parentFooterTabs;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutFooterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutFooterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<LayoutFooterTabsBinding>inflateInternal(inflater, R.layout.layout_footer_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutFooterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<LayoutFooterTabsBinding>inflateInternal(inflater, R.layout.layout_footer_tabs, null, false, component);
  }

  @NonNull
  public static LayoutFooterTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutFooterTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_footer_tabs.
    return (LayoutFooterTabsBinding)bind(component, view, R.layout.layout_footer_tabs);
  }
}
