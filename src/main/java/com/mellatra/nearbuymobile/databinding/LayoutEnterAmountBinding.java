/*
 * Holds references to the seventeen views and layout helpers of layout_enter_amount and offers
 * static ways to get a binding for it. inflate builds the tree, and bind wraps a tree already
 * built from that layout. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding. A subclass fills the fields
 * through the protected constructor, and after that they never change.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutEnterAmountBinding extends ViewDataBinding {
  @NonNull
  public final NB_EditText amountBox;

  /**
   * barrier2, barrier5 and guideline3 draw nothing; as ConstraintLayout helpers, a Barrier places
   * itself at the outer edge of the views it references and a Guideline sits at a fixed position.
   * Other views are constrained to these helpers.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final NB_TextView cashBackTitle;

  /**
   * A ConstraintLayout Group applies its own visibility to all the views it references, so
   * changing cashbackInfoSection's visibility shows or hides all of them at once.
   */
  @NonNull
  public final Group cashbackInfoSection;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView infoIcon;

  /**
   * A Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space margin;

  /**
   * Like cashbackInfoSection, this Group sets the visibility of its referenced views; a visibility
   * set directly on one of those views can be overridden when the group's visibility is applied.
   */
  @NonNull
  public final Group savingsShowState;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final NB_TextView userCouponTextline1;

  @NonNull
  public final NB_TextView userCouponTextline2;

  @NonNull
  public final NB_TextView userGetText;

  /**
   * A subclass must supply all seventeen views in this order; each argument is stored in the field
   * of the same name.
   */
  protected LayoutEnterAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_EditText amountBox, Barrier barrier2, Barrier barrier5, NB_TextView cashBackTitle,
      Group cashbackInfoSection, ConstraintLayout constraintLayout3, View divider4,
      Guideline guideline3, ImageView imageView5, ImageView infoIcon, Space margin,
      Group savingsShowState, NB_TextView subtitle, NB_TextView title,
      NB_TextView userCouponTextline1, NB_TextView userCouponTextline2, NB_TextView userGetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBox = amountBox;
    this.barrier2 = barrier2;
    this.barrier5 = barrier5;
    this.cashBackTitle = cashBackTitle;
    this.cashbackInfoSection = cashbackInfoSection;
    this.constraintLayout3 = constraintLayout3;
    this.divider4 = divider4;
    this.guideline3 = guideline3;
    this.imageView5 = imageView5;
    this.infoIcon = infoIcon;
    this.margin = margin;
    this.savingsShowState = savingsShowState;
    this.subtitle = subtitle;
    this.title = title;
    this.userCouponTextline1 = userCouponTextline1;
    this.userCouponTextline2 = userCouponTextline2;
    this.userGetText = userGetText;
  }

  @NonNull
  public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_enter_amount under root, adds it to root only when attachToRoot is true, and
    // returns the binding made for the tree.
    return ViewDataBinding.<LayoutEnterAmountBinding>inflateInternal(inflater, R.layout.layout_enter_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the root's layout parameters from the layout file;
    // the caller must attach the returned view.
    return ViewDataBinding.<LayoutEnterAmountBinding>inflateInternal(inflater, R.layout.layout_enter_amount, null, false, component);
  }

  @NonNull
  public static LayoutEnterAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind; it matches when the view comes
    // from layout_enter_amount.
    return (LayoutEnterAmountBinding)bind(component, view, R.layout.layout_enter_amount);
  }
}
