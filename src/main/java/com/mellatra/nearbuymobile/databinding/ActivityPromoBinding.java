/*
 * Declares the typed view fields of the activity_promo data-binding layout, together with the
 * static ways to create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_promo. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the rest take the component as a plain Object. The
 * fields are filled once through the protected constructor, which ActivityPromoBindingImpl in this
 * document calls with views taken from its mapped bindings array.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityPromoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPromoApplyCTA;

  @NonNull
  public final EditText etEnterPromo;

  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageButton ibLeftIcon;

  @NonNull
  public final LinearLayout parentOrderSummary;

  @NonNull
  public final NB_TextView promoApplyCTA;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final NB_TextView tvError;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewEtBottom;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. _root is the inflated layout root. Each remaining view argument is assigned, as
   * given, to the final field of the same name.
   */
  protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPromoApplyCTA, EditText etEnterPromo, AppBarLayout headerParent,
      RelativeLayout headerView, ImageButton ibLeftIcon, LinearLayout parentOrderSummary,
      NB_TextView promoApplyCTA, RecyclerView rvPromo, NB_TextView tvError, NB_TextView tvTitle,
      View viewEtBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPromoApplyCTA = cvPromoApplyCTA;
    this.etEnterPromo = etEnterPromo;
    this.headerParent = headerParent;
    this.headerView = headerView;
    this.ibLeftIcon = ibLeftIcon;
    this.parentOrderSummary = parentOrderSummary;
    this.promoApplyCTA = promoApplyCTA;
    this.rvPromo = rvPromo;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewEtBottom = viewEtBottom;
  }

  /**
   * Uses whatever component was last set through DataBindingUtil.setDefaultComponent, or null if
   * none was set.
   */
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promo into root, honouring attachToRoot, and
    // returns the binding made for the new tree.
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the tree comes back detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_promo layout, because the binding is looked up
   * by that layout id.
   */
  public static ActivityPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general ViewDataBinding, so the cast assumes the view really came from
    // activity_promo.
    return (ActivityPromoBinding)bind(component, view, R.layout.activity_promo);
  }
}
