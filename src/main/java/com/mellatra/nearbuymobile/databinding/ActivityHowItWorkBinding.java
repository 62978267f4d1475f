/*
 * Holds direct references to the three id-bearing views of the activity_how_it_work layout and
 * offers static factories that inflate that layout or attach to a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_how_it_work. Both bind overloads end in the inherited bind with the same
 * layout id, so callers get a concrete binding back, cast to this type.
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

public abstract class ActivityHowItWorkBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView footerText;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final NB_ExpandedListView listSteps;

  /**
   * The subclass locates and casts the views before passing them in. The fields are final, so they
   * refer to the same view objects for the binding's whole life.
   */
  protected ActivityHowItWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView footerText, ImageView ivCross, NB_ExpandedListView listSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.ivCross = ivCross;
    this.listSteps = listSteps;
  }

  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so callers need no component argument; the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowItWorkBinding>inflateInternal(inflater, R.layout.activity_how_it_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached, so the caller must
    // add binding.getRoot() to a parent or window itself.
    return ViewDataBinding.<ActivityHowItWorkBinding>inflateInternal(inflater, R.layout.activity_how_it_work, null, false, component);
  }

  public static ActivityHowItWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowItWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_how_it_work, since the lookup and the
    // cast both rely on that layout id.
    return (ActivityHowItWorkBinding)bind(component, view, R.layout.activity_how_it_work);
  }
}
