/*
 * Abstract handle for the item_detail_description layout, exposing its bullet view, an NB_TextView
 * for the content and a footer view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones. Those give the layout id to
 * ViewDataBinding so the library builds the concrete binding registered for it. The constructor
 * stores the three views after the superclass records the root and local field count.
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

public abstract class ItemDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final View bullet;

  @NonNull
  public final NB_TextView contentText;

  @NonNull
  public final View viewFooter;

  protected ItemDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bullet, NB_TextView contentText, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.contentText = contentText;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is given it also
    // supplies the layout parameters.
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater,
        R.layout.item_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_detail_description, null, false, component);
  }

  public static ItemDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from item_detail_description, since the library picks
    // the binding class by that layout id.
    return (ItemDetailDescriptionBinding)bind(component, view, R.layout.item_detail_description);
  }
}
