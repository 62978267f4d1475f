/*
 * Holds typed references to the thirteen named views of R.layout.eddittext_bottom_dialog_layout
 * and to its ConstraintLayout root. Both inflate overloads inflate that layout and then call bind.
 * bind finds every view once, so callers use the public fields instead of repeated findViewById
 * calls. bind either returns a binding with all fields set or throws an exception naming the first
 * view it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EddittextBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView closebtn;

  /**
   * A ConstraintLayout Group refers to other views by id instead of containing them, yet it is
   * looked up like any other view.
   */
  @NonNull
  public final Group codeGroup;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final View dividerCode;

  @NonNull
  public final View doneBg;

  @NonNull
  public final NB_EditText etTitle;

  @NonNull
  public final ImageView ivCta;

  @NonNull
  public final ImageView ivCtaDummy;

  @NonNull
  public final NB_TextView tvCode;

  @NonNull
  public final NB_TextView tvDone;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EddittextBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull ImageView closebtn, @NonNull Group codeGroup,
      @NonNull CardView cvCta, @NonNull View dividerCode, @NonNull View doneBg,
      @NonNull NB_EditText etTitle, @NonNull ImageView ivCta, @NonNull ImageView ivCtaDummy,
      @NonNull NB_TextView tvCode, @NonNull NB_TextView tvDone, @NonNull NB_TextView tvSubtitle,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.closebtn = closebtn;
    this.codeGroup = codeGroup;
    this.cvCta = cvCta;
    this.dividerCode = dividerCode;
    this.doneBg = doneBg;
    this.etTitle = etTitle;
    this.ivCta = ivCta;
    this.ivCtaDummy = ivCtaDummy;
    this.tvCode = tvCode;
    this.tvDone = tvDone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddittextBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EddittextBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it;
    // the root is then added by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.eddittext_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddittextBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a failed lookup, it still holds the failing
      // id. The lookups run in this order, so when several views are missing the earliest one here
      // is reported.
      id = R.id.bottom_space;
      // findViewById searches rootView and its descendants, so each id only has to be unique
      // within this layout's tree.
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closebtn;
      ImageView closebtn = rootView.findViewById(id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.code_group;
      Group codeGroup = rootView.findViewById(id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.cv_cta;
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.divider_code;
      View dividerCode = rootView.findViewById(id);
      if (dividerCode == null) {
        break missingId;
      }

      id = R.id.done_bg;
      View doneBg = rootView.findViewById(id);
      if (doneBg == null) {
        break missingId;
      }

      id = R.id.etTitle;
      NB_EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivCta;
      ImageView ivCta = rootView.findViewById(id);
      if (ivCta == null) {
        break missingId;
      }

      id = R.id.ivCtaDummy;
      ImageView ivCtaDummy = rootView.findViewById(id);
      if (ivCtaDummy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      NB_TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_done;
      NB_TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new EddittextBottomDialogLayoutBinding((ConstraintLayout) rootView, bottomSpace,
          closebtn, codeGroup, cvCta, dividerCode, doneBg, etTitle, ivCta, ivCtaDummy, tvCode,
          tvDone, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time instead of on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
