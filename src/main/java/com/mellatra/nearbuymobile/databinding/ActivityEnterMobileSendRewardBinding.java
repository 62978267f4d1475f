/*
 * Holds typed references to the views of the send-reward layout, whose root is a ScrollView.
 * inflate builds the layout without attaching it, optionally adds it to a parent itself, and then
 * hands the root to bind. bind looks up each of the twelve child views by id and passes them to
 * the private constructor, or throws a NullPointerException that names the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityEnterMobileSendRewardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NB_EditText amountText;

  @NonNull
  public final View amountUnderLine;

  @NonNull
  public final ImageView contactsIcon;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final LinearLayout llCtaRoot;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final ImageView rupeeIcon;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView tvAvailableCb;

  @NonNull
  public final NB_TextView tvPay;

  @NonNull
  public final NB_TextView tvPaySubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityEnterMobileSendRewardBinding(@NonNull ScrollView rootView,
      @NonNull NB_EditText amountText, @NonNull View amountUnderLine,
      @NonNull ImageView contactsIcon, @NonNull CardView cvCta, @NonNull LinearLayout llCtaRoot,
      @NonNull AppProgressBar progressBar, @NonNull ImageView rupeeIcon,
      @NonNull NB_TextView subtitle, @NonNull NB_TextView tvAvailableCb, @NonNull NB_TextView tvPay,
      @NonNull NB_TextView tvPaySubtitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountUnderLine = amountUnderLine;
    this.contactsIcon = contactsIcon;
    this.cvCta = cvCta;
    this.llCtaRoot = llCtaRoot;
    this.progressBar = progressBar;
    this.rupeeIcon = rupeeIcon;
    this.subtitle = subtitle;
    this.tvAvailableCb = tvAvailableCb;
    this.tvPay = tvPay;
    this.tvPaySubtitle = tvPaySubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMobileSendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout parameters, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMobileSendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so that inflate returns the
    // layout's own root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_enter_mobile_send_reward, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMobileSendRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and goes to the error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.amount_text;
      NB_EditText amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountUnderLine;
      View amountUnderLine = rootView.findViewById(id);
      if (amountUnderLine == null) {
        break missingId;
      }

      id = R.id.contacts_icon;
      ImageView contactsIcon = rootView.findViewById(id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.cv_cta;
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.ll_cta_root;
      LinearLayout llCtaRoot = rootView.findViewById(id);
      if (llCtaRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rupee_icon;
      ImageView rupeeIcon = rootView.findViewById(id);
      if (rupeeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_available_cb;
      NB_TextView tvAvailableCb = rootView.findViewById(id);
      if (tvAvailableCb == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      NB_TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_subtitle;
      NB_TextView tvPaySubtitle = rootView.findViewById(id);
      if (tvPaySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new ActivityEnterMobileSendRewardBinding((ScrollView) rootView, amountText,
          amountUnderLine, contactsIcon, cvCta, llCtaRoot, progressBar, rupeeIcon, subtitle,
          tvAvailableCb, tvPay, tvPaySubtitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
