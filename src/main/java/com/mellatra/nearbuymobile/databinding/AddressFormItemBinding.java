/*
 * Holds typed references to one address form item: a title, a subtitle, an editable field, an edit
 * icon, an info card with its text container, and an error label, under a RelativeLayout root.
 * inflate creates the layout and hands its root to bind, which resolves each view by id and throws
 * on the first one missing. AddAddressBottomSheetLayoutBinding calls bind on four included copies
 * of this layout. Each call searches only under the root it is given, so the same inner ids
 * resolve to separate views in each copy.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AddressFormItemBinding implements ViewBinding {
  /**
   * The root is also the scope for every lookup in bind, which is what keeps the four included
   * copies apart.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfoText;

  @NonNull
  public final NB_EditText etPersonalInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llInfoText;

  @NonNull
  public final NB_TextView tvErrorText;

  @NonNull
  public final NB_TextView tvSubTitlePersonalInfo;

  @NonNull
  public final NB_TextView tvTitlePersonalInfo;

  /**
   * The constructor is private, so an instance exists only after bind has found all seven child
   * views.
   */
  private AddressFormItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInfoText,
      @NonNull NB_EditText etPersonalInfo, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llInfoText, @NonNull NB_TextView tvErrorText,
      @NonNull NB_TextView tvSubTitlePersonalInfo, @NonNull NB_TextView tvTitlePersonalInfo) {
    this.rootView = rootView;
    this.cvInfoText = cvInfoText;
    this.etPersonalInfo = etPersonalInfo;
    this.ivEdit = ivEdit;
    this.llInfoText = llInfoText;
    this.tvErrorText = tvErrorText;
    this.tvSubTitlePersonalInfo = tvSubTitlePersonalInfo;
    this.tvTitlePersonalInfo = tvTitlePersonalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the parent's layout params; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cvInfoText;
      CardView cvInfoText = rootView.findViewById(R.id.cvInfoText);
      if (cvInfoText == null) {
        break missingId;
      }

      id = R.id.etPersonalInfo;
      NB_EditText etPersonalInfo = rootView.findViewById(R.id.etPersonalInfo);
      if (etPersonalInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llInfoText;
      LinearLayout llInfoText = rootView.findViewById(R.id.llInfoText);
      if (llInfoText == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      NB_TextView tvErrorText = rootView.findViewById(R.id.tv_error_text);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_personal_info;
      NB_TextView tvSubTitlePersonalInfo = rootView.findViewById(R.id.tv_sub_title_personal_info);
      if (tvSubTitlePersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_personal_info;
      NB_TextView tvTitlePersonalInfo = rootView.findViewById(R.id.tv_title_personal_info);
      if (tvTitlePersonalInfo == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-RelativeLayout root throws
      // ClassCastException even after every child has been found.
      return new AddressFormItemBinding((RelativeLayout) rootView, cvInfoText, etPersonalInfo,
          ivEdit, llInfoText, tvErrorText, tvSubTitlePersonalInfo, tvTitlePersonalInfo);
    }
    // The numeric id is resolved to its package:id/entry name for the message. When this copy is
    // one of the four nested in the bottom sheet, the exception surfaces through that binding's
    // bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
