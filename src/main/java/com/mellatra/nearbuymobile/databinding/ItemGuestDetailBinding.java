/*
 * Looks up the label and value text views in the item_guest_detail layout and keeps them with the
 * LinearLayout root. It does this without the data-binding runtime. Both inflate paths end in
 * bind, which checks each required view and fails fast with the resource name of the first one it
 * cannot find.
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

public final class ItemGuestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView labelDetail;

  @NonNull
  public final NB_TextView txtDetail;

  private ItemGuestDetailBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView labelDetail,
      @NonNull NB_TextView txtDetail) {
    this.rootView = rootView;
    this.labelDetail = labelDetail;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind works on the new root itself. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_guest_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestDetailBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view currently being looked up. A break leaves the block with id still naming
    // the missing view.
    missingId: {
      id = R.id.label_detail;
      NB_TextView labelDetail = rootView.findViewById(id);
      if (labelDetail == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      NB_TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemGuestDetailBinding((LinearLayout) rootView, labelDetail, txtDetail);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
