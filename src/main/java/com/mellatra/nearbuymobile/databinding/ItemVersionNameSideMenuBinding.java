/*
 * Declares the data-binding holder for the item_version_name_side_menu layout, exposing four text
 * views as final fields and no bound variables. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass. They use the default DataBindingComponent
 * unless one is passed.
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

public abstract class ItemVersionNameSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView codePushVersion;

  @NonNull
  public final NB_TextView configVersion;

  @NonNull
  public final NB_TextView tvCopyrightSymbol;

  @NonNull
  public final NB_TextView versionName;

  /**
   * Stores the views that the subclass takes from its mapped array; the subclass supplies them in
   * this parameter order, each from its own slot.
   */
  protected ItemVersionNameSideMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView codePushVersion, NB_TextView configVersion,
      NB_TextView tvCopyrightSymbol, NB_TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codePushVersion = codePushVersion;
    this.configVersion = configVersion;
    this.tvCopyrightSymbol = tvCopyrightSymbol;
    this.versionName = versionName;
  }

  @NonNull
  public static ItemVersionNameSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemVersionNameSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemVersionNameSideMenuBinding>inflateInternal(inflater, R.layout.item_version_name_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVersionNameSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless deprecated overload, called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemVersionNameSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemVersionNameSideMenuBinding>inflateInternal(inflater, R.layout.item_version_name_side_menu, null, false, component);
  }

  @NonNull
  public static ItemVersionNameSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemVersionNameSideMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from item_version_name_side_menu; the returned binding is cast
    // to this type.
    return (ItemVersionNameSideMenuBinding)bind(component, view, R.layout.item_version_name_side_menu);
  }
}
