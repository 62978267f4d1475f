/*
 * Declares the views of the available-credits item layout and one bindable value, a credits screen
 * item, from which the layout fills its texts and visibilities. Instances come from the inflate
 * and bind factories, which all resolve R.layout.item_available_credits and cast the binding the
 * runtime creates. The caller then passes the item through setCreditsScreenItem, implemented by
 * the subclass. getCreditsScreenItem returns the last value set, or null before any call.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemAvailableCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Container for the call-to-action row; the subclass shows it only when the item has a CTA with
   * a non-empty title.
   */
  @NonNull
  public final LinearLayout llCta;

  /**
   * Shows the item's title and is hidden with GONE when that title is null or empty.
   */
  @NonNull
  public final NB_TextView tvAvailableCreditsLabel;

  /**
   * Shows the available balance text and is hidden when that text is null or empty.
   */
  @NonNull
  public final NB_TextView tvCreditAmount;

  /**
   * Shows the item's subtitle under the same empty-means-hidden rule.
   */
  @NonNull
  public final NB_TextView tvCreditHint;

  /**
   * Read by the subclass's executeBindings for title, subtitle, balance and CTA; null hides each
   * bound text view and the CTA row.
   */
  @Bindable
  protected MyCreditsModel.CreditsScreenItem mCreditsScreenItem;

  protected ItemAvailableCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, LinearLayout llCta, NB_TextView tvAvailableCreditsLabel,
      NB_TextView tvCreditAmount, NB_TextView tvCreditHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.llCta = llCta;
    this.tvAvailableCreditsLabel = tvAvailableCreditsLabel;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditHint = tvCreditHint;
  }

  /**
   * The subclass stores the item, marks the binding dirty and schedules a rebind that rewrites
   * every bound view.
   */
  public abstract void setCreditsScreenItem(@Nullable MyCreditsModel.CreditsScreenItem creditsScreenItem);

  @Nullable
  public MyCreditsModel.CreditsScreenItem getCreditsScreenItem() {
    return mCreditsScreenItem;
  }

  @NonNull
  public static ItemAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAvailableCreditsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (ItemAvailableCreditsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_credits, null, false, component);
  }

  public static ItemAvailableCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_available_credits layout.
    return (ItemAvailableCreditsBinding)bind(component, view, R.layout.item_available_credits);
  }
}
