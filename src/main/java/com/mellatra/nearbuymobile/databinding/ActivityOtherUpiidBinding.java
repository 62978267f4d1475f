/*
 * Holds typed references to the views of the activity_other_upiid layout: the UPI id input and its
 * error, title and subtitle texts, the save-for-later checkbox, texts and group, the banner, the
 * security text and the pay-now button. inflate builds the view tree and hands it to bind. bind
 * looks up each required view by id and throws with the name of the first one missing. The private
 * constructor only stores what bind found. Callers show getRoot and reach children through the
 * public final fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Every field is final and set once in the private constructor, so an instance always holds all
 * fourteen child views plus the root.
 */
public final class ActivityOtherUpiidBinding implements ViewBinding {
  /**
   * The layout's root itself: the view passed to bind, not one looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final NB_TextView enterUPIIDTitle;

  @NonNull
  public final NB_TextView enterUPIIdSubtitle;

  @NonNull
  public final NB_TextView invalidUPIIDError;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout payNowButton;

  @NonNull
  public final NB_TextView payNowText;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group saveIdGroup;

  @NonNull
  public final NB_TextView saveLaterSubText;

  @NonNull
  public final NB_TextView saveLaterText;

  @NonNull
  public final NB_AppCompatCheckBox saveLatercheckbox;

  @NonNull
  public final NB_TextView securityText;

  @NonNull
  public final NB_EditText upiIDInput;

  /**
   * A Barrier only positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier upiIdInputBarrier;

  /**
   * Private so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityOtherUpiidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull NB_TextView enterUPIIDTitle,
      @NonNull NB_TextView enterUPIIdSubtitle, @NonNull NB_TextView invalidUPIIDError,
      @NonNull ImageView ivBanner, @NonNull LinearLayout payNowButton,
      @NonNull NB_TextView payNowText, @NonNull Group saveIdGroup,
      @NonNull NB_TextView saveLaterSubText, @NonNull NB_TextView saveLaterText,
      @NonNull NB_AppCompatCheckBox saveLatercheckbox, @NonNull NB_TextView securityText,
      @NonNull NB_EditText upiIDInput, @NonNull Barrier upiIdInputBarrier) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.enterUPIIDTitle = enterUPIIDTitle;
    this.enterUPIIdSubtitle = enterUPIIdSubtitle;
    this.invalidUPIIDError = invalidUPIIDError;
    this.ivBanner = ivBanner;
    this.payNowButton = payNowButton;
    this.payNowText = payNowText;
    this.saveIdGroup = saveIdGroup;
    this.saveLaterSubText = saveLaterSubText;
    this.saveLaterText = saveLaterText;
    this.saveLatercheckbox = saveLatercheckbox;
    this.securityText = securityText;
    this.upiIDInput = upiIDInput;
    this.upiIdInputBarrier = upiIdInputBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOtherUpiidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then attaches by
   * hand only when asked. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityOtherUpiidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_upiid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the final constructor call casts it;
   * any other root throws ClassCastException.
   */
  @NonNull
  public static ActivityOtherUpiidBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup so that after a break it names the view that failed. Example:
    // if iv_banner is absent, the first four lookups succeed, id holds R.id.iv_banner, and the
    // exception message carries that resource name.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.enterUPIIDTitle;
      NB_TextView enterUPIIDTitle = rootView.findViewById(R.id.enterUPIIDTitle);
      if (enterUPIIDTitle == null) {
        break missingId;
      }

      id = R.id.enterUPIIdSubtitle;
      NB_TextView enterUPIIdSubtitle = rootView.findViewById(R.id.enterUPIIdSubtitle);
      if (enterUPIIdSubtitle == null) {
        break missingId;
      }

      id = R.id.invalidUPIIDError;
      NB_TextView invalidUPIIDError = rootView.findViewById(R.id.invalidUPIIDError);
      if (invalidUPIIDError == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      LinearLayout payNowButton = rootView.findViewById(R.id.pay_now_button);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.pay_now_text;
      NB_TextView payNowText = rootView.findViewById(R.id.pay_now_text);
      if (payNowText == null) {
        break missingId;
      }

      id = R.id.save_id_group;
      Group saveIdGroup = rootView.findViewById(R.id.save_id_group);
      if (saveIdGroup == null) {
        break missingId;
      }

      id = R.id.saveLaterSubText;
      NB_TextView saveLaterSubText = rootView.findViewById(R.id.saveLaterSubText);
      if (saveLaterSubText == null) {
        break missingId;
      }

      id = R.id.saveLaterText;
      NB_TextView saveLaterText = rootView.findViewById(R.id.saveLaterText);
      if (saveLaterText == null) {
        break missingId;
      }

      id = R.id.save_laterCheckbox;
      NB_AppCompatCheckBox saveLatercheckbox = rootView.findViewById(R.id.save_laterCheckbox);
      if (saveLatercheckbox == null) {
        break missingId;
      }

      id = R.id.securityText;
      NB_TextView securityText = rootView.findViewById(R.id.securityText);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.upi_id_input;
      NB_EditText upiIDInput = rootView.findViewById(R.id.upi_id_input);
      if (upiIDInput == null) {
        break missingId;
      }

      id = R.id.upiIdInputBarrier;
      Barrier upiIdInputBarrier = rootView.findViewById(R.id.upiIdInputBarrier);
      if (upiIdInputBarrier == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityOtherUpiidBinding((ConstraintLayout) rootView, constraintLayout5,
          enterUPIIDTitle, enterUPIIdSubtitle, invalidUPIIDError, ivBanner, payNowButton,
          payNowText, saveIdGroup, saveLaterSubText, saveLaterText, saveLatercheckbox,
          securityText, upiIDInput, upiIdInputBarrier);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
