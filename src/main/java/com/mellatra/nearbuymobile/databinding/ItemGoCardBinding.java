/*
 * Exposes nine typed view references for the item_go_card layout: two card views, a background
 * image, an icon, four custom text views and the frame-layout root. It also has static factories
 * that inflate the layout or bind to an existing view. Every factory calls into the data-binding
 * runtime with the item_go_card layout id. The runtime returns a concrete subclass, whose
 * constructor assigns these final fields before any caller sees the binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemGoCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImageIcon;

  @NonNull
  public final CardView cvMainCard;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The root FrameLayout of the layout. It is a separate field from the _root view handed to the
   * base constructor, though the subclass passes the same view for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvContent;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvSubHeading;

  /**
   * Parameters come in alphabetical order of the field names. The subclass maps each one from its
   * own slot, so the order here must match the order it passes them.
   */
  protected ItemGoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImageIcon, CardView cvMainCard, ImageView ivBgImage, ImageView ivIcon,
      FrameLayout root, NB_TextView tvContent, NB_TextView tvCta, NB_TextView tvHeading,
      NB_TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImageIcon = cvImageIcon;
    this.cvMainCard = cvMainCard;
    this.ivBgImage = ivBgImage;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvContent = tvContent;
    this.tvCta = tvCta;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static ItemGoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoCardBinding>inflateInternal(inflater, R.layout.item_go_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are set until the view is added to a
    // container.
    return ViewDataBinding.<ItemGoCardBinding>inflateInternal(inflater, R.layout.item_go_card, null, false, component);
  }

  @NonNull
  public static ItemGoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_go_card layout.
    return (ItemGoCardBinding)bind(component, view, R.layout.item_go_card);
  }
}
