/*
 * Typed references to the views of the activity_mlp layout: the views named animHeader… and
 * header…, each set with back, favourite and share controls, plus the RecyclerView, the
 * AppBarLayout parent and a progress bar. It also carries one bindable property, an MLPActivity
 * click handler, read back through getClickHandler with writing left to the abstract setter. The
 * static inflate and bind methods follow the same path as the merchant-list binding, keyed on
 * R.layout.activity_mlp.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMlpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animHeaderBack;

  @NonNull
  public final ImageButton animHeaderFav;

  @NonNull
  public final NB_TextView animHeaderTitle;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ImageButton headerFav;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final RelativeLayout llAnimHeader;

  @NonNull
  public final LinearLayout llMainHeader;

  @NonNull
  public final RecyclerView mlpRecyclerView;

  @NonNull
  public final AppProgressBar progressBarDetail;

  @NonNull
  public final ImageButton shareImageAnimHeader;

  @NonNull
  public final ImageButton shareImageHeader;

  @Bindable
  protected MLPActivity mClickHandler;

  /**
   * Stores the thirteen views; mClickHandler is not among the arguments, so a new binding has no
   * handler until one is set.
   */
  protected ActivityMlpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animHeaderBack, ImageButton animHeaderFav, NB_TextView animHeaderTitle,
      ImageView headerBack, ImageButton headerFav, ImageView headerLogo, AppBarLayout headerParent,
      RelativeLayout llAnimHeader, LinearLayout llMainHeader, RecyclerView mlpRecyclerView,
      AppProgressBar progressBarDetail, ImageButton shareImageAnimHeader,
      ImageButton shareImageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animHeaderBack = animHeaderBack;
    this.animHeaderFav = animHeaderFav;
    this.animHeaderTitle = animHeaderTitle;
    this.headerBack = headerBack;
    this.headerFav = headerFav;
    this.headerLogo = headerLogo;
    this.headerParent = headerParent;
    this.llAnimHeader = llAnimHeader;
    this.llMainHeader = llMainHeader;
    this.mlpRecyclerView = mlpRecyclerView;
    this.progressBarDetail = progressBarDetail;
    this.shareImageAnimHeader = shareImageAnimHeader;
    this.shareImageHeader = shareImageHeader;
  }

  /**
   * Abstract: storing the handler and triggering a rebind are left to the concrete subclass.
   */
  public abstract void setClickHandler(@Nullable MLPActivity clickHandler);

  /**
   * Returns the current handler, or null if none has been assigned.
   */
  @Nullable
  public MLPActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityMlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the merchant-list binding, keyed on activity_mlp.
    return ViewDataBinding.<ActivityMlpBinding>inflateInternal(inflater, R.layout.activity_mlp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMlpBinding>inflateInternal(inflater, R.layout.activity_mlp, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mlp rather than inflating a new one.
   */
  public static ActivityMlpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMlpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMlpBinding)bind(component, view, R.layout.activity_mlp);
  }
}
