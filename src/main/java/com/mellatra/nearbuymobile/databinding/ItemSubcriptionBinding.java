/*
 * Declares the data-binding holder for the subscription item layout, with the tvCode text view and
 * three bindable variables: a click handler, a user and a profile sub-item. The setters are
 * abstract, so a concrete subclass stores each value and schedules a rebind, while the getters
 * here only return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding with the item_subcription layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemSubcriptionBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView tvCode;

  /**
   * Written only by a subclass setter, so getClickHandler returns null until setClickHandler has
   * run.
   */
  @Bindable
  protected MyProfileActivity.ClickHandler mClickHandler;

  @Bindable
  protected User mUser;

  @Bindable
  protected StaticStringModel.SubItem mProfileSubItem;

  protected ItemSubcriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  public abstract void setClickHandler(@Nullable MyProfileActivity.ClickHandler clickHandler);

  @Nullable
  public MyProfileActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setProfileSubItem(@Nullable StaticStringModel.SubItem profileSubItem);

  @Nullable
  public StaticStringModel.SubItem getProfileSubItem() {
    return mProfileSubItem;
  }

  @NonNull
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component and otherwise behaves like the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ItemSubcriptionBinding>inflateInternal(inflater, R.layout.item_subcription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated row is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubcriptionBinding>inflateInternal(inflater, R.layout.item_subcription, null, false, component);
  }

  public static ItemSubcriptionBinding bind(@NonNull View view) {
    // Uses the default component, matching the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubcriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the shared bind with this layout id and casts the result to this type.
    return (ItemSubcriptionBinding)bind(component, view, R.layout.item_subcription);
  }
}
