/*
 * Abstract data-binding base for the credit-works item. It exposes two RelativeLayout containers
 * and eight text views as final public fields, set once by the subclass constructor. Its static
 * factories inflate or bind R.layout.item_how_credit_works. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemHowCreditWorksBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvHeading;

  @NonNull
  public final RelativeLayout rlCredityExpiryExample;

  @NonNull
  public final NB_TextView tvAmount;

  @NonNull
  public final NB_TextView tvCreditsExpiryTitle;

  @NonNull
  public final NB_TextView tvCreditsUsage1;

  @NonNull
  public final NB_TextView tvCreditsUsage2;

  @NonNull
  public final NB_TextView tvCreditsUsage3;

  @NonNull
  public final NB_TextView tvCreditsUsage4;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The parameters are in alphabetical field order, and the subclass must follow that order when
   * it maps its slot array. Swapping two text views would still compile but would wire them to the
   * wrong fields.
   */
  protected ItemHowCreditWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvHeading, RelativeLayout rlCredityExpiryExample, NB_TextView tvAmount,
      NB_TextView tvCreditsExpiryTitle, NB_TextView tvCreditsUsage1, NB_TextView tvCreditsUsage2,
      NB_TextView tvCreditsUsage3, NB_TextView tvCreditsUsage4, NB_TextView tvSubtitle,
      NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeading = cvHeading;
    this.rlCredityExpiryExample = rlCredityExpiryExample;
    this.tvAmount = tvAmount;
    this.tvCreditsExpiryTitle = tvCreditsExpiryTitle;
    this.tvCreditsUsage1 = tvCreditsUsage1;
    this.tvCreditsUsage2 = tvCreditsUsage2;
    this.tvCreditsUsage3 = tvCreditsUsage3;
    this.tvCreditsUsage4 = tvCreditsUsage4;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemHowCreditWorksBinding>inflateInternal(inflater, R.layout.item_how_credit_works, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root carries no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemHowCreditWorksBinding>inflateInternal(inflater, R.layout.item_how_credit_works, null, false, component);
  }

  public static ItemHowCreditWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHowCreditWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for the view under this layout id, cast to this type. The view
    // must come from item_how_credit_works, or the cast can fail.
    return (ItemHowCreditWorksBinding)bind(component, view, R.layout.item_how_credit_works);
  }
}
