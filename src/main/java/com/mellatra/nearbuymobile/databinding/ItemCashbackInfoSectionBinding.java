/*
 * Wraps the item_cashback_info_section layout and exposes its root ConstraintLayout with four
 * child views: a Barrier, an icon, a text view and a bottom Space. Inflation always goes through
 * bind, so newly inflated trees and existing trees are checked the same way. bind looks up the
 * four views one by one. It returns the binding only when all four are found, and otherwise throws
 * a NullPointerException carrying the resource name of the first missing id. The Barrier and the
 * Space are layout helpers, but bind requires them like the visible views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemCashbackInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier cashbackInfoBarrier;

  @NonNull
  public final ImageView cashbackInfoIcon;

  @NonNull
  public final NB_TextView cashbackInfoText;

  @NonNull
  public final Space infoBottomSpace;

  private ItemCashbackInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier cashbackInfoBarrier, @NonNull ImageView cashbackInfoIcon,
      @NonNull NB_TextView cashbackInfoText, @NonNull Space infoBottomSpace) {
    this.rootView = rootView;
    this.cashbackInfoBarrier = cashbackInfoBarrier;
    this.cashbackInfoIcon = cashbackInfoIcon;
    this.cashbackInfoText = cashbackInfoText;
    this.infoBottomSpace = infoBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cashback_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order barrier, icon, text, space. The id assigned just before a
    // failed search is the one reported. For example, if only infoBottomSpace is absent, the first
    // three lookups succeed and the message names R.id.infoBottomSpace.
    missingId: {
      id = R.id.cashbackInfoBarrier;
      // findViewById searches the root and its descendants, and the result is assigned to the
      // field's type. A view with this id but a different class fails the assignment with
      // ClassCastException instead of breaking out.
      Barrier cashbackInfoBarrier = rootView.findViewById(id);
      if (cashbackInfoBarrier == null) {
        break missingId;
      }

      id = R.id.cashbackInfoIcon;
      ImageView cashbackInfoIcon = rootView.findViewById(id);
      if (cashbackInfoIcon == null) {
        break missingId;
      }

      id = R.id.cashbackInfoText;
      NB_TextView cashbackInfoText = rootView.findViewById(id);
      if (cashbackInfoText == null) {
        break missingId;
      }

      id = R.id.infoBottomSpace;
      Space infoBottomSpace = rootView.findViewById(id);
      if (infoBottomSpace == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views. The root still has to
      // be a ConstraintLayout or the cast throws.
      return new ItemCashbackInfoSectionBinding((ConstraintLayout) rootView, cashbackInfoBarrier,
          cashbackInfoIcon, cashbackInfoText, infoBottomSpace);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
