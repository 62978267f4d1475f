/*
 * Binds the global search layout, whose root is a RelativeLayout, to six typed child views, among
 * them a ViewPager and a SlidingTabLayout. inflate builds the tree from
 * R.layout.activity_global_search and passes the root to bind. bind looks the views up in order
 * and builds the instance only when all are found; the first missing id ends in a
 * NullPointerException that names it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.SlidingTabLayout;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised to match the id R.id.SearchLayout that bind looks up.
   */
  @NonNull
  public final LinearLayout SearchLayout;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final FrameLayout locationOverlay;

  @NonNull
  public final SlidingTabLayout pagerTitleStrip;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final ViewPager vpSubCat;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private ActivityGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SearchLayout, @NonNull ImageView crossButton,
      @NonNull FrameLayout locationOverlay, @NonNull SlidingTabLayout pagerTitleStrip,
      @NonNull RelativeLayout tabLayout, @NonNull ViewPager vpSubCat) {
    this.rootView = rootView;
    this.SearchLayout = SearchLayout;
    this.crossButton = crossButton;
    this.locationOverlay = locationOverlay;
    this.pagerTitleStrip = pagerTitleStrip;
    this.tabLayout = tabLayout;
    this.vpSubCat = vpSubCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params yet
    // return the layout's root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // On the first null the block is left with id still set to that lookup: a missing tab_layout
    // leaves R.id.tab_layout in id, and vp_sub_cat is never searched.
    missingId: {
      id = R.id.SearchLayout;
      LinearLayout SearchLayout = (LinearLayout) rootView.findViewById(id);
      if (SearchLayout == null) {
        break missingId;
      }

      id = R.id.cross_button;
      ImageView crossButton = (ImageView) rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.location_overlay;
      FrameLayout locationOverlay = (FrameLayout) rootView.findViewById(id);
      if (locationOverlay == null) {
        break missingId;
      }

      id = R.id.pager_title_strip;
      // Cast to the project view class; a different class under pager_title_strip throws
      // ClassCastException.
      SlidingTabLayout pagerTitleStrip = (SlidingTabLayout) rootView.findViewById(id);
      if (pagerTitleStrip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = (RelativeLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_sub_cat;
      ViewPager vpSubCat = (ViewPager) rootView.findViewById(id);
      if (vpSubCat == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout, matching getRoot's return type.
      return new ActivityGlobalSearchBinding((RelativeLayout) rootView, SearchLayout, crossButton,
          locationOverlay, pagerTitleStrip, tabLayout, vpSubCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
