/*
 * Declares the data-binding holder for the time-based card layout, with ten typed view fields and
 * one bindable ItemModel variable. setItemData is abstract, so a concrete subclass stores the
 * model and updates the views, while getItemData only returns the stored field. Every inflate and
 * bind overload ends in ViewDataBinding with the item_time_based_card layout id. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemTimeBasedCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout timeCardContainer;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvSubText;

  @NonNull
  public final NB_TextView tvTimeAndDistance;

  /**
   * Stays null until a subclass's setItemData runs, and afterwards holds whatever was last set,
   * including null.
   */
  @Bindable
  protected ItemModel mItemData;

  /**
   * Protected so that only subclasses create it. The views are stored as passed in, and the
   * component and local field count go to ViewDataBinding.
   */
  protected ItemTimeBasedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, View dividerLine, ImageView ivBackground, ImageView ivLeftIcon,
      ImageView ivRightIcon, LinearLayout llMainLayout, LinearLayout timeCardContainer,
      NB_TextView tvHeading, NB_TextView tvSubText, NB_TextView tvTimeAndDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.dividerLine = dividerLine;
    this.ivBackground = ivBackground;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llMainLayout = llMainLayout;
    this.timeCardContainer = timeCardContainer;
    this.tvHeading = tvHeading;
    this.tvSubText = tvSubText;
    this.tvTimeAndDistance = tvTimeAndDistance;
  }

  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemTimeBasedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component and otherwise behaves like the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBasedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card under the given root and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ItemTimeBasedCardBinding>inflateInternal(inflater, R.layout.item_time_based_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBasedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card is inflated without a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBasedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBasedCardBinding>inflateInternal(inflater, R.layout.item_time_based_card, null, false, component);
  }

  public static ItemTimeBasedCardBinding bind(@NonNull View view) {
    // Uses the default component, matching the plain inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeBasedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the shared bind with this layout id and casts the returned binding to this
    // type.
    return (ItemTimeBasedCardBinding)bind(component, view, R.layout.item_time_based_card);
  }
}
