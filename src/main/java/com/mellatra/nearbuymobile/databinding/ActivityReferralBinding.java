/*
 * Declares the typed handle for the referral layout: one final field per view, 23 in all, each set
 * once by the constructor. The fields and constructor parameters follow alphabetical name order,
 * not layout order. Callers get an instance through the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding so the framework builds the concrete subclass. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityReferralBinding extends ViewDataBinding {
  /**
   * Receives the layout root; the concrete binding passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout activityReferral;

  @NonNull
  public final ImageView appicon1;

  @NonNull
  public final ImageView appicon2;

  @NonNull
  public final ImageView appicon3;

  @NonNull
  public final NB_TextView apptext1;

  @NonNull
  public final NB_TextView apptext2;

  @NonNull
  public final NB_TextView apptext3;

  @NonNull
  public final NB_TextView cta;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivReferral;

  @NonNull
  public final LinearLayout lvReferralCode;

  @NonNull
  public final LinearLayout lvShareOption;

  @NonNull
  public final RelativeLayout lvTtr;

  @NonNull
  public final NB_TextView referralDescription;

  @NonNull
  public final NB_TextView referralHeader;

  @NonNull
  public final LinearLayout shareOption1;

  @NonNull
  public final LinearLayout shareOption2;

  @NonNull
  public final LinearLayout shareOption3;

  @NonNull
  public final LinearLayout shareOptionMore;

  @NonNull
  public final NB_TextView tvCodeHeading;

  @NonNull
  public final NB_TextView tvHowItWorks;

  @NonNull
  public final NB_TextView tvRefferalCode;

  @NonNull
  public final NB_TextView tvTtr;

  /**
   * Parameters are ordered by field name, so a subclass must match each resolved view to its
   * parameter position. A swap of two views of the same type would compile but bind the wrong
   * view.
   */
  protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityReferral, ImageView appicon1, ImageView appicon2, ImageView appicon3,
      NB_TextView apptext1, NB_TextView apptext2, NB_TextView apptext3, NB_TextView cta,
      View divider, ImageView ivReferral, LinearLayout lvReferralCode, LinearLayout lvShareOption,
      RelativeLayout lvTtr, NB_TextView referralDescription, NB_TextView referralHeader,
      LinearLayout shareOption1, LinearLayout shareOption2, LinearLayout shareOption3,
      LinearLayout shareOptionMore, NB_TextView tvCodeHeading, NB_TextView tvHowItWorks,
      NB_TextView tvRefferalCode, NB_TextView tvTtr) {
    // The superclass is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReferral = activityReferral;
    this.appicon1 = appicon1;
    this.appicon2 = appicon2;
    this.appicon3 = appicon3;
    this.apptext1 = apptext1;
    this.apptext2 = apptext2;
    this.apptext3 = apptext3;
    this.cta = cta;
    this.divider = divider;
    this.ivReferral = ivReferral;
    this.lvReferralCode = lvReferralCode;
    this.lvShareOption = lvShareOption;
    this.lvTtr = lvTtr;
    this.referralDescription = referralDescription;
    this.referralHeader = referralHeader;
    this.shareOption1 = shareOption1;
    this.shareOption2 = shareOption2;
    this.shareOption3 = shareOption3;
    this.shareOptionMore = shareOptionMore;
    this.tvCodeHeading = tvCodeHeading;
    this.tvHowItWorks = tvHowItWorks;
    this.tvRefferalCode = tvRefferalCode;
    this.tvTtr = tvTtr;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the framework creates; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is standalone and has no parent layout
    // params.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  public static ActivityReferralBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework mapping this view and activity_referral to the referral
    // binding.
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
