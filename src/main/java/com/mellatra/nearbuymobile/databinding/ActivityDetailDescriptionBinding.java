/*
 * Exposes the single ListView of the activity_detail_description layout. The inflate overloads
 * create the layout together with its binding, and the bind overloads wrap a view already inflated
 * from that layout. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones. The concrete subclass hands the ListView to the protected constructor,
 * which keeps it in a public final field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityDetailDescriptionBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ListView lvDetailDescription;

  protected ActivityDetailDescriptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ListView lvDetailDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDetailDescription = lvDetailDescription;
  }

  @NonNull
  public static ActivityDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated root. The tree is attached to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityDetailDescriptionBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the returned root must be added to a hierarchy by the caller.
    return androidx.databinding.ViewDataBinding.<ActivityDetailDescriptionBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_detail_description, null, false, component);
  }

  public static ActivityDetailDescriptionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailDescriptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id selects which binding the library builds. The cast expects the view to come
    // from activity_detail_description.
    return (ActivityDetailDescriptionBinding)bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_detail_description);
  }

}
