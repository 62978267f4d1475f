/*
 * Declares the three public views and three bindable variables of the item_profile row as an
 * abstract binding, and leaves the setters to a subclass that writes the data into the views.
 * Callers get an instance from one of the inflate overloads or from bind, then set a click
 * handler, a user and a profile sub-item. The getters only return the protected fields that those
 * setters fill.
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

public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView ctaText;

  @NonNull
  public final NB_TextView marginBottom;

  @NonNull
  public final NB_TextView tvCode;

  /**
   * Protected so the subclass setters can store each value before scheduling a rebind; each is
   * null until its setter runs.
   */
  @Bindable
  protected MyProfileActivity.ClickHandler mClickHandler;

  @Bindable
  protected User mUser;

  @Bindable
  protected StaticStringModel.SubItem mProfileSubItem;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView ctaText, NB_TextView marginBottom, NB_TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaText = ctaText;
    this.marginBottom = marginBottom;
    this.tvCode = tvCode;
  }

  /**
   * Abstract because the implementing setter also marks the value changed and requests a rebind;
   * assigning the field alone would leave the views unchanged.
   */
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
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this behaves like the four-argument
    // overload with the globally installed component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null root and false for attaching, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_profile instead of inflating a new one, and
    // casts the binding returned for that layout id.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
