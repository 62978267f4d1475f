/*
 * Declares the nineteen typed view fields of layout_pay_bill_merged, plus the static factories
 * that create the binding. The views include a ScrollView with a LinearLayout, a CardView, a
 * ShimmerFrameLayout and an AppProgressBar. Every inflate and bind overload reaches
 * ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The generated subclass supplies all nineteen views, root included, through
 * the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutPayBillMergedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView containerScroll;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final ConstraintLayout footerViewPayBill;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageButton ibLeftIcon;

  /**
   * This is the layout's root view. Unlike the other bindings here, it is exposed as a field, so
   * callers can reach the root through it as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout mergedRoot;

  @NonNull
  public final NB_TextView paybleAmountTitle;

  @NonNull
  public final NB_TextView paybleStrikeText;

  @NonNull
  public final NB_TextView paybleText;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final ShimmerFrameLayout shimOfferingType;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvOfferingType;

  @NonNull
  public final NB_TextView tvSubheading;

  @NonNull
  public final View viewFull;

  protected LayoutPayBillMergedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomShadow, LinearLayout container, ScrollView containerScroll, CardView cvCta,
      ConstraintLayout footerViewPayBill, View headerDivider, RelativeLayout headerView,
      ImageButton ibLeftIcon, ConstraintLayout mergedRoot, NB_TextView paybleAmountTitle,
      NB_TextView paybleStrikeText, NB_TextView paybleText, AppProgressBar progressBar,
      RelativeLayout progressParent, ShimmerFrameLayout shimOfferingType, NB_TextView tvHeading,
      NB_TextView tvOfferingType, NB_TextView tvSubheading, View viewFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.container = container;
    this.containerScroll = containerScroll;
    this.cvCta = cvCta;
    this.footerViewPayBill = footerViewPayBill;
    this.headerDivider = headerDivider;
    this.headerView = headerView;
    this.ibLeftIcon = ibLeftIcon;
    this.mergedRoot = mergedRoot;
    this.paybleAmountTitle = paybleAmountTitle;
    this.paybleStrikeText = paybleStrikeText;
    this.paybleText = paybleText;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.shimOfferingType = shimOfferingType;
    this.tvHeading = tvHeading;
    this.tvOfferingType = tvOfferingType;
    this.tvSubheading = tvSubheading;
    this.viewFull = viewFull;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only provides
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static LayoutPayBillMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPayBillMergedBinding>inflateInternal(inflater, R.layout.layout_pay_bill_merged, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static LayoutPayBillMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayBillMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayBillMergedBinding>inflateInternal(inflater, R.layout.layout_pay_bill_merged, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_pay_bill_merged; the returned binding is cast to
   * this type.
   */
  public static LayoutPayBillMergedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayBillMergedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayBillMergedBinding)bind(component, view, R.layout.layout_pay_bill_merged);
  }
}
