/*
 * Binds the cancel-booking bottom dialog layout. Its RelativeLayout root holds a multi-select
 * reason tag view, a comment editor with its clear button, a close icon, refund options and a CTA
 * card with its label. inflate creates the tree, and bind resolves eleven views from it in a fixed
 * order before building the holder. If any view is missing, bind stops with a NullPointerException
 * naming the first absent id. bind can also wrap a root inflated elsewhere, provided it is a
 * RelativeLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.MultiSelectTagView;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class BottomDialogCancelBookingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiSelectTagView cancellationTagView;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final NB_EditText etUserComment;

  @NonNull
  public final ImageButton ivCommentCross;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRefundOptions;

  @NonNull
  public final RelativeLayout rlReasons;

  @NonNull
  public final NB_TextView tvCancellationTitle;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvRefundTitle;

  /**
   * Argument order matches bind's return call; ivCross and ivIcon are both ImageView and would
   * swap unnoticed if reordered.
   */
  private BottomDialogCancelBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiSelectTagView cancellationTagView, @NonNull CardView cvCta,
      @NonNull NB_EditText etUserComment, @NonNull ImageButton ivCommentCross,
      @NonNull ImageView ivCross, @NonNull ImageView ivIcon, @NonNull LinearLayout llRefundOptions,
      @NonNull RelativeLayout rlReasons, @NonNull NB_TextView tvCancellationTitle,
      @NonNull NB_TextView tvCta, @NonNull NB_TextView tvRefundTitle) {
    this.rootView = rootView;
    this.cancellationTagView = cancellationTagView;
    this.cvCta = cvCta;
    this.etUserComment = etUserComment;
    this.ivCommentCross = ivCommentCross;
    this.ivCross = ivCross;
    this.ivIcon = ivIcon;
    this.llRefundOptions = llRefundOptions;
    this.rlReasons = rlReasons;
    this.tvCancellationTitle = tvCancellationTitle;
    this.tvCta = tvCta;
    this.tvRefundTitle = tvRefundTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the dialog's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.bottom_dialog_cancel_booking, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCancelBookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancellationTagView;
      MultiSelectTagView cancellationTagView = rootView.findViewById(id);
      if (cancellationTagView == null) {
        break missingId;
      }

      id = R.id.cvCta;
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.etUserComment;
      NB_EditText etUserComment = rootView.findViewById(id);
      if (etUserComment == null) {
        break missingId;
      }

      // ivCommentCross is an ImageButton, unlike the ImageView close icon; a layout that uses a
      // different widget type at this id makes the assignment fail with ClassCastException.
      id = R.id.ivCommentCross;
      ImageButton ivCommentCross = rootView.findViewById(id);
      if (ivCommentCross == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llRefundOptions;
      LinearLayout llRefundOptions = rootView.findViewById(id);
      if (llRefundOptions == null) {
        break missingId;
      }

      // rlReasons is a RelativeLayout nested under the RelativeLayout root and is found because
      // findViewById searches all descendants.
      id = R.id.rlReasons;
      RelativeLayout rlReasons = rootView.findViewById(id);
      if (rlReasons == null) {
        break missingId;
      }

      id = R.id.tvCancellationTitle;
      NB_TextView tvCancellationTitle = rootView.findViewById(id);
      if (tvCancellationTitle == null) {
        break missingId;
      }

      id = R.id.tvCta;
      NB_TextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tvRefundTitle;
      NB_TextView tvRefundTitle = rootView.findViewById(id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // Reached once all eleven views are found; the cast requires the bound root to be a
      // RelativeLayout, matching getRoot.
      return new BottomDialogCancelBookingBinding((RelativeLayout) rootView, cancellationTagView,
          cvCta, etUserComment, ivCommentCross, ivCross, ivIcon, llRefundOptions, rlReasons,
          tvCancellationTitle, tvCta, tvRefundTitle);
    }
    // The reported id is the last one assigned before the break, which is the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
