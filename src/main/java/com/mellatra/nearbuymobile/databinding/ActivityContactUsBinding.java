/*
 * Binds the activity_contact_us layout directly with findViewById: a ConstraintLayout tab area, a
 * SlidingTabLayout strip, three text views and a ViewPager under a RelativeLayout root. The
 * inflate overloads produce the tree and then call bind, which checks each view in a fixed order.
 * If a lookup comes back null, bind raises NullPointerException naming that view, so a constructed
 * binding always has all six views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.SlidingTabLayout;

public final class ActivityContactUsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final SlidingTabLayout stlStrip;

  @NonNull
  public final NB_TextView text1;

  @NonNull
  public final NB_TextView text2;

  @NonNull
  public final NB_TextView text3;

  @NonNull
  public final ViewPager vpContactPager;

  /**
   * Stores references only; it neither checks them nor connects the strip to the pager, which
   * callers must do themselves.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout llTab, @NonNull SlidingTabLayout stlStrip,
      @NonNull NB_TextView text1, @NonNull NB_TextView text2, @NonNull NB_TextView text3,
      @NonNull ViewPager vpContactPager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.stlStrip = stlStrip;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.vpContactPager = vpContactPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added to parent, so root is always the layout's own
    // root, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first miss; for example, if ll_tab is found
    // but stl_strip is not, the exception names stl_strip, and text1 through vp_contactPager are
    // never searched.
    missingId: {
      id = R.id.ll_tab;
      // findViewById searches rootView and everything under it, so a duplicate id deeper in the
      // tree could match the first view it reaches instead.
      ConstraintLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.stl_strip;
      SlidingTabLayout stlStrip = rootView.findViewById(id);
      if (stlStrip == null) {
        break missingId;
      }

      id = R.id.text1;
      NB_TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      NB_TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      NB_TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.vp_contactPager;
      ViewPager vpContactPager = rootView.findViewById(id);
      if (vpContactPager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout.
      return new ActivityContactUsBinding((RelativeLayout) rootView, llTab, stlStrip, text1, text2,
          text3, vpContactPager);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
