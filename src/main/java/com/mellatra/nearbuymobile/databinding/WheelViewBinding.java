/*
 * Wraps the views of the wheel_view layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate method builds the layout and passes it to bind, which looks up
 * the three required children and fails fast if any is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WheelView;

/**
 * Holds the root LinearLayout and its three children; fields are set once in the private
 * constructor and never change.
 */
public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView donebtn;

  @NonNull
  public final NB_TextView selectGuestTitle;

  @NonNull
  public final WheelView wheelViewWv;

  private WheelViewBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView donebtn,
      @NonNull NB_TextView selectGuestTitle, @NonNull WheelView wheelViewWv) {
    this.rootView = rootView;
    this.donebtn = donebtn;
    this.selectGuestTitle = selectGuestTitle;
    this.wheelViewWv = wheelViewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false so the parent only supplies layout
   * parameters; attaching is then done by hand, which means a true flag requires a non-null
   * parent.
   */
  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout, so it must be the layout's top-level view, not any ancestor
   * or child.
   */
  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.donebtn;
      NB_TextView donebtn = rootView.findViewById(id);
      if (donebtn == null) {
        break missingId;
      }

      id = R.id.select_guest_title;
      NB_TextView selectGuestTitle = rootView.findViewById(id);
      if (selectGuestTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv;
      WheelView wheelViewWv = rootView.findViewById(id);
      if (wheelViewWv == null) {
        break missingId;
      }

      return new WheelViewBinding((LinearLayout) rootView, donebtn, selectGuestTitle, wheelViewWv);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
