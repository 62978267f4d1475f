/*
 * Abstract data-binding class for the activity_my_profile layout, exposing its views as final
 * fields and holding three bindable variables: a click handler, a profile-screen string model and
 * a User. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters here only return the stored protected fields. Each inflate and bind
 * overload passes to ViewDataBinding's inflateInternal or bind with the layout id; the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * Typed as a binding and not a view, so the fields of that nested layout are reached through
   * this object.
   */
  @NonNull
  public final ItemProfileBinding creditState;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llConnectedAccounts;

  @NonNull
  public final LinearLayout llDemographics;

  @NonNull
  public final NB_ExpandedListView lvConnectedAccounts;

  @NonNull
  public final OmnipresentPromosView promoView;

  @NonNull
  public final NB_TextView signOutBtn;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final NB_TextView tvConnectedAccounts;

  @NonNull
  public final NB_TextView tvEmail;

  @NonNull
  public final NB_TextView tvName;

  @NonNull
  public final NB_TextView tvPhoneNumber;

  @NonNull
  public final NB_TextView tvSPhoneNumber;

  @NonNull
  public final View viewConnectedAccounts;

  /**
   * Written by the subclass's setClickHandler. getClickHandler returns null until a handler has
   * been set.
   */
  @Bindable
  protected MyProfileActivity.ClickHandler mClickHandler;

  @Bindable
  protected StaticStringModel.ProfileScreen mProfileScreen;

  @Bindable
  protected User mUser;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its tracking of
   * observable variables; view fields are assigned after super returns.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileBinding creditState, View divider, ImageView ivBack, ImageView ivCross,
      LinearLayout llConnectedAccounts, LinearLayout llDemographics,
      NB_ExpandedListView lvConnectedAccounts, OmnipresentPromosView promoView,
      NB_TextView signOutBtn, ScrollView svParent, NB_TextView tvConnectedAccounts,
      NB_TextView tvEmail, NB_TextView tvName, NB_TextView tvPhoneNumber,
      NB_TextView tvSPhoneNumber, View viewConnectedAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditState = creditState;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.llConnectedAccounts = llConnectedAccounts;
    this.llDemographics = llDemographics;
    this.lvConnectedAccounts = lvConnectedAccounts;
    this.promoView = promoView;
    this.signOutBtn = signOutBtn;
    this.svParent = svParent;
    this.tvConnectedAccounts = tvConnectedAccounts;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSPhoneNumber = tvSPhoneNumber;
    this.viewConnectedAccounts = viewConnectedAccounts;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule the views that depend on it
   * to be rebound; the same holds for setProfileScreen and setUser.
   */
  public abstract void setClickHandler(@Nullable MyProfileActivity.ClickHandler clickHandler);

  @Nullable
  public MyProfileActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setProfileScreen(@Nullable StaticStringModel.ProfileScreen profileScreen);

  @Nullable
  public StaticStringModel.ProfileScreen getProfileScreen() {
    return mProfileScreen;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the attach flag through unchanged, unlike a ViewBinding that adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.activity_my_profile and returns a
    // general binding, which is cast to this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
