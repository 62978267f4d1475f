/*
 * Holds typed references to the two text views of the item_room_detail layout, with a LinearLayout
 * root returned by getRoot. Inflate builds the tree and delegates to bind, which looks up
 * tv_room_count and then tv_room_detail. If either is absent it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemRoomDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvRoomCount;

  @NonNull
  public final NB_TextView tvRoomDetail;

  private ItemRoomDetailBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView tvRoomCount,
      @NonNull NB_TextView tvRoomDetail) {
    this.rootView = rootView;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomDetail = tvRoomDetail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_room_count;
      NB_TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_room_detail;
      NB_TextView tvRoomDetail = rootView.findViewById(id);
      if (tvRoomDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new ItemRoomDetailBinding((LinearLayout) rootView, tvRoomCount, tvRoomDetail);
    }
    // Here id holds whichever lookup failed; for example, it is tv_room_detail when only the count
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
