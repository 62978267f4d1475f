/*
 * Declares the data-binding type for the activity_credit_history layout: a tab strip and pager for
 * the history pages, an available-credit section with two text views, a progress bar, and an
 * included header binding. The static inflate and bind overloads send every request through
 * ViewDataBinding with this layout id. The concrete subclass fills the final fields once through
 * the protected constructor and takes care of the nested header binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView availableCreditText;

  @NonNull
  public final ViewPager creditHistoryPager;

  @NonNull
  public final TabLayout creditHistorySlidingLayout;

  /**
   * Unlike the view fields, the nested header binding is annotated nullable, so code that reads it
   * without a check relies on the layout always including the header.
   */
  @Nullable
  public final HeaderBinding header;

  @NonNull
  public final NB_TextView paisaText;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAvailableSection;

  /**
   * The subclass passes 1 for _localFieldCount because it observes the header binding as local
   * field 0; the views must come in exactly this order.
   */
  protected ActivityCreditHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView availableCreditText, ViewPager creditHistoryPager,
      TabLayout creditHistorySlidingLayout, HeaderBinding header, NB_TextView paisaText,
      AppProgressBar progressBar, RelativeLayout rlAvailableSection) {
    // Runs before the fields are assigned, so base-class setup cannot see any of these views yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCreditText = availableCreditText;
    this.creditHistoryPager = creditHistoryPager;
    this.creditHistorySlidingLayout = creditHistorySlidingLayout;
    this.header = header;
    this.paisaText = paisaText;
    this.progressBar = progressBar;
    this.rlAvailableSection = rlAvailableSection;
  }

  @NonNull
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only takes effect when a parent root is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always produces an activity_credit_history tree.
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller has to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned tree is detached.
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, null, false, component);
  }

  public static ActivityCreditHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind and casts the result to this type.
    return (ActivityCreditHistoryBinding)bind(component, view, R.layout.activity_credit_history);
  }
}
