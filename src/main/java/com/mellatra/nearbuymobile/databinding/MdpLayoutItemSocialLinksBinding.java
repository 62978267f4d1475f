/*
 * Binds the mdp_layout_item_social_links layout, exposing its FlexboxLayout section and title text
 * view alongside the root LinearLayout. inflate builds the view tree, and bind checks that both
 * children exist before constructing the binding. If one is missing, bind throws with that view's
 * resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemSocialLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout socialLinkSection;

  @NonNull
  public final NB_TextView title;

  private MdpLayoutItemSocialLinksBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout socialLinkSection, @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.socialLinkSection = socialLinkSection;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpLayoutItemSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpLayoutItemSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view itself. addView does
    // that when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mdp_layout_item_social_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpLayoutItemSocialLinksBinding bind(@NonNull View rootView) {
    int id;
    // The socialLinkSection lookup comes first, so if both children are absent the message names
    // only that ID.
    missingId: {
      id = R.id.socialLinkSection;
      FlexboxLayout socialLinkSection = rootView.findViewById(id);
      if (socialLinkSection == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new MdpLayoutItemSocialLinksBinding((LinearLayout) rootView, socialLinkSection, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
