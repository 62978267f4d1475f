/*
 * Abstract data-binding type for dialog_single_message that exposes its one text view, message.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads without a component argument supply DataBindingUtil's default
 * component, and only the overloads that take one are deprecated. A subclass constructs the object
 * and passes in the view it found.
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

public abstract class DialogSingleMessageBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView message;

  /**
   * Protected so only a subclass that has already located the message view can build the binding;
   * the local field count goes straight to ViewDataBinding.
   */
  protected DialogSingleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate dialog_single_message and create the
    // matching binding for it.
    return ViewDataBinding.<DialogSingleMessageBinding>inflateInternal(inflater, R.layout.dialog_single_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the three-argument form given a null
    // root and false.
    return ViewDataBinding.<DialogSingleMessageBinding>inflateInternal(inflater, R.layout.dialog_single_message, null, false, component);
  }

  public static DialogSingleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_single_message; a view from another
    // layout yields a binding of a different type.
    return (DialogSingleMessageBinding)bind(component, view, R.layout.dialog_single_message);
  }
}
