/*
 * Wraps one inflated travel_voucher_additional_item layout and keeps typed references to its
 * required child views, so callers look each view up only once. A holder is built either through
 * inflate, which inflates the layout, optionally adds it to a parent and then calls bind, or
 * directly through bind on a view tree that already exists. bind finds each id under the root in a
 * fixed order and builds the holder only if every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. All fields are final, so the references stay fixed for the holder's
 * lifetime, though the views they point to remain mutable.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Instances exist only through bind, because the constructor is private, so every reference held
 * here has passed bind's null check.
 */
public final class TravelVoucherAdditionalItemBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so this
   * is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addonsSection;

  @NonNull
  public final LinearLayout bookingDetailHeaderTitles;

  @NonNull
  public final RelativeLayout exclusionSection;

  @NonNull
  public final RelativeLayout inclusionsSection;

  @NonNull
  public final RelativeLayout rlTravelVoucherMerchantCode;

  @NonNull
  public final RelativeLayout subtotalSection;

  @NonNull
  public final RelativeLayout totalSection;

  @NonNull
  public final RelativeLayout travelBookingDetail;

  @NonNull
  public final NB_TextView tvAddonsSubtextText;

  @NonNull
  public final NB_TextView tvAddonsSubtextText1;

  @NonNull
  public final NB_TextView tvAddonsSubtextText1Nb;

  @NonNull
  public final NB_TextView tvAddonsTitle;

  @NonNull
  public final NB_TextView tvBookingDetailCheckInText;

  @NonNull
  public final NB_TextView tvBookingDetailCheckInTitle;

  @NonNull
  public final NB_TextView tvBookingDetailCheckOutText;

  @NonNull
  public final NB_TextView tvBookingDetailCheckOutTitle;

  @NonNull
  public final NB_TextView tvBookingDetailExtraMessageText;

  @NonNull
  public final NB_TextView tvBookingDetailGuestNameTitle;

  @NonNull
  public final NB_TextView tvBookingDetailGuestNameTitleText;

  @NonNull
  public final NB_TextView tvBookingDetailTitleText;

  @NonNull
  public final NB_TextView tvExclusionsText;

  @NonNull
  public final NB_TextView tvExclusionsTitle;

  @NonNull
  public final NB_TextView tvInclusionsText;

  @NonNull
  public final NB_TextView tvInclusionsTitle;

  @NonNull
  public final NB_TextView tvSubTotalNumberOfnightText;

  @NonNull
  public final NB_TextView tvSubtotalAmountTitle;

  @NonNull
  public final NB_TextView tvSubtotalText;

  @NonNull
  public final NB_TextView tvSubtotalTitle;

  @NonNull
  public final NB_TextView tvTotalAmountTitle;

  @NonNull
  public final NB_TextView tvTotalAmountTitleNb;

  @NonNull
  public final NB_TextView tvTotalTitle;

  @NonNull
  public final NB_TextView tvTotalTitleNb;

  /**
   * The five plain View fields accept any widget type at their ids, since bind only needs them to
   * be a View.
   */
  @NonNull
  public final View viewExclusionsVl5;

  @NonNull
  public final View viewInclusionsVl5;

  @NonNull
  public final View viewSubtotalVl5;

  @NonNull
  public final View viewTotalVl5;

  @NonNull
  public final View viewVlTravel1;

  /**
   * Exposed as a LinearLayout, so the view at voucher_addon_holder must be a LinearLayout or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout voucherAddonHolder;

  /**
   * Held as the ViewStub itself, not as the layout it can inflate into. Code that needs the
   * inflated content has to inflate the stub through this reference.
   */
  @NonNull
  public final ViewStub vsRedumptionLocationSectionTraval;

  /**
   * Does no checks of its own and relies on bind having rejected every null beforehand.
   */
  private TravelVoucherAdditionalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addonsSection, @NonNull LinearLayout bookingDetailHeaderTitles,
      @NonNull RelativeLayout exclusionSection, @NonNull RelativeLayout inclusionsSection,
      @NonNull RelativeLayout rlTravelVoucherMerchantCode,
      @NonNull RelativeLayout subtotalSection, @NonNull RelativeLayout totalSection,
      @NonNull RelativeLayout travelBookingDetail, @NonNull NB_TextView tvAddonsSubtextText,
      @NonNull NB_TextView tvAddonsSubtextText1, @NonNull NB_TextView tvAddonsSubtextText1Nb,
      @NonNull NB_TextView tvAddonsTitle, @NonNull NB_TextView tvBookingDetailCheckInText,
      @NonNull NB_TextView tvBookingDetailCheckInTitle,
      @NonNull NB_TextView tvBookingDetailCheckOutText,
      @NonNull NB_TextView tvBookingDetailCheckOutTitle,
      @NonNull NB_TextView tvBookingDetailExtraMessageText,
      @NonNull NB_TextView tvBookingDetailGuestNameTitle,
      @NonNull NB_TextView tvBookingDetailGuestNameTitleText,
      @NonNull NB_TextView tvBookingDetailTitleText, @NonNull NB_TextView tvExclusionsText,
      @NonNull NB_TextView tvExclusionsTitle, @NonNull NB_TextView tvInclusionsText,
      @NonNull NB_TextView tvInclusionsTitle, @NonNull NB_TextView tvSubTotalNumberOfnightText,
      @NonNull NB_TextView tvSubtotalAmountTitle, @NonNull NB_TextView tvSubtotalText,
      @NonNull NB_TextView tvSubtotalTitle, @NonNull NB_TextView tvTotalAmountTitle,
      @NonNull NB_TextView tvTotalAmountTitleNb, @NonNull NB_TextView tvTotalTitle,
      @NonNull NB_TextView tvTotalTitleNb, @NonNull View viewExclusionsVl5,
      @NonNull View viewInclusionsVl5, @NonNull View viewSubtotalVl5, @NonNull View viewTotalVl5,
      @NonNull View viewVlTravel1, @NonNull LinearLayout voucherAddonHolder,
      @NonNull ViewStub vsRedumptionLocationSectionTraval) {
    this.rootView = rootView;
    this.addonsSection = addonsSection;
    this.bookingDetailHeaderTitles = bookingDetailHeaderTitles;
    this.exclusionSection = exclusionSection;
    this.inclusionsSection = inclusionsSection;
    this.rlTravelVoucherMerchantCode = rlTravelVoucherMerchantCode;
    this.subtotalSection = subtotalSection;
    this.totalSection = totalSection;
    this.travelBookingDetail = travelBookingDetail;
    this.tvAddonsSubtextText = tvAddonsSubtextText;
    this.tvAddonsSubtextText1 = tvAddonsSubtextText1;
    this.tvAddonsSubtextText1Nb = tvAddonsSubtextText1Nb;
    this.tvAddonsTitle = tvAddonsTitle;
    this.tvBookingDetailCheckInText = tvBookingDetailCheckInText;
    this.tvBookingDetailCheckInTitle = tvBookingDetailCheckInTitle;
    this.tvBookingDetailCheckOutText = tvBookingDetailCheckOutText;
    this.tvBookingDetailCheckOutTitle = tvBookingDetailCheckOutTitle;
    this.tvBookingDetailExtraMessageText = tvBookingDetailExtraMessageText;
    this.tvBookingDetailGuestNameTitle = tvBookingDetailGuestNameTitle;
    this.tvBookingDetailGuestNameTitleText = tvBookingDetailGuestNameTitleText;
    this.tvBookingDetailTitleText = tvBookingDetailTitleText;
    this.tvExclusionsText = tvExclusionsText;
    this.tvExclusionsTitle = tvExclusionsTitle;
    this.tvInclusionsText = tvInclusionsText;
    this.tvInclusionsTitle = tvInclusionsTitle;
    this.tvSubTotalNumberOfnightText = tvSubTotalNumberOfnightText;
    this.tvSubtotalAmountTitle = tvSubtotalAmountTitle;
    this.tvSubtotalText = tvSubtotalText;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountTitleNb = tvTotalAmountTitleNb;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalTitleNb = tvTotalTitleNb;
    this.viewExclusionsVl5 = viewExclusionsVl5;
    this.viewInclusionsVl5 = viewInclusionsVl5;
    this.viewSubtotalVl5 = viewSubtotalVl5;
    this.viewTotalVl5 = viewTotalVl5;
    this.viewVlTravel1 = viewVlTravel1;
    this.voucherAddonHolder = voucherAddonHolder;
    this.vsRedumptionLocationSectionTraval = vsRedumptionLocationSectionTraval;
  }

  /**
   * Returns the outermost view of the layout. This is the view to attach to a parent or hand to a
   * screen or list item.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static TravelVoucherAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static TravelVoucherAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given. This lets the inflater use
    // the parent to build layout params without adding the view. Adding is done separately just
    // below, which keeps bind working on the bare root in both cases.
    View root = inflater.inflate(R.layout.travel_voucher_additional_item, parent, false);
    // With a parent and attachToParent false, the view gets the parent's layout params but is left
    // detached for the caller to add later.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves views that were inflated here and views inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view that contains all the listed ids.
   * findViewById searches the whole subtree, so the ids need not belong to direct children. The
   * first lookup that returns null ends the search.
   */
  @NonNull
  public static TravelVoucherAdditionalItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labelled block lets any failed lookup jump to the error path after the block, while the
    // success path returns from inside it. The local String declared after the block reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Each id is stored before its lookup. For example, if tv_addons_title is absent but every
      // earlier view exists, the break happens while id equals R.id.tv_addons_title. The exception
      // then reports that id, and the later ids are never looked up.
      id = R.id.addons_section;
      RelativeLayout addonsSection = rootView.findViewById(R.id.addons_section);
      if (addonsSection == null) {
        break missingId;
      }

      id = R.id.booking_detail_header_titles;
      LinearLayout bookingDetailHeaderTitles = rootView.findViewById(R.id.booking_detail_header_titles);
      if (bookingDetailHeaderTitles == null) {
        break missingId;
      }

      id = R.id.exclusion_section;
      RelativeLayout exclusionSection = rootView.findViewById(R.id.exclusion_section);
      if (exclusionSection == null) {
        break missingId;
      }

      id = R.id.inclusions_section;
      RelativeLayout inclusionsSection = rootView.findViewById(R.id.inclusions_section);
      if (inclusionsSection == null) {
        break missingId;
      }

      id = R.id.rl_travel_voucher_merchant_code;
      RelativeLayout rlTravelVoucherMerchantCode = rootView.findViewById(R.id.rl_travel_voucher_merchant_code);
      if (rlTravelVoucherMerchantCode == null) {
        break missingId;
      }

      id = R.id.subtotal_section;
      RelativeLayout subtotalSection = rootView.findViewById(R.id.subtotal_section);
      if (subtotalSection == null) {
        break missingId;
      }

      id = R.id.total_section;
      RelativeLayout totalSection = rootView.findViewById(R.id.total_section);
      if (totalSection == null) {
        break missingId;
      }

      id = R.id.travel_booking_detail;
      RelativeLayout travelBookingDetail = rootView.findViewById(R.id.travel_booking_detail);
      if (travelBookingDetail == null) {
        break missingId;
      }

      id = R.id.tv_addons_subtext_text;
      NB_TextView tvAddonsSubtextText = rootView.findViewById(R.id.tv_addons_subtext_text);
      if (tvAddonsSubtextText == null) {
        break missingId;
      }

      id = R.id.tv_addons_subtext_text_1;
      NB_TextView tvAddonsSubtextText1 = rootView.findViewById(R.id.tv_addons_subtext_text_1);
      if (tvAddonsSubtextText1 == null) {
        break missingId;
      }

      id = R.id.tv_addons_subtext_text_1_nb;
      NB_TextView tvAddonsSubtextText1Nb = rootView.findViewById(R.id.tv_addons_subtext_text_1_nb);
      if (tvAddonsSubtextText1Nb == null) {
        break missingId;
      }

      id = R.id.tv_addons_title;
      NB_TextView tvAddonsTitle = rootView.findViewById(R.id.tv_addons_title);
      if (tvAddonsTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_check_in_text;
      NB_TextView tvBookingDetailCheckInText = rootView.findViewById(R.id.tv_booking_detail_check_in_text);
      if (tvBookingDetailCheckInText == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_check_in_title;
      NB_TextView tvBookingDetailCheckInTitle = rootView.findViewById(R.id.tv_booking_detail_check_in_title);
      if (tvBookingDetailCheckInTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_check_out_text;
      NB_TextView tvBookingDetailCheckOutText = rootView.findViewById(R.id.tv_booking_detail_check_out_text);
      if (tvBookingDetailCheckOutText == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_check_out_title;
      NB_TextView tvBookingDetailCheckOutTitle = rootView.findViewById(R.id.tv_booking_detail_check_out_title);
      if (tvBookingDetailCheckOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_extra_message_text;
      NB_TextView tvBookingDetailExtraMessageText = rootView.findViewById(R.id.tv_booking_detail_extra_message_text);
      if (tvBookingDetailExtraMessageText == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_guest_name_title;
      NB_TextView tvBookingDetailGuestNameTitle = rootView.findViewById(R.id.tv_booking_detail_guest_name_title);
      if (tvBookingDetailGuestNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_guest_name_title_text;
      NB_TextView tvBookingDetailGuestNameTitleText = rootView.findViewById(R.id.tv_booking_detail_guest_name_title_text);
      if (tvBookingDetailGuestNameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_booking_detail_title_text;
      NB_TextView tvBookingDetailTitleText = rootView.findViewById(R.id.tv_booking_detail_title_text);
      if (tvBookingDetailTitleText == null) {
        break missingId;
      }

      id = R.id.tv_exclusions_text;
      NB_TextView tvExclusionsText = rootView.findViewById(R.id.tv_exclusions_text);
      if (tvExclusionsText == null) {
        break missingId;
      }

      id = R.id.tv_exclusions_title;
      NB_TextView tvExclusionsTitle = rootView.findViewById(R.id.tv_exclusions_title);
      if (tvExclusionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_inclusions_text;
      NB_TextView tvInclusionsText = rootView.findViewById(R.id.tv_inclusions_text);
      if (tvInclusionsText == null) {
        break missingId;
      }

      id = R.id.tv_inclusions_title;
      NB_TextView tvInclusionsTitle = rootView.findViewById(R.id.tv_inclusions_title);
      if (tvInclusionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_number_ofnight_text;
      NB_TextView tvSubTotalNumberOfnightText = rootView.findViewById(R.id.tv_sub_total_number_ofnight_text);
      if (tvSubTotalNumberOfnightText == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_amount_title;
      NB_TextView tvSubtotalAmountTitle = rootView.findViewById(R.id.tv_subtotal_amount_title);
      if (tvSubtotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_text;
      NB_TextView tvSubtotalText = rootView.findViewById(R.id.tv_subtotal_text);
      if (tvSubtotalText == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_title;
      NB_TextView tvSubtotalTitle = rootView.findViewById(R.id.tv_subtotal_title);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_title;
      NB_TextView tvTotalAmountTitle = rootView.findViewById(R.id.tv_total_amount_title);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_title_nb;
      NB_TextView tvTotalAmountTitleNb = rootView.findViewById(R.id.tv_total_amount_title_nb);
      if (tvTotalAmountTitleNb == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      NB_TextView tvTotalTitle = rootView.findViewById(R.id.tv_total_title);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_title_nb;
      NB_TextView tvTotalTitleNb = rootView.findViewById(R.id.tv_total_title_nb);
      if (tvTotalTitleNb == null) {
        break missingId;
      }

      // The resource id has a double underscore after "view", while the field name drops it. A
      // search by resource name must use the double-underscore form.
      id = R.id.view__exclusions_vl_5;
      View viewExclusionsVl5 = rootView.findViewById(R.id.view__exclusions_vl_5);
      if (viewExclusionsVl5 == null) {
        break missingId;
      }

      id = R.id.view_inclusions_vl_5;
      View viewInclusionsVl5 = rootView.findViewById(R.id.view_inclusions_vl_5);
      if (viewInclusionsVl5 == null) {
        break missingId;
      }

      id = R.id.view_subtotal_vl_5;
      View viewSubtotalVl5 = rootView.findViewById(R.id.view_subtotal_vl_5);
      if (viewSubtotalVl5 == null) {
        break missingId;
      }

      id = R.id.view_total_vl_5;
      View viewTotalVl5 = rootView.findViewById(R.id.view_total_vl_5);
      if (viewTotalVl5 == null) {
        break missingId;
      }

      id = R.id.view_vl_travel_1;
      View viewVlTravel1 = rootView.findViewById(R.id.view_vl_travel_1);
      if (viewVlTravel1 == null) {
        break missingId;
      }

      id = R.id.voucher_addon_holder;
      LinearLayout voucherAddonHolder = rootView.findViewById(R.id.voucher_addon_holder);
      if (voucherAddonHolder == null) {
        break missingId;
      }

      // A ViewStub normally removes itself from the tree once it is inflated. This lookup
      // therefore finds it only while it is still un-inflated, so bind has to run before the stub
      // is inflated.
      id = R.id.vs_redumption_location_section_traval;
      ViewStub vsRedumptionLocationSectionTraval = rootView.findViewById(R.id.vs_redumption_location_section_traval);
      if (vsRedumptionLocationSectionTraval == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new TravelVoucherAdditionalItemBinding((RelativeLayout) rootView, addonsSection,
          bookingDetailHeaderTitles, exclusionSection, inclusionsSection,
          rlTravelVoucherMerchantCode, subtotalSection, totalSection, travelBookingDetail,
          tvAddonsSubtextText, tvAddonsSubtextText1, tvAddonsSubtextText1Nb, tvAddonsTitle,
          tvBookingDetailCheckInText, tvBookingDetailCheckInTitle, tvBookingDetailCheckOutText,
          tvBookingDetailCheckOutTitle, tvBookingDetailExtraMessageText,
          tvBookingDetailGuestNameTitle, tvBookingDetailGuestNameTitleText, tvBookingDetailTitleText,
          tvExclusionsText, tvExclusionsTitle, tvInclusionsText, tvInclusionsTitle,
          tvSubTotalNumberOfnightText, tvSubtotalAmountTitle, tvSubtotalText, tvSubtotalTitle,
          tvTotalAmountTitle, tvTotalAmountTitleNb, tvTotalTitle, tvTotalTitleNb,
          viewExclusionsVl5, viewInclusionsVl5, viewSubtotalVl5, viewTotalVl5, viewVlTravel1,
          voucherAddonHolder, vsRedumptionLocationSectionTraval);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. It is only reached when one of
    // the lookups inside the block returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
