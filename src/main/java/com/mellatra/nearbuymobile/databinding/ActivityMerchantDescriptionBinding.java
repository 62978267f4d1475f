/*
 * Maps the views of the activity_merchant_description layout to typed, non-null fields: an app bar
 * header with a back button and two text lines, plus a ListView. Every static factory ends in the
 * framework call for R.layout.activity_merchant_description, either inflating a new tree or
 * wrapping an existing one. The framework then creates the concrete subclass, which sets these
 * final fields once through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMerchantDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ListView lvDescription;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NB_TextView tvHeaderTxt;

  @NonNull
  public final NB_TextView tvSubheading;

  protected ActivityMerchantDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout headerParent, ImageButton ivBack, ListView lvDescription,
      RelativeLayout rlHeader, NB_TextView tvHeaderTxt, NB_TextView tvSubheading) {
    // The base class takes the root and the local field count first. The subclass shown supplies 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerParent = headerParent;
    this.ivBack = ivBack;
    this.lvDescription = lvDescription;
    this.rlHeader = rlHeader;
    this.tvHeaderTxt = tvHeaderTxt;
    this.tvSubheading = tvSubheading;
  }

  @NonNull
  public static ActivityMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers get the same result as the
    // four-argument form without naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters. With true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityMerchantDescriptionBinding>inflateInternal(inflater, R.layout.activity_merchant_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attachment, so the caller must add the root to
    // a hierarchy.
    return ViewDataBinding.<ActivityMerchantDescriptionBinding>inflateInternal(inflater, R.layout.activity_merchant_description, null, false, component);
  }

  public static ActivityMerchantDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Accepts only a view inflated from activity_merchant_description; the framework's result is
    // cast to this type. Use it when the view already exists, for example after setContentView.
    return (ActivityMerchantDescriptionBinding)bind(component, view, R.layout.activity_merchant_description);
  }
}
