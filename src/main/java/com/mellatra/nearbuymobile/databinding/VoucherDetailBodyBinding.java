/*
 * Binds the voucher_detail_body layout: a RelativeLayout root holding section containers, an
 * NB_ExpandedListView, many NB_TextView labels, eight plain Views and a ViewStub, each exposed as
 * a final field. inflate builds the tree from the layout resource and passes it to bind, and bind
 * can also be handed an existing tree. bind looks the 44 views up one by one in a fixed order and
 * stops at the first absent id, throwing with that id's resource name. A binding therefore exists
 * only when every view was found, and its fields are set once in the constructor and never
 * reassigned.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class VoucherDetailBodyBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; its RelativeLayout type fixes what the layout's
   * top element must be, since bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of nine RelativeLayout fields; because bind assigns findViewById's generic result to
   * this type, a view of another class under the same id fails in bind with ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public final RelativeLayout cancellationPolicySection;

  @NonNull
  public final RelativeLayout commonReservationSection;

  /**
   * The only field typed NB_ExpandedListView, so the layout must declare that class or a subclass
   * for lv_common_reservation.
   */
  @NonNull
  public final NB_ExpandedListView lvCommonReservation;

  @NonNull
  public final RelativeLayout mealQtyAndPriceSection;

  @NonNull
  public final RelativeLayout nextStepSection;

  @NonNull
  public final RelativeLayout rlLocalVoucherMerchantCode;

  @NonNull
  public final RelativeLayout thingsToRememberSection;

  @NonNull
  public final RelativeLayout travelSection;

  /**
   * Start of the 25 NB_TextView fields, declared in the same id-name order that bind uses for its
   * lookups.
   */
  @NonNull
  public final NB_TextView tvAmountPaid;

  @NonNull
  public final NB_TextView tvCancellationCta;

  @NonNull
  public final NB_TextView tvCancellationPolicyText;

  @NonNull
  public final NB_TextView tvCancellationPolicyTitle;

  @NonNull
  public final NB_TextView tvCancellationSubDesc;

  @NonNull
  public final NB_TextView tvCancellationSubHeading;

  @NonNull
  public final NB_TextView tvCommonReservationTitle;

  @NonNull
  public final NB_TextView tvNextStepText;

  @NonNull
  public final NB_TextView tvNextStepTitle;

  @NonNull
  public final NB_TextView tvOrderName;

  @NonNull
  public final NB_TextView tvPersonValidFor;

  @NonNull
  public final NB_TextView tvPersonValidForText;

  @NonNull
  public final NB_TextView tvPurchaseDate;

  @NonNull
  public final NB_TextView tvPurchaseId;

  @NonNull
  public final NB_TextView tvQuantityBought;

  @NonNull
  public final NB_TextView tvThingsToRemText;

  @NonNull
  public final NB_TextView tvThingsToRemTitle;

  @NonNull
  public final NB_TextView tvTxtDate;

  @NonNull
  public final NB_TextView tvTxtPurchaseId;

  @NonNull
  public final NB_TextView tvValidFrom;

  @NonNull
  public final NB_TextView tvValidFromDate;

  @NonNull
  public final NB_TextView tvValidityExtraMessage;

  @NonNull
  public final NB_TextView tvValidityText;

  @NonNull
  public final NB_TextView tvWhatYouGetText;

  @NonNull
  public final NB_TextView tvWhatYouGetTitle;

  /**
   * Declared after the NB_TextView fields only because its id, validity_section, sorts after every
   * tv_ id.
   */
  @NonNull
  public final RelativeLayout validitySection;

  /**
   * viewVl1 to viewVl8 are typed as plain View, so any view class under those ids passes bind;
   * only their presence is checked.
   */
  @NonNull
  public final View viewVl1;

  @NonNull
  public final View viewVl2;

  @NonNull
  public final View viewVl3;

  @NonNull
  public final View viewVl4;

  @NonNull
  public final View viewVl5;

  @NonNull
  public final View viewVl6;

  @NonNull
  public final View viewVl7;

  @NonNull
  public final View viewVl8;

  /**
   * Holds the stub itself, not whatever it later inflates. An inflated ViewStub leaves the
   * hierarchy, so bind on that tree would no longer find a ViewStub under this id.
   */
  @NonNull
  public final ViewStub vsRedumptionLocationSection;

  @NonNull
  public final RelativeLayout whatYouGetSection;

  /**
   * Private and called only from bind. Its 45 parameters repeat the same few types, so swapping
   * two arguments of one type would still compile; the argument order in bind must match this
   * list.
   */
  private VoucherDetailBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancellationPolicySection,
      @NonNull RelativeLayout commonReservationSection,
      @NonNull NB_ExpandedListView lvCommonReservation,
      @NonNull RelativeLayout mealQtyAndPriceSection, @NonNull RelativeLayout nextStepSection,
      @NonNull RelativeLayout rlLocalVoucherMerchantCode,
      @NonNull RelativeLayout thingsToRememberSection, @NonNull RelativeLayout travelSection,
      @NonNull NB_TextView tvAmountPaid, @NonNull NB_TextView tvCancellationCta,
      @NonNull NB_TextView tvCancellationPolicyText, @NonNull NB_TextView tvCancellationPolicyTitle,
      @NonNull NB_TextView tvCancellationSubDesc, @NonNull NB_TextView tvCancellationSubHeading,
      @NonNull NB_TextView tvCommonReservationTitle, @NonNull NB_TextView tvNextStepText,
      @NonNull NB_TextView tvNextStepTitle, @NonNull NB_TextView tvOrderName,
      @NonNull NB_TextView tvPersonValidFor, @NonNull NB_TextView tvPersonValidForText,
      @NonNull NB_TextView tvPurchaseDate, @NonNull NB_TextView tvPurchaseId,
      @NonNull NB_TextView tvQuantityBought, @NonNull NB_TextView tvThingsToRemText,
      @NonNull NB_TextView tvThingsToRemTitle, @NonNull NB_TextView tvTxtDate,
      @NonNull NB_TextView tvTxtPurchaseId, @NonNull NB_TextView tvValidFrom,
      @NonNull NB_TextView tvValidFromDate, @NonNull NB_TextView tvValidityExtraMessage,
      @NonNull NB_TextView tvValidityText, @NonNull NB_TextView tvWhatYouGetText,
      @NonNull NB_TextView tvWhatYouGetTitle, @NonNull RelativeLayout validitySection,
      @NonNull View viewVl1, @NonNull View viewVl2, @NonNull View viewVl3, @NonNull View viewVl4,
      @NonNull View viewVl5, @NonNull View viewVl6, @NonNull View viewVl7, @NonNull View viewVl8,
      @NonNull ViewStub vsRedumptionLocationSection,
      @NonNull RelativeLayout whatYouGetSection) {
    // Only references are stored; no view is changed, so creating a binding has no visible effect
    // on the tree.
    this.rootView = rootView;
    this.cancellationPolicySection = cancellationPolicySection;
    this.commonReservationSection = commonReservationSection;
    this.lvCommonReservation = lvCommonReservation;
    this.mealQtyAndPriceSection = mealQtyAndPriceSection;
    this.nextStepSection = nextStepSection;
    this.rlLocalVoucherMerchantCode = rlLocalVoucherMerchantCode;
    this.thingsToRememberSection = thingsToRememberSection;
    this.travelSection = travelSection;
    this.tvAmountPaid = tvAmountPaid;
    this.tvCancellationCta = tvCancellationCta;
    this.tvCancellationPolicyText = tvCancellationPolicyText;
    this.tvCancellationPolicyTitle = tvCancellationPolicyTitle;
    this.tvCancellationSubDesc = tvCancellationSubDesc;
    this.tvCancellationSubHeading = tvCancellationSubHeading;
    this.tvCommonReservationTitle = tvCommonReservationTitle;
    this.tvNextStepText = tvNextStepText;
    this.tvNextStepTitle = tvNextStepTitle;
    this.tvOrderName = tvOrderName;
    this.tvPersonValidFor = tvPersonValidFor;
    this.tvPersonValidForText = tvPersonValidForText;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseId = tvPurchaseId;
    this.tvQuantityBought = tvQuantityBought;
    this.tvThingsToRemText = tvThingsToRemText;
    this.tvThingsToRemTitle = tvThingsToRemTitle;
    this.tvTxtDate = tvTxtDate;
    this.tvTxtPurchaseId = tvTxtPurchaseId;
    this.tvValidFrom = tvValidFrom;
    this.tvValidFromDate = tvValidFromDate;
    this.tvValidityExtraMessage = tvValidityExtraMessage;
    this.tvValidityText = tvValidityText;
    this.tvWhatYouGetText = tvWhatYouGetText;
    this.tvWhatYouGetTitle = tvWhatYouGetTitle;
    this.validitySection = validitySection;
    this.viewVl1 = viewVl1;
    this.viewVl2 = viewVl2;
    this.viewVl3 = viewVl3;
    this.viewVl4 = viewVl4;
    this.viewVl5 = viewVl5;
    this.viewVl6 = viewVl6;
    this.viewVl7 = viewVl7;
    this.viewVl8 = viewVl8;
    this.vsRedumptionLocationSection = vsRedumptionLocationSection;
    this.whatYouGetSection = whatYouGetSection;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params, and the addView below attaches the root exactly once. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.voucher_detail_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may have been attached, but findViewById searches only the root's
    // own subtree, so attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static VoucherDetailBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks past the return, so control reaches the throw only
    // with id still holding the absent view's id.
    missingId: {
      // Lookups follow the id names alphabetically, so when several views are absent the message
      // names the earliest. For example, with both tv_order_name and view_vl_3 missing, the checks
      // stop at tv_order_name and view_vl_3 is never looked up.
      id = R.id.cancellation_policy_section;
      RelativeLayout cancellationPolicySection = rootView.findViewById(id);
      if (cancellationPolicySection == null) {
        break missingId;
      }

      id = R.id.common_reservation_section;
      RelativeLayout commonReservationSection = rootView.findViewById(id);
      if (commonReservationSection == null) {
        break missingId;
      }

      // The generic result is cast to NB_ExpandedListView on assignment; a view of another class
      // under this id throws ClassCastException instead of breaking out.
      id = R.id.lv_common_reservation;
      NB_ExpandedListView lvCommonReservation = rootView.findViewById(id);
      if (lvCommonReservation == null) {
        break missingId;
      }

      id = R.id.meal_qty_and_price_section;
      RelativeLayout mealQtyAndPriceSection = rootView.findViewById(id);
      if (mealQtyAndPriceSection == null) {
        break missingId;
      }

      id = R.id.next_step_section;
      RelativeLayout nextStepSection = rootView.findViewById(id);
      if (nextStepSection == null) {
        break missingId;
      }

      id = R.id.rl_local_voucher_merchant_code;
      RelativeLayout rlLocalVoucherMerchantCode = rootView.findViewById(id);
      if (rlLocalVoucherMerchantCode == null) {
        break missingId;
      }

      id = R.id.things_to_remember_section;
      RelativeLayout thingsToRememberSection = rootView.findViewById(id);
      if (thingsToRememberSection == null) {
        break missingId;
      }

      id = R.id.travel_section;
      RelativeLayout travelSection = rootView.findViewById(id);
      if (travelSection == null) {
        break missingId;
      }

      // From here through tv_what_you_get_title, 25 NB_TextView lookups repeat the same pattern:
      // an absent view breaks to the throw, while a wrongly typed one throws ClassCastException at
      // the assignment.
      id = R.id.tv_amount_paid;
      NB_TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_cta;
      NB_TextView tvCancellationCta = rootView.findViewById(id);
      if (tvCancellationCta == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_policy_text;
      NB_TextView tvCancellationPolicyText = rootView.findViewById(id);
      if (tvCancellationPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_policy_title;
      NB_TextView tvCancellationPolicyTitle = rootView.findViewById(id);
      if (tvCancellationPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_sub_desc;
      NB_TextView tvCancellationSubDesc = rootView.findViewById(id);
      if (tvCancellationSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_sub_heading;
      NB_TextView tvCancellationSubHeading = rootView.findViewById(id);
      if (tvCancellationSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_common_reservation_title;
      NB_TextView tvCommonReservationTitle = rootView.findViewById(id);
      if (tvCommonReservationTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step_text;
      NB_TextView tvNextStepText = rootView.findViewById(id);
      if (tvNextStepText == null) {
        break missingId;
      }

      id = R.id.tv_next_step_title;
      NB_TextView tvNextStepTitle = rootView.findViewById(id);
      if (tvNextStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      NB_TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_person_valid_for;
      NB_TextView tvPersonValidFor = rootView.findViewById(id);
      if (tvPersonValidFor == null) {
        break missingId;
      }

      id = R.id.tv_person_valid_for_text;
      NB_TextView tvPersonValidForText = rootView.findViewById(id);
      if (tvPersonValidForText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      NB_TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_id;
      NB_TextView tvPurchaseId = rootView.findViewById(id);
      if (tvPurchaseId == null) {
        break missingId;
      }

      id = R.id.tv_quantity_bought;
      NB_TextView tvQuantityBought = rootView.findViewById(id);
      if (tvQuantityBought == null) {
        break missingId;
      }

      id = R.id.tv_things_to_rem_text;
      NB_TextView tvThingsToRemText = rootView.findViewById(id);
      if (tvThingsToRemText == null) {
        break missingId;
      }

      id = R.id.tv_things_to_rem_title;
      NB_TextView tvThingsToRemTitle = rootView.findViewById(id);
      if (tvThingsToRemTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_date;
      NB_TextView tvTxtDate = rootView.findViewById(id);
      if (tvTxtDate == null) {
        break missingId;
      }

      id = R.id.tv_txt_purchase_id;
      NB_TextView tvTxtPurchaseId = rootView.findViewById(id);
      if (tvTxtPurchaseId == null) {
        break missingId;
      }

      id = R.id.tv_valid_from;
      NB_TextView tvValidFrom = rootView.findViewById(id);
      if (tvValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_valid_from_date;
      NB_TextView tvValidFromDate = rootView.findViewById(id);
      if (tvValidFromDate == null) {
        break missingId;
      }

      id = R.id.tv_validity_extra_message;
      NB_TextView tvValidityExtraMessage = rootView.findViewById(id);
      if (tvValidityExtraMessage == null) {
        break missingId;
      }

      id = R.id.tv_validity_text;
      NB_TextView tvValidityText = rootView.findViewById(id);
      if (tvValidityText == null) {
        break missingId;
      }

      id = R.id.tv_what_you_get_text;
      NB_TextView tvWhatYouGetText = rootView.findViewById(id);
      if (tvWhatYouGetText == null) {
        break missingId;
      }

      id = R.id.tv_what_you_get_title;
      NB_TextView tvWhatYouGetTitle = rootView.findViewById(id);
      if (tvWhatYouGetTitle == null) {
        break missingId;
      }

      // Placed after the tv_ lookups to keep the alphabetical id order that decides which missing
      // view gets reported.
      id = R.id.validity_section;
      RelativeLayout validitySection = rootView.findViewById(id);
      if (validitySection == null) {
        break missingId;
      }

      // The eight view_vl lookups accept any view class, since View is the declared type; only a
      // null result stops binding.
      id = R.id.view_vl_1;
      View viewVl1 = rootView.findViewById(id);
      if (viewVl1 == null) {
        break missingId;
      }

      id = R.id.view_vl_2;
      View viewVl2 = rootView.findViewById(id);
      if (viewVl2 == null) {
        break missingId;
      }

      id = R.id.view_vl_3;
      View viewVl3 = rootView.findViewById(id);
      if (viewVl3 == null) {
        break missingId;
      }

      id = R.id.view_vl_4;
      View viewVl4 = rootView.findViewById(id);
      if (viewVl4 == null) {
        break missingId;
      }

      id = R.id.view_vl_5;
      View viewVl5 = rootView.findViewById(id);
      if (viewVl5 == null) {
        break missingId;
      }

      id = R.id.view_vl_6;
      View viewVl6 = rootView.findViewById(id);
      if (viewVl6 == null) {
        break missingId;
      }

      id = R.id.view_vl_7;
      View viewVl7 = rootView.findViewById(id);
      if (viewVl7 == null) {
        break missingId;
      }

      id = R.id.view_vl_8;
      View viewVl8 = rootView.findViewById(id);
      if (viewVl8 == null) {
        break missingId;
      }

      // Succeeds only while the ViewStub is still in the tree, because an inflated stub has
      // removed itself and left this id unfound or held by a non-ViewStub view.
      id = R.id.vs_redumption_location_section;
      ViewStub vsRedumptionLocationSection = rootView.findViewById(id);
      if (vsRedumptionLocationSection == null) {
        break missingId;
      }

      id = R.id.what_you_get_section;
      RelativeLayout whatYouGetSection = rootView.findViewById(id);
      if (whatYouGetSection == null) {
        break missingId;
      }

      // All 44 views were found, so the constructor receives no null. The root cast assumes the
      // layout's top element is a RelativeLayout and throws ClassCastException otherwise.
      return new VoucherDetailBodyBinding((RelativeLayout) rootView, cancellationPolicySection,
          commonReservationSection, lvCommonReservation, mealQtyAndPriceSection, nextStepSection,
          rlLocalVoucherMerchantCode, thingsToRememberSection, travelSection, tvAmountPaid,
          tvCancellationCta, tvCancellationPolicyText, tvCancellationPolicyTitle,
          tvCancellationSubDesc, tvCancellationSubHeading, tvCommonReservationTitle, tvNextStepText,
          tvNextStepTitle, tvOrderName, tvPersonValidFor, tvPersonValidForText, tvPurchaseDate,
          tvPurchaseId, tvQuantityBought, tvThingsToRemText, tvThingsToRemTitle, tvTxtDate,
          tvTxtPurchaseId, tvValidFrom, tvValidFromDate, tvValidityExtraMessage, tvValidityText,
          tvWhatYouGetText, tvWhatYouGetTitle, validitySection, viewVl1, viewVl2, viewVl3, viewVl4,
          viewVl5, viewVl6, viewVl7, viewVl8, vsRedumptionLocationSection, whatYouGetSection);
    }
    // getResourceName returns the "package:type/entry" form, so for the example above the message
    // ends in "id/tv_order_name".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so inflate and its callers need no throws clause, and a
    // layout missing any required view fails at binding time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
