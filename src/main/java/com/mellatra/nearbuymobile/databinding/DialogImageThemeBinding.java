/*
 * View-binding holder for dialog_image_theme: a ScrollView root with an edit box, an image, a
 * progress bar, a divider and text views for the title, three messages, paste, error, yes and
 * cancel. inflate always inflates detached, optionally adds the root to the parent, and then calls
 * bind. bind resolves every child by id in a fixed order. svParentDialog is not looked up but is
 * the root itself, so it and getRoot() return the same object. Any absent view stops construction
 * with a NullPointerException that names the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class DialogImageThemeBinding implements ViewBinding {
  /**
   * Same object as svParentDialog, kept separately to serve getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NB_EditText etDialogEditbox;

  @NonNull
  public final ImageView ivPopupImage;

  @NonNull
  public final RelativeLayout llParentDialog;

  @NonNull
  public final NB_TextView paste;

  @NonNull
  public final AppProgressBar progressBar;

  /**
   * Points at the root view, not at a child found by id.
   */
  @NonNull
  public final ScrollView svParentDialog;

  @NonNull
  public final NB_TextView tvCancel;

  @NonNull
  public final NB_TextView tvDialogMessage1;

  @NonNull
  public final NB_TextView tvDialogMessage2;

  @NonNull
  public final NB_TextView tvDialogMessage3;

  @NonNull
  public final NB_TextView tvDialogTitle;

  @NonNull
  public final NB_TextView tvEditTextError;

  @NonNull
  public final NB_TextView tvYes;

  @NonNull
  public final View vDividerLine;

  private DialogImageThemeBinding(@NonNull ScrollView rootView,
      @NonNull NB_EditText etDialogEditbox, @NonNull ImageView ivPopupImage,
      @NonNull RelativeLayout llParentDialog, @NonNull NB_TextView paste,
      @NonNull AppProgressBar progressBar, @NonNull ScrollView svParentDialog,
      @NonNull NB_TextView tvCancel, @NonNull NB_TextView tvDialogMessage1,
      @NonNull NB_TextView tvDialogMessage2, @NonNull NB_TextView tvDialogMessage3,
      @NonNull NB_TextView tvDialogTitle, @NonNull NB_TextView tvEditTextError,
      @NonNull NB_TextView tvYes, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.etDialogEditbox = etDialogEditbox;
    this.ivPopupImage = ivPopupImage;
    this.llParentDialog = llParentDialog;
    this.paste = paste;
    this.progressBar = progressBar;
    this.svParentDialog = svParentDialog;
    this.tvCancel = tvCancel;
    this.tvDialogMessage1 = tvDialogMessage1;
    this.tvDialogMessage2 = tvDialogMessage2;
    this.tvDialogMessage3 = tvDialogMessage3;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEditTextError = tvEditTextError;
    this.tvYes = tvYes;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind receives the
    // ScrollView; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_image_theme, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup stores its id first, so breaking out leaves id set to the missing view; for
      // example, if paste is absent, id stays R.id.paste.
      id = R.id.et_dialog_editbox;
      NB_EditText etDialogEditbox = (NB_EditText) rootView.findViewById(id);
      if (etDialogEditbox == null) {
        break missingId;
      }

      id = R.id.iv_popup_image;
      ImageView ivPopupImage = (ImageView) rootView.findViewById(id);
      if (ivPopupImage == null) {
        break missingId;
      }

      id = R.id.ll_parent_dialog;
      RelativeLayout llParentDialog = (RelativeLayout) rootView.findViewById(id);
      if (llParentDialog == null) {
        break missingId;
      }

      id = R.id.paste;
      NB_TextView paste = (NB_TextView) rootView.findViewById(id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as svParentDialog, so no lookup or null check is needed; if rootView is
      // not a ScrollView, this cast throws ClassCastException.
      ScrollView svParentDialog = (ScrollView) rootView;

      id = R.id.tv_cancel;
      NB_TextView tvCancel = (NB_TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_1;
      NB_TextView tvDialogMessage1 = (NB_TextView) rootView.findViewById(id);
      if (tvDialogMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_2;
      NB_TextView tvDialogMessage2 = (NB_TextView) rootView.findViewById(id);
      if (tvDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_3;
      NB_TextView tvDialogMessage3 = (NB_TextView) rootView.findViewById(id);
      if (tvDialogMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      NB_TextView tvDialogTitle = (NB_TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_error;
      NB_TextView tvEditTextError = (NB_TextView) rootView.findViewById(id);
      if (tvEditTextError == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      NB_TextView tvYes = (NB_TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      // Looked up as a plain View, so any view type with this id is accepted.
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new DialogImageThemeBinding((ScrollView) rootView, etDialogEditbox, ivPopupImage,
          llParentDialog, paste, progressBar, svParentDialog, tvCancel, tvDialogMessage1,
          tvDialogMessage2, tvDialogMessage3, tvDialogTitle, tvEditTextError, tvYes, vDividerLine);
    }
    // getResourceName gives the full package:type/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
