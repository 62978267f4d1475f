/*
 * Declares the binding for the merchant-detail expanded image layout. It exposes the layout's
 * views and its included footer binding as final fields, and holds one bindable ClickHandler that
 * the concrete subclass wires to click listeners in setAnimClickHandler. Every static inflate and
 * bind call ends in ViewDataBinding with the layout_merchant_detail_image_expanded_view id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutMerchantDetailImageExpandedViewBinding extends ViewDataBinding {
  @Bindable
  protected ClickHandler mAnimClickHandler;

  @NonNull
  public final LinearLayout bottomStrip;

  @NonNull
  public final NB_TextView favCountAnim;

  @NonNull
  public final LinearLayout favImageAnim;

  @NonNull
  public final ImageView favImageAnimIcon;

  /**
   * Binding of the included footer layout, not a plain view; the footer's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMerchantDetailImageFooterBinding listViewBottom;

  @NonNull
  public final ListView lvImages;

  @NonNull
  public final RelativeLayout rlDealDetailImages;

  @NonNull
  public final LinearLayout secondShareLayout;

  @NonNull
  public final ImageButton shareImageAnim;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored exactly as given.
   */
  protected LayoutMerchantDetailImageExpandedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomStrip, NB_TextView favCountAnim,
      LinearLayout favImageAnim, ImageView favImageAnimIcon,
      LayoutMerchantDetailImageFooterBinding listViewBottom, ListView lvImages,
      RelativeLayout rlDealDetailImages, LinearLayout secondShareLayout,
      ImageButton shareImageAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStrip = bottomStrip;
    this.favCountAnim = favCountAnim;
    this.favImageAnim = favImageAnim;
    this.favImageAnimIcon = favImageAnimIcon;
    this.listViewBottom = listViewBottom;
    this.lvImages = lvImages;
    this.rlDealDetailImages = rlDealDetailImages;
    this.secondShareLayout = secondShareLayout;
    this.shareImageAnim = shareImageAnim;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; passing null leaves the
   * bound views without click listeners after the next pass.
   */
  public abstract void setAnimClickHandler(@Nullable ClickHandler animClickHandler);

  @Nullable
  public ClickHandler getAnimClickHandler() {
    return mAnimClickHandler;
  }

  @NonNull
  public static LayoutMerchantDetailImageExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailImageExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and returns the matching binding; with attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<LayoutMerchantDetailImageExpandedViewBinding>inflateInternal(
        inflater, R.layout.layout_merchant_detail_image_expanded_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMerchantDetailImageExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailImageExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the root view's layout parameters are not resolved against any
    // parent, and nothing is attached.
    return ViewDataBinding.<LayoutMerchantDetailImageExpandedViewBinding>inflateInternal(
        inflater, R.layout.layout_merchant_detail_image_expanded_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMerchantDetailImageExpandedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantDetailImageExpandedViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout id, because bind looks up the
    // binding class by that id.
    return (LayoutMerchantDetailImageExpandedViewBinding)bind(bindingComponent, view, R.layout.layout_merchant_detail_image_expanded_view);
  }
}
