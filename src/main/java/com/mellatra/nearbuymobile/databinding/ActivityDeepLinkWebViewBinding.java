/*
 * Gives typed access to the views of the activity_deep_link_web_view layout: a RelativeLayout
 * root, the binding of an included header layout, and a WebView. The static inflate overloads
 * create the layout and its binding in one step. The bind overloads wrap a view that was already
 * inflated from this layout. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. A concrete subclass passes the mapped
 * views into the protected constructor, which stores each in a public final field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ActivityDeepLinkWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityDeepLinkChat;

  /**
   * This is a binding object for the included header layout, not a View. Reach the header's views
   * through its own fields.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final WebView webview;

  protected ActivityDeepLinkWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityDeepLinkChat, HeaderBinding headerView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDeepLinkChat = activityDeepLinkChat;
    this.headerView = headerView;
    this.webview = webview;
  }

  @NonNull
  public static ActivityDeepLinkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false. The tree
    // is only added to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepLinkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepLinkWebViewBinding>inflateInternal(inflater, R.layout.activity_deep_link_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeepLinkWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepLinkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout params are not applied. The caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<ActivityDeepLinkWebViewBinding>inflateInternal(inflater, R.layout.activity_deep_link_web_view, null, false, component);
  }

  public static ActivityDeepLinkWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding. The cast assumes the
    // view came from activity_deep_link_web_view.
    return (ActivityDeepLinkWebViewBinding)bind(component, view, R.layout.activity_deep_link_web_view);
  }
}
