/*
 * Declares the holder type for the layout_about_deal layout: heading and description text,
 * readMoreCta, a row of three images, a divider, two containers and a nested binding for the
 * merchant info section. Each reference is fixed once in the constructor. Static factories inflate
 * or bind the layout through ViewDataBinding helpers keyed by R.layout.layout_about_deal, and
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutAboutDealBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView aboutDescription;

  @NonNull
  public final NB_TextView aboutHeading;

  /**
   * This is a child binding for an included layout, not a View; its own fields reach the merchant
   * info views, and its getRoot returns the included root.
   */
  @NonNull
  public final LayoutMerchantInfoBinding aboutMerchantInfoContainer;

  @NonNull
  public final LinearLayout aboutUsContainer;

  @NonNull
  public final View dividerAbout;

  /**
   * The three image views are separate fixed fields, not a list.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final LinearLayout llTopImages;

  @NonNull
  public final NB_TextView readMoreCta;

  protected LayoutAboutDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView aboutDescription, NB_TextView aboutHeading,
      LayoutMerchantInfoBinding aboutMerchantInfoContainer, LinearLayout aboutUsContainer,
      View dividerAbout, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
      LinearLayout llTopImages, NB_TextView readMoreCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDescription = aboutDescription;
    this.aboutHeading = aboutHeading;
    this.aboutMerchantInfoContainer = aboutMerchantInfoContainer;
    this.aboutUsContainer = aboutUsContainer;
    this.dividerAbout = dividerAbout;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llTopImages = llTopImages;
    this.readMoreCta = readMoreCta;
  }

  @NonNull
  public static LayoutAboutDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAboutDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutDealBinding>inflateInternal(inflater, R.layout.layout_about_deal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAboutDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAboutDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<LayoutAboutDealBinding>inflateInternal(inflater, R.layout.layout_about_deal, null, false, component);
  }

  public static LayoutAboutDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAboutDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_about_deal layout, since the lookup is keyed by that
    // layout id.
    return (LayoutAboutDealBinding)bind(component, view, R.layout.layout_about_deal);
  }
}
