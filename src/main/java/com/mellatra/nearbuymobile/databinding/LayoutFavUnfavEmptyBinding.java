/*
 * An abstract binding holds the five views of the empty-favourites layout, layout_fav_unfav_empty:
 * a LinearLayout root and four NB_TextViews. The subclass supplies the views through the protected
 * constructor. Callers use the static inflate and bind methods. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with this layout id. The result is cast to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutFavUnfavEmptyBinding extends ViewDataBinding {
  /**
   * LayoutFavUnfavEmptyBindingImpl fills this from slot 0, making it the root of the layout.
   */
  @NonNull
  public final LinearLayout emptyFavLayout;

  @NonNull
  public final NB_TextView tvCtaFavouriteShopping;

  @NonNull
  public final NB_TextView tvNoFavMsg1;

  @NonNull
  public final NB_TextView tvNoFavMsg2;

  @NonNull
  public final NB_TextView tvNoFavTitle;

  /**
   * The views are assigned in the order the subclass passes them; _localFieldCount goes to the
   * superclass as the number of observable fields tracked.
   */
  protected LayoutFavUnfavEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyFavLayout, NB_TextView tvCtaFavouriteShopping, NB_TextView tvNoFavMsg1,
      NB_TextView tvNoFavMsg2, NB_TextView tvNoFavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFavLayout = emptyFavLayout;
    this.tvCtaFavouriteShopping = tvCtaFavouriteShopping;
    this.tvNoFavMsg1 = tvNoFavMsg1;
    this.tvNoFavMsg2 = tvNoFavMsg2;
    this.tvNoFavTitle = tvNoFavTitle;
  }

  @NonNull
  public static LayoutFavUnfavEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component reaches the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutFavUnfavEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the same layout id must be used here and in
    // bind for the cast to hold.
    return ViewDataBinding.<LayoutFavUnfavEmptyBinding>inflateInternal(inflater, R.layout.layout_fav_unfav_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavUnfavEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutFavUnfavEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached view whose layout_ attributes are not yet
    // applied.
    return ViewDataBinding.<LayoutFavUnfavEmptyBinding>inflateInternal(inflater, R.layout.layout_fav_unfav_empty, null, false, component);
  }

  @NonNull
  public static LayoutFavUnfavEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutFavUnfavEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from layout_fav_unfav_empty, because the binding class is
    // chosen by layout id.
    return (LayoutFavUnfavEmptyBinding)bind(component, view, R.layout.layout_fav_unfav_empty);
  }
}
