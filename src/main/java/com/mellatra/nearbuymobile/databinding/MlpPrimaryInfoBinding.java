/*
 * Exposes the seven views of the mlp_primary_info layout together with a bindable MLPSection. They
 * include a CardView, a RelativeLayout, heading and sub-heading texts, a distance text and a
 * RatingView. Callers obtain the binding through the inflate and bind overloads, each of which
 * hands R.layout.mlp_primary_info to ViewDataBinding. The concrete subclass returned fills the
 * fields through the protected constructor and implements setSection.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public abstract class MlpPrimaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final NB_TextView distanceText;

  @NonNull
  public final NB_TextView heading;

  @NonNull
  public final LinearLayout llSubHeading;

  @NonNull
  public final RatingView ratingSection;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NB_TextView subHeading;

  /**
   * Holds the section for the subclass; it stays null until setSection is called.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * Stores each view argument unchanged in its matching final field, so every field stays fixed
   * for the binding's lifetime.
   */
  protected MlpPrimaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, NB_TextView distanceText, NB_TextView heading, LinearLayout llSubHeading,
      RatingView ratingSection, RelativeLayout rlMain, NB_TextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.distanceText = distanceText;
    this.heading = heading;
    this.llSubHeading = llSubHeading;
    this.ratingSection = ratingSection;
    this.rlMain = rlMain;
    this.subHeading = subHeading;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpPrimaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpPrimaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight to inflation; false with a non-null root lets the parent
    // supply layout parameters without adding the view.
    return ViewDataBinding.<MlpPrimaryInfoBinding>inflateInternal(inflater, R.layout.mlp_primary_info, root, attachToRoot, component);
  }

  @NonNull
  public static MlpPrimaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpPrimaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view has no parent.
    return ViewDataBinding.<MlpPrimaryInfoBinding>inflateInternal(inflater, R.layout.mlp_primary_info, null, false, component);
  }

  public static MlpPrimaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpPrimaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from mlp_primary_info and casts the result to this type.
    return (MlpPrimaryInfoBinding)bind(component, view, R.layout.mlp_primary_info);
  }
}
