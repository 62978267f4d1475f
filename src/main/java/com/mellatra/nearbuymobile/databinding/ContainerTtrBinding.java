/*
 * Declares the view fields and factory methods for the container_ttr data-binding layout: a
 * RelativeLayout root and two text views. Calls without a component use DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind, and a concrete subclass constructor fills the fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract; instances come from the static factories as the concrete subclass.
 */
public abstract class ContainerTtrBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerTtr;

  @NonNull
  public final NB_TextView ctaTtr;

  @NonNull
  public final NB_TextView txtTtr;

  /**
   * The parameter order (containerTtr, ctaTtr, txtTtr) must be matched by the subclass when it
   * passes the mapped views.
   */
  protected ContainerTtrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerTtr, NB_TextView ctaTtr, NB_TextView txtTtr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTtr = containerTtr;
    this.ctaTtr = ctaTtr;
    this.txtTtr = txtTtr;
  }

  @NonNull
  public static ContainerTtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerTtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what links the inflated view to this binding type.
    return ViewDataBinding.<ContainerTtrBinding>inflateInternal(inflater, R.layout.container_ttr, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerTtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerTtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attachment.
    return ViewDataBinding.<ContainerTtrBinding>inflateInternal(inflater, R.layout.container_ttr, null, false, component);
  }

  @NonNull
  public static ContainerTtrBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContainerTtrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a container_ttr layout for the cast to succeed.
    return (ContainerTtrBinding)bind(component, view, R.layout.container_ttr);
  }
}
