/*
 * Declares the abstract data-binding holder for fragment_menu_image, exposing a ViewPager and two
 * ImageViews named next and prev as public fields. Every inflate and bind overload ends in
 * ViewDataBinding's static helpers, which return a binding for the fragment_menu_image layout id.
 * FragmentMenuImageBindingImpl is the subclass that fills these fields. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent(), so callers never supply a binding
 * component themselves.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;

public abstract class FragmentMenuImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager menuimagepager;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  /**
   * The views arrive positionally in the order menuimagepager, next, prev, and a subclass must
   * pass them in that order. FragmentMenuImageBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager menuimagepager, ImageView next, ImageView prev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuimagepager = menuimagepager;
    this.next = next;
    this.prev = prev;
  }

  @NonNull
  public static FragmentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuImageBinding>inflateInternal(inflater, R.layout.fragment_menu_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, so both single-argument
    // paths inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, matching what the single-argument overload
    // requests.
    return ViewDataBinding.<FragmentMenuImageBinding>inflateInternal(inflater, R.layout.fragment_menu_image, null, false, component);
  }

  public static FragmentMenuImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout. Unlike the inflate
    // overloads, bind carries no non-null annotation.
    return (FragmentMenuImageBinding)bind(component, view, R.layout.fragment_menu_image);
  }
}
