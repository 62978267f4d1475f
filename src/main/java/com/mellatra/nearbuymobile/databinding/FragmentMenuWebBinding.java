/*
 * Declares the abstract data-binding holder for fragment_menu_web, exposing a WebView and an
 * AppProgressBar as public fields. Each inflate and bind overload delegates to ViewDataBinding's
 * static helpers with the fragment_menu_web layout id. FragmentMenuWebBindingImpl is the subclass
 * that fills the fields. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), so that component is used unless a caller picks a
 * deprecated overload.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public abstract class FragmentMenuWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView menuwebview;

  @NonNull
  public final AppProgressBar progressBar1;

  /**
   * The views arrive positionally, menuwebview then progressBar1, and FragmentMenuWebBindingImpl
   * passes them in that order with _localFieldCount set to 0.
   */
  protected FragmentMenuWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView menuwebview, AppProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuwebview = menuwebview;
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static FragmentMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuWebBinding>inflateInternal(inflater, R.layout.fragment_menu_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root and detached, the same request the single-argument overload makes.
    return ViewDataBinding.<FragmentMenuWebBinding>inflateInternal(inflater, R.layout.fragment_menu_web, null, false, component);
  }

  public static FragmentMenuWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning a binding for this layout id. The result carries
    // no non-null annotation, unlike inflate.
    return (FragmentMenuWebBinding)bind(component, view, R.layout.fragment_menu_web);
  }
}
