/*
 * Declares the public face of the edit-profile binding: email and name NB_EditText fields, the
 * parent LinearLayout, and a bindable User variable. Instances come from the static inflate and
 * bind factories, and every one of them resolves to R.layout.activity_edit_profile. setUser is
 * abstract; ActivityEditProfileBindingImpl stores the user and pushes it into the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.view.NB_EditText;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final NB_EditText etEmail;

  @NonNull
  public final NB_EditText etName;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Holds the value last given to setUser; it stays null until then, and getUser returns it as is.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view is stored once here from the concrete binding's mapped views, which is why the
   * fields can be final.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_EditText etEmail, NB_EditText etName, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.llParent = llParent;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes view is the root of
    // activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
