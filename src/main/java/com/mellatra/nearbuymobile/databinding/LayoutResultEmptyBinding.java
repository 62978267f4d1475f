/*
 * Abstract data binding for the empty-result layout, exposing its LinearLayout container, an
 * image, a title, two message lines and a call-to-action text as final fields that a subclass
 * constructor sets. Static inflate and bind methods pass DataBindingUtil's default component to
 * deprecated overloads that take an explicit component. Those overloads call the library with
 * R.layout.layout_result_empty and cast its result. bind wraps a view that is already inflated;
 * inflate creates a new one.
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

public abstract class LayoutResultEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final LinearLayout noDealLayout;

  @NonNull
  public final NB_TextView noDealResultCta;

  @NonNull
  public final NB_TextView noDealResultMsg1;

  @NonNull
  public final NB_TextView noDealResultMsg2;

  @NonNull
  public final NB_TextView noDealResultTitle;

  /**
   * Views are assigned in parameter order, and a subclass must pass them in that same order or
   * fields get the wrong view.
   */
  protected LayoutResultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyViewImage, LinearLayout noDealLayout, NB_TextView noDealResultCta,
      NB_TextView noDealResultMsg1, NB_TextView noDealResultMsg2,
      NB_TextView noDealResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewImage = emptyViewImage;
    this.noDealLayout = noDealLayout;
    this.noDealResultCta = noDealResultCta;
    this.noDealResultMsg1 = noDealResultMsg1;
    this.noDealResultMsg2 = noDealResultMsg2;
    this.noDealResultTitle = noDealResultTitle;
  }

  @NonNull
  public static LayoutResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, as the annotation allows, and is forwarded unchanged to the
    // library.
    return ViewDataBinding.<LayoutResultEmptyBinding>inflateInternal(inflater, R.layout.layout_result_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no parent layout params and no attachment.
    return ViewDataBinding.<LayoutResultEmptyBinding>inflateInternal(inflater, R.layout.layout_result_empty, null, false, component);
  }

  @NonNull
  public static LayoutResultEmptyBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout id.
    return (LayoutResultEmptyBinding)bind(component, view, R.layout.layout_result_empty);
  }
}
