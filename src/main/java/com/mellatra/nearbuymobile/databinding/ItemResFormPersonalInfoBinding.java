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
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The type Item res form personal info binding.
 */
public final class ItemResFormPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_EditText etPersonalInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llInfoText;

  @NonNull
  public final NB_TextView tvSubTitlePersonalInfo;

  @NonNull
  public final NB_TextView tvTitlePersonalInfo;

  /**
   * Private; bind calls this only after all five child views are found, so none of the fields is
   * null.
   */
  private ItemResFormPersonalInfoBinding(@NonNull RelativeLayout rootView,
                                         @NonNull NB_EditText etPersonalInfo,
                                         @NonNull ImageView ivEdit,
                                         @NonNull LinearLayout llInfoText,
                                         @NonNull NB_TextView tvSubTitlePersonalInfo,
                                         @NonNull NB_TextView tvTitlePersonalInfo) {
    this.rootView = rootView;
    this.etPersonalInfo = etPersonalInfo;
    this.ivEdit = ivEdit;
    this.llInfoText = llInfoText;
    this.tvSubTitlePersonalInfo = tvSubTitlePersonalInfo;
    this.tvTitlePersonalInfo = tvTitlePersonalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item res form personal info binding.
   *
   * @param inflater the inflater
   * @return the item res form personal info binding
   */
  @NonNull
  public static ItemResFormPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item res form personal info binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item res form personal info binding
   */
  @NonNull
  public static ItemResFormPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // The parent supplies layout params, but it is never attached during inflation. When
    // attachToParent is true, the view is added afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_res_form_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item res form personal info binding.
   *
   * @param rootView the root view
   * @return the item res form personal info binding
   */
  @NonNull
  public static ItemResFormPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: edit text, edit icon, info layout, subtitle, then title. The
    // first missing view breaks out of the block, and id keeps that view's id for the error
    // message.
    missingId: {
      id = R.id.et_personal_info;
      NB_EditText etPersonalInfo = rootView.findViewById(id);
      if (etPersonalInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llInfoText;
      LinearLayout llInfoText = rootView.findViewById(id);
      if (llInfoText == null) {
        break missingId;
      }

      id = R.id.tv_subTitlePersonalInfo;
      NB_TextView tvSubTitlePersonalInfo = rootView.findViewById(id);
      if (tvSubTitlePersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_titlePersonalInfo;
      NB_TextView tvTitlePersonalInfo = rootView.findViewById(id);
      if (tvTitlePersonalInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. The argument
      // order must match the constructor parameters.
      return new ItemResFormPersonalInfoBinding((RelativeLayout) rootView, etPersonalInfo, ivEdit,
          llInfoText, tvSubTitlePersonalInfo, tvTitlePersonalInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
