/*
 * Declares the holder type for the landing_teaser_v2 layout: four view references plus two
 * bindable variables, an ItemModel and a LandingTeaserV2.ClickHandler. The setters are abstract so
 * the concrete class can record each change as dirty and schedule a rebind, while the getters just
 * return the stored fields. Static factories inflate or bind the layout through ViewDataBinding
 * helpers keyed by R.layout.landing_teaser_v2, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingTeaserV2;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LandingTeaserV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Written by the concrete setter and read during its executeBindings, which fills the title,
   * subtitle and icon from it.
   */
  @Bindable
  protected ItemModel mItemData;

  @Bindable
  protected LandingTeaserV2.ClickHandler mClickHandler;

  protected LandingTeaserV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlParent, NB_TextView tvSubTitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlParent = rlParent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A null item is allowed, and the concrete binding then hides both text views.
   */
  public abstract void setItemData(@Nullable ItemModel itemData);

  @Nullable
  public ItemModel getItemData() {
    return mItemData;
  }

  /**
   * A null handler leaves the parent layout without a click listener after the next rebind.
   */
  public abstract void setClickHandler(@Nullable LandingTeaserV2.ClickHandler clickHandler);

  @Nullable
  public LandingTeaserV2.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static LandingTeaserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingTeaserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingTeaserV2Binding>inflateInternal(inflater, R.layout.landing_teaser_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LandingTeaserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingTeaserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingTeaserV2Binding>inflateInternal(inflater, R.layout.landing_teaser_v2, null, false, component);
  }

  public static LandingTeaserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingTeaserV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a landing_teaser_v2 layout, since the lookup is keyed by that
    // layout id.
    return (LandingTeaserV2Binding)bind(component, view, R.layout.landing_teaser_v2);
  }
}
