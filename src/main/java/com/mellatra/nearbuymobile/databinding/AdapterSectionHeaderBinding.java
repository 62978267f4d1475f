/*
 * Binds the section header row: an icon ImageView, a RelativeLayout and two NB_TextView headings,
 * all below a LinearLayout root. inflate creates the layout and passes its root to bind, which
 * searches for the four views one after another. It constructs the binding only once every lookup
 * has succeeded. A missing view stops the search and produces a NullPointerException carrying that
 * view's resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AdapterSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVwDealsIcon;

  @NonNull
  public final RelativeLayout rlContactSectionHeader;

  @NonNull
  public final NB_TextView tvDealDetailHeading;

  @NonNull
  public final NB_TextView tvSectionTitle;

  private AdapterSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVwDealsIcon, @NonNull RelativeLayout rlContactSectionHeader,
      @NonNull NB_TextView tvDealDetailHeading, @NonNull NB_TextView tvSectionTitle) {
    this.rootView = rootView;
    this.imgVwDealsIcon = imgVwDealsIcon;
    this.rlContactSectionHeader = rlContactSectionHeader;
    this.tvDealDetailHeading = tvDealDetailHeading;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both the icon and the
      // section title were absent, only the icon's id would be reported.
      id = R.id.imgVwDealsIcon;
      ImageView imgVwDealsIcon = rootView.findViewById(id);
      if (imgVwDealsIcon == null) {
        break missingId;
      }

      id = R.id.rl_contact_section_header;
      RelativeLayout rlContactSectionHeader = rootView.findViewById(id);
      if (rlContactSectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_deal_detail_heading;
      NB_TextView tvDealDetailHeading = rootView.findViewById(id);
      if (tvDealDetailHeading == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      NB_TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found, so a root of another
      // type passes every lookup and then fails at this cast.
      return new AdapterSectionHeaderBinding((LinearLayout) rootView, imgVwDealsIcon,
          rlContactSectionHeader, tvDealDetailHeading, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
