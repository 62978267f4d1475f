/*
 * Exposes the item_category_collapsed_view layout as a data-binding type with eight child views: a
 * WaveDrawable badge, three images, two linear containers and two text views. The plain inflate
 * and bind overloads forward DataBindingUtil's default component to the overloads that take a
 * component. Those overloads pass the layout id to ViewDataBinding. The layout's root is not among
 * the public fields. The subclass shown alongside keeps its FrameLayout root privately and
 * supplies the eight children through the protected constructor.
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
import com.mellatra.nearbuymobile.view.WaveDrawable;

public abstract class ItemCategoryCollapsedViewBinding extends ViewDataBinding {
  @NonNull
  public final WaveDrawable badgeIcon;

  @NonNull
  public final ImageView ivBadgeDot;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NB_TextView tvCat;

  @NonNull
  public final NB_TextView tvMore;

  protected ItemCategoryCollapsedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaveDrawable badgeIcon, ImageView ivBadgeDot, ImageView ivCat,
      ImageView ivMore, LinearLayout llMore, LinearLayout llOption, NB_TextView tvCat,
      NB_TextView tvMore) {
    // The local field count is forwarded unchanged; the subclass shown alongside passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.ivBadgeDot = ivBadgeDot;
    this.ivCat = ivCat;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llOption = llOption;
    this.tvCat = tvCat;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemCategoryCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. Both inflation paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and attaches only when attachToRoot is true.
    // The result is typed to this class.
    return ViewDataBinding.<ItemCategoryCollapsedViewBinding>inflateInternal(inflater, R.layout.item_category_collapsed_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is unattached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ItemCategoryCollapsedViewBinding>inflateInternal(inflater, R.layout.item_category_collapsed_view, null, false, component);
  }

  public static ItemCategoryCollapsedViewBinding bind(@NonNull View view) {
    // Fetches the default component and forwards it to the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryCollapsedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the component, the view and this layout id, and returns a
    // ViewDataBinding that is narrowed here by cast.
    return (ItemCategoryCollapsedViewBinding)bind(component, view, R.layout.item_category_collapsed_view);
  }
}
