/*
 * Binds the item_multipleinfo_card layout: inflate builds the tree, and bind resolves the close
 * icon, card container, expanded list and three text views by ID under a FrameLayout root. It
 * returns a holder that exposes them as public final fields. The root is exposed twice, through
 * getRoot and as the root field, and both refer to the same FrameLayout. A failed lookup stops
 * bind and throws a NullPointerException naming the missing resource, leaving later IDs unchecked.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMultipleinfoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMultipleInfoCard;

  @NonNull
  public final NB_ExpandedListView lvExpandedList;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvClick;

  @NonNull
  public final NB_TextView tvClickSecondary;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemMultipleinfoCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMultipleInfoCard, @NonNull NB_ExpandedListView lvExpandedList,
      @NonNull FrameLayout root, @NonNull NB_TextView tvClick,
      @NonNull NB_TextView tvClickSecondary, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMultipleInfoCard = llMultipleInfoCard;
    this.lvExpandedList = lvExpandedList;
    this.root = root;
    this.tvClick = tvClick;
    this.tvClickSecondary = tvClickSecondary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleinfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleinfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated tree, not the field of the same name. Inflating
    // unattached makes the call return it instead of parent, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_multipleinfo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleinfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_multipleInfo_card;
      LinearLayout llMultipleInfoCard = rootView.findViewById(id);
      if (llMultipleInfoCard == null) {
        break missingId;
      }

      id = R.id.lv_expanded_list;
      NB_ExpandedListView lvExpandedList = rootView.findViewById(id);
      if (lvExpandedList == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills the root field. The cast sits between
      // lookups, so a root that is not a FrameLayout throws ClassCastException before tv_click,
      // tv_click_secondary and tv_title are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_click;
      NB_TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_click_secondary;
      NB_TextView tvClickSecondary = rootView.findViewById(id);
      if (tvClickSecondary == null) {
        break missingId;
      }

      // tv_title is looked up last, so it is reported only when every earlier ID was found.
      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMultipleinfoCardBinding((FrameLayout) rootView, ivClose, llMultipleInfoCard,
          lvExpandedList, root, tvClick, tvClickSecondary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
