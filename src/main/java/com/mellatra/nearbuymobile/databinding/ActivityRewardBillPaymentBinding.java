/*
 * Collects typed references to every required view of the activity_reward_bill_payment layout,
 * rooted at a ScrollView, into one object. The inflate overloads create the tree and hand it to
 * bind. bind looks up each id in a fixed order, stops at the first one that is absent and reports
 * it by resource name; otherwise it passes all views to the private constructor. The credit_layout
 * view is not kept as a raw view but wrapped by LoyaltyItemAmountBinding.bind, so its inner views
 * are reached through creditLayout. getRoot gives the ScrollView to show.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityRewardBillPaymentBinding {
  /**
   * Returned by getRoot. bind casts its argument to ScrollView, so the layout's outermost element
   * must be a ScrollView or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NB_EditText amountText;

  @NonNull
  public final View amountUnderLine;

  @NonNull
  public final View billAmountDivider;

  @NonNull
  public final View billBreakupDivider;

  @NonNull
  public final View billTotalDivider;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatCheckBox cbCredits;

  /**
   * Nested binding for the included credit_layout subtree, built inside bind from the view found
   * under that id. The subtree's own views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LoyaltyItemAmountBinding creditLayout;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View gradientBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group payableAmountGroup;

  @NonNull
  public final View paybleAmountSectionBorder;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final ImageView rupeeIcon;

  @NonNull
  public final NB_TextView subtitle;

  /**
   * Another ConstraintLayout Group, whose visibility likewise carries over to the views it
   * references.
   */
  @NonNull
  public final Group totalBillGroup;

  @NonNull
  public final NB_TextView tvBillAmount;

  @NonNull
  public final NB_TextView tvBillAmountLabel;

  @NonNull
  public final NB_TextView tvCreditUsed;

  @NonNull
  public final NB_TextView tvCredits;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvPay;

  @NonNull
  public final NB_TextView tvSubHeading;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final NB_TextView tvTotalAmountLabel;

  @NonNull
  public final NB_TextView tvTotalBill;

  /**
   * Private and called only from bind, so every argument has passed a null check first.
   * creditLayout arrives already wrapped as a LoyaltyItemAmountBinding, never as a bare View.
   */
  private ActivityRewardBillPaymentBinding(@NonNull ScrollView rootView,
      @NonNull NB_EditText amountText, @NonNull View amountUnderLine, @NonNull View billAmountDivider,
      @NonNull View billBreakupDivider, @NonNull View billTotalDivider, @NonNull Space bottomSpace,
      @NonNull AppCompatCheckBox cbCredits, @NonNull LoyaltyItemAmountBinding creditLayout,
      @NonNull CardView cvCta, @NonNull View emptyView, @NonNull View gradientBg,
      @NonNull Group payableAmountGroup, @NonNull View paybleAmountSectionBorder,
      @NonNull AppProgressBar progressBar, @NonNull ImageView rupeeIcon,
      @NonNull NB_TextView subtitle, @NonNull Group totalBillGroup, @NonNull NB_TextView tvBillAmount,
      @NonNull NB_TextView tvBillAmountLabel, @NonNull NB_TextView tvCreditUsed,
      @NonNull NB_TextView tvCredits, @NonNull NB_TextView tvHeading, @NonNull NB_TextView tvPay,
      @NonNull NB_TextView tvSubHeading, @NonNull NB_TextView tvTitle,
      @NonNull NB_TextView tvTotalAmountLabel, @NonNull NB_TextView tvTotalBill) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountUnderLine = amountUnderLine;
    this.billAmountDivider = billAmountDivider;
    this.billBreakupDivider = billBreakupDivider;
    this.billTotalDivider = billTotalDivider;
    this.bottomSpace = bottomSpace;
    this.cbCredits = cbCredits;
    this.creditLayout = creditLayout;
    this.cvCta = cvCta;
    this.emptyView = emptyView;
    this.gradientBg = gradientBg;
    this.payableAmountGroup = payableAmountGroup;
    this.paybleAmountSectionBorder = paybleAmountSectionBorder;
    this.progressBar = progressBar;
    this.rupeeIcon = rupeeIcon;
    this.subtitle = subtitle;
    this.totalBillGroup = totalBillGroup;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAmountLabel = tvBillAmountLabel;
    this.tvCreditUsed = tvCreditUsed;
    this.tvCredits = tvCredits;
    this.tvHeading = tvHeading;
    this.tvPay = tvPay;
    this.tvSubHeading = tvSubHeading;
    this.tvTitle = tvTitle;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalBill = tvTotalBill;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is expected to place getRoot into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the parent only lends layout params
    // during inflation. Attaching, when requested, is a separate addView that puts the root after
    // the parent's existing children.
    View root = inflater.inflate(R.layout.activity_reward_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the returned binding is
    // identical in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBillPaymentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which goes into the exception.
    int id;
    // Each step assigns id before its lookup, so after a break the variable holds the id that
    // failed. If several ids are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.amountText;
      // The cast is checked only at run time: a view with this id but of another type throws
      // ClassCastException here, not the missing-view exception below.
      NB_EditText amountText = (NB_EditText) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountUnderLine;
      View amountUnderLine = rootView.findViewById(id);
      if (amountUnderLine == null) {
        break missingId;
      }

      id = R.id.bill_amount_divider;
      View billAmountDivider = rootView.findViewById(id);
      if (billAmountDivider == null) {
        break missingId;
      }

      id = R.id.bill_breakup_divider;
      View billBreakupDivider = rootView.findViewById(id);
      if (billBreakupDivider == null) {
        break missingId;
      }

      id = R.id.bill_total_divider;
      View billTotalDivider = rootView.findViewById(id);
      if (billTotalDivider == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cbCredits;
      AppCompatCheckBox cbCredits = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbCredits == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      // Only the presence of the included root is checked here; any checks on its children are
      // left to LoyaltyItemAmountBinding.bind. If that call throws, no later lookup in this block
      // runs.
      View creditLayout = rootView.findViewById(id);
      if (creditLayout == null) {
        break missingId;
      }
      LoyaltyItemAmountBinding binding_creditLayout = LoyaltyItemAmountBinding.bind(creditLayout);

      id = R.id.cvCta;
      CardView cvCta = (CardView) rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      View gradientBg = rootView.findViewById(id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.payableAmountGroup;
      Group payableAmountGroup = (Group) rootView.findViewById(id);
      if (payableAmountGroup == null) {
        break missingId;
      }

      id = R.id.paybleAmountSectionBorder;
      View paybleAmountSectionBorder = rootView.findViewById(id);
      if (paybleAmountSectionBorder == null) {
        break missingId;
      }

      // This layout uses progress_bar, not progressBar, as in the reservation summary binding;
      // each binding looks up the ids its own layout declares.
      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rupeeIcon;
      ImageView rupeeIcon = (ImageView) rootView.findViewById(id);
      if (rupeeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = (NB_TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.totalBillGroup;
      Group totalBillGroup = (Group) rootView.findViewById(id);
      if (totalBillGroup == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      NB_TextView tvBillAmount = (NB_TextView) rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillAmountLabel;
      NB_TextView tvBillAmountLabel = (NB_TextView) rootView.findViewById(id);
      if (tvBillAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditUsed;
      NB_TextView tvCreditUsed = (NB_TextView) rootView.findViewById(id);
      if (tvCreditUsed == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      NB_TextView tvCredits = (NB_TextView) rootView.findViewById(id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      NB_TextView tvHeading = (NB_TextView) rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPay;
      NB_TextView tvPay = (NB_TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      NB_TextView tvSubHeading = (NB_TextView) rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      NB_TextView tvTotalAmountLabel = (NB_TextView) rootView.findViewById(id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalBill;
      NB_TextView tvTotalBill = (NB_TextView) rootView.findViewById(id);
      if (tvTotalBill == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor parameters are positional and
      // several share a type, so a reordering here would compile and silently swap fields.
      return new ActivityRewardBillPaymentBinding((ScrollView) rootView, amountText,
          amountUnderLine, billAmountDivider, billBreakupDivider, billTotalDivider, bottomSpace,
          cbCredits, binding_creditLayout, cvCta, emptyView, gradientBg, payableAmountGroup,
          paybleAmountSectionBorder, progressBar, rupeeIcon, subtitle, totalBillGroup, tvBillAmount,
          tvBillAmountLabel, tvCreditUsed, tvCredits, tvHeading, tvPay, tvSubHeading, tvTitle,
          tvTotalAmountLabel, tvTotalBill);
    }
    // Turns the failing numeric id into its full resource name. For example, a missing tvPay gives
    // a name of the form package:id/tvPay, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
