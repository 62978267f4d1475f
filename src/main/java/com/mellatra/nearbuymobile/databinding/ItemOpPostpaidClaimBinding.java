/*
 * Abstract data-binding base for item_op_postpaid_claim. It exposes eleven views as public final
 * fields and declares no variables. A subclass constructor passes in the views it found, in the
 * signature's order, and the fields keep them. The inflate and bind overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the ViewDataBinding
 * library builds the concrete binding for R.layout.item_op_postpaid_claim.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for item_op_postpaid_claim.
 */
public abstract class ItemOpPostpaidClaimBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCTA;

  /**
   * llCTA1 is typed as a RelativeLayout, while llCTA is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llCTA1;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The list view for the description; its adapter is not set here.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvInfoSubtitle;

  @NonNull
  public final NB_TextView tvInfoTitle;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTiming;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * There are eleven arguments, six of them NB_TextView, so their order (tvCta, tvInfoSubtitle,
   * tvInfoTitle, tvSubTitle, tvTiming, tvTitle) is the only thing that ties each view to its
   * field.
   */
  protected ItemOpPostpaidClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llCTA, RelativeLayout llCTA1, LinearLayout llInfo, RecyclerView
      rvDescription, NB_TextView tvCta, NB_TextView tvInfoSubtitle, NB_TextView tvInfoTitle,
      NB_TextView tvSubTitle, NB_TextView tvTiming, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llCTA = llCTA;
    this.llCTA1 = llCTA1;
    this.llInfo = llInfo;
    this.rvDescription = rvDescription;
    this.tvCta = tvCta;
    this.tvInfoSubtitle = tvInfoSubtitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTiming = tvTiming;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOpPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ItemOpPostpaidClaimBinding>inflateInternal(inflater, R.layout.item_op_postpaid_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent, reached through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so no layout params are taken from a parent.
    return ViewDataBinding.<ItemOpPostpaidClaimBinding>inflateInternal(inflater, R.layout.item_op_postpaid_claim, null, false, component);
  }

  @NonNull
  public static ItemOpPostpaidClaimBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOpPostpaidClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding built for item_op_postpaid_claim.
    return (ItemOpPostpaidClaimBinding)bind(component, view, R.layout.item_op_postpaid_claim);
  }
}
