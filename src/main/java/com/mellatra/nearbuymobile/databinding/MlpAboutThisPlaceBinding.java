/*
 * Holds the data-binding base for the mlp_about_this_place layout: typed references to its
 * heading, item list, footer and favourite section, and a bindable MLPSection variable. The
 * inflate overloads pass the layout ID to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, so the data-binding runtime builds the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract because setSection and the rebind logic live in the concrete subclass the runtime
 * creates.
 */
public abstract class MlpAboutThisPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout favSection;

  @NonNull
  public final NB_TextView favText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NB_TextView tvHeading;

  /**
   * Written only by the subclass's setSection; getSection returns it and may return null.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * The subclass passes the six child views it mapped from the layout; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected MlpAboutThisPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favIcon, LinearLayout favSection, NB_TextView favText, LinearLayout footer,
      RecyclerView rvItems, NB_TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favIcon = favIcon;
    this.favSection = favSection;
    this.favText = favText;
    this.footer = footer;
    this.rvItems = rvItems;
    this.tvHeading = tvHeading;
  }

  /**
   * The concrete subclass stores the section in mSection.
   */
  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpAboutThisPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpAboutThisPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent and returns the binding the runtime creates
    // for it.
    return ViewDataBinding.<MlpAboutThisPlaceBinding>inflateInternal(inflater, R.layout.mlp_about_this_place, parent, attachToParent, component);
  }

  @NonNull
  public static MlpAboutThisPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpAboutThisPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is detached.
    return ViewDataBinding.<MlpAboutThisPlaceBinding>inflateInternal(inflater, R.layout.mlp_about_this_place, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout using the default component.
   */
  public static MlpAboutThisPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpAboutThisPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout ID.
    return (MlpAboutThisPlaceBinding)bind(component, view, R.layout.mlp_about_this_place);
  }
}
