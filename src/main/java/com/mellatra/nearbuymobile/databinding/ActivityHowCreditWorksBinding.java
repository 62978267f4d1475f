/*
 * Declares the abstract data-binding type for the how-credits-work screen, holding five typed
 * views of the activity_how_credit_works layout. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. Those overloads hand the layout resource to ViewDataBinding, which builds the concrete
 * subclass, and that subclass supplies the views through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityHowCreditWorksBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView footerTextCreditWorks;

  @NonNull
  public final ImageView ivCrossCreditWorks;

  @NonNull
  public final NB_ExpandedListView listCreditWorks;

  @NonNull
  public final NB_TextView tvCreditsWorksHeading;

  @NonNull
  public final NB_TextView tvCreditsWorksSubheading;

  /**
   * _localFieldCount goes to ViewDataBinding before the view fields are set;
   * ActivityHowCreditWorksBindingImpl passes 0 because it observes no fields.
   */
  protected ActivityHowCreditWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView footerTextCreditWorks, ImageView ivCrossCreditWorks,
      NB_ExpandedListView listCreditWorks, NB_TextView tvCreditsWorksHeading,
      NB_TextView tvCreditsWorksSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextCreditWorks = footerTextCreditWorks;
    this.ivCrossCreditWorks = ivCrossCreditWorks;
    this.listCreditWorks = listCreditWorks;
    this.tvCreditsWorksHeading = tvCreditsWorksHeading;
    this.tvCreditsWorksSubheading = tvCreditsWorksSubheading;
  }

  @NonNull
  public static ActivityHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so whether root becomes the parent is the caller's
    // choice.
    return ViewDataBinding.<ActivityHowCreditWorksBinding>inflateInternal(inflater, R.layout.activity_how_credit_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, which
    // matches the null and false passed by the overload this delegates to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowCreditWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowCreditWorksBinding>inflateInternal(inflater, R.layout.activity_how_credit_works, null, false, component);
  }

  /**
   * The view must come from activity_how_credit_works, since ViewDataBinding.bind is given that
   * layout ID to build the matching binding.
   */
  public static ActivityHowCreditWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowCreditWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHowCreditWorksBinding)ViewDataBinding.bind(component, view, R.layout.activity_how_credit_works);
  }
}
