/*
 * Wraps the activity_voucher layout as one object holding a typed, final reference to each view it
 * names, so callers reach views through fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind, and bind can also be called directly
 * on an existing root. bind looks up every required id in a fixed order and hands all results to
 * the private constructor only when each lookup found a view. The first missing id stops the
 * lookups and ends in a NullPointerException whose message carries that id's resource name. The
 * root must itself be a RelativeLayout, and it is kept twice: privately as rootView and publicly
 * as rlVoucherParent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Instances come only from inflate or bind, since the constructor is private, and every field is
 * final, so the set of view references never changes after construction.
 */
public final class ActivityVoucherBinding {
    /**
     * Private and returned by getRoot; it holds the same object as the public rlVoucherParent
     * field, since bind casts the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so bind applies no cast and any view class in the layout with this
     * id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView ivMyOrderDetail;

    @NonNull
    public final ImageView ivRedeemedStamp;

    @NonNull
    public final ImageView ivVoucherBarcode;

    @NonNull
    public final LinearLayout llVoucherCode;

    @NonNull
    public final NB_ExpandedListView lvGuestDetails;

    @NonNull
    public final NB_ExpandedListView lvOfferDetail;

    /**
     * Although the name mentions a fragment, the reference is a RelativeLayout, and bind casts the
     * view found under merchant_location_fragment to that class.
     */
    @NonNull
    public final RelativeLayout merchantLocationFragment;

    @NonNull
    public final NB_TextView offlineVoucherTxt;

    /**
     * Found by the id parent_view_voucher, so it is a separate view from the root held in
     * rlVoucherParent.
     */
    @NonNull
    public final RelativeLayout parentViewVoucher;

    /**
     * The only ConstraintLayout reference; bind casts to it, so the layout must use a
     * ConstraintLayout (or subclass) for this id.
     */
    @NonNull
    public final ConstraintLayout partnerCreditsVoucher;

    @NonNull
    public final NB_TextView partnerCreditsVoucherCTA;

    @NonNull
    public final NB_TextView partnerCreditsVoucherTitle;

    @NonNull
    public final RelativeLayout rlExpiredMsg;

    @NonNull
    public final RelativeLayout rlFooterVoucher;

    @NonNull
    public final RelativeLayout rlImageBg;

    @NonNull
    public final RelativeLayout rlOrderNamePrice;

    @NonNull
    public final RelativeLayout rlVoucherBarcode;

    @NonNull
    public final RelativeLayout rlVoucherDetail;

    /**
     * Despite the rl prefix this is a LinearLayout, matching the cast bind applies to the
     * rl_voucher_id view.
     */
    @NonNull
    public final LinearLayout rlVoucherId;

    /**
     * Not looked up by id: bind assigns the root view itself here.
     */
    @NonNull
    public final RelativeLayout rlVoucherParent;

    @NonNull
    public final RelativeLayout rlVoucherStatus;

    /**
     * Plain View like divider, so no cast constrains the class of the view under
     * rl_voucher_status_line.
     */
    @NonNull
    public final View rlVoucherStatusLine;

    @NonNull
    public final ScrollView svMyOrderVoucher;

    @NonNull
    public final NB_TextView tvExpiredIn;

    @NonNull
    public final NB_TextView tvMainMerchantName;

    @NonNull
    public final NB_TextView tvMsgExpiredLine1;

    @NonNull
    public final NB_TextView tvMsgExpiredLine2;

    @NonNull
    public final NB_TextView tvRedeem;

    @NonNull
    public final NB_TextView tvRedeemRight;

    @NonNull
    public final NB_TextView tvTxtVoucherId;

    @NonNull
    public final NB_TextView tvVoucherCode;

    @NonNull
    public final NB_TextView tvVoucherStatus;

    @NonNull
    public final NB_TextView tvVoucherStatusDate;

    @NonNull
    public final View vVoucherTranslucent;

    @NonNull
    public final View viewEmptyChat;

    @NonNull
    public final View viewVisibleOnlyInCaseOfOneCard;

    @NonNull
    public final ImageView voucherTrainingImage;

    /**
     * Does no checking of its own; it relies on bind having confirmed every argument is non-null
     * before calling it.
     */
    private ActivityVoucherBinding(@NonNull RelativeLayout rootView,
            @NonNull View divider,
            @NonNull FloatingActionButton fab,
            @NonNull ImageView ivMyOrderDetail,
            @NonNull ImageView ivRedeemedStamp,
            @NonNull ImageView ivVoucherBarcode,
            @NonNull LinearLayout llVoucherCode,
            @NonNull NB_ExpandedListView lvGuestDetails,
            @NonNull NB_ExpandedListView lvOfferDetail,
            @NonNull RelativeLayout merchantLocationFragment,
            @NonNull NB_TextView offlineVoucherTxt,
            @NonNull RelativeLayout parentViewVoucher,
            @NonNull ConstraintLayout partnerCreditsVoucher,
            @NonNull NB_TextView partnerCreditsVoucherCTA,
            @NonNull NB_TextView partnerCreditsVoucherTitle,
            @NonNull RelativeLayout rlExpiredMsg,
            @NonNull RelativeLayout rlFooterVoucher,
            @NonNull RelativeLayout rlImageBg,
            @NonNull RelativeLayout rlOrderNamePrice,
            @NonNull RelativeLayout rlVoucherBarcode,
            @NonNull RelativeLayout rlVoucherDetail,
            @NonNull LinearLayout rlVoucherId,
            @NonNull RelativeLayout rlVoucherParent,
            @NonNull RelativeLayout rlVoucherStatus,
            @NonNull View rlVoucherStatusLine,
            @NonNull ScrollView svMyOrderVoucher,
            @NonNull NB_TextView tvExpiredIn,
            @NonNull NB_TextView tvMainMerchantName,
            @NonNull NB_TextView tvMsgExpiredLine1,
            @NonNull NB_TextView tvMsgExpiredLine2,
            @NonNull NB_TextView tvRedeem,
            @NonNull NB_TextView tvRedeemRight,
            @NonNull NB_TextView tvTxtVoucherId,
            @NonNull NB_TextView tvVoucherCode,
            @NonNull NB_TextView tvVoucherStatus,
            @NonNull NB_TextView tvVoucherStatusDate,
            @NonNull View vVoucherTranslucent,
            @NonNull View viewEmptyChat,
            @NonNull View viewVisibleOnlyInCaseOfOneCard,
            @NonNull ImageView voucherTrainingImage) {
        this.rootView = rootView;
        this.divider = divider;
        this.fab = fab;
        this.ivMyOrderDetail = ivMyOrderDetail;
        this.ivRedeemedStamp = ivRedeemedStamp;
        this.ivVoucherBarcode = ivVoucherBarcode;
        this.llVoucherCode = llVoucherCode;
        this.lvGuestDetails = lvGuestDetails;
        this.lvOfferDetail = lvOfferDetail;
        this.merchantLocationFragment = merchantLocationFragment;
        this.offlineVoucherTxt = offlineVoucherTxt;
        this.parentViewVoucher = parentViewVoucher;
        this.partnerCreditsVoucher = partnerCreditsVoucher;
        this.partnerCreditsVoucherCTA = partnerCreditsVoucherCTA;
        this.partnerCreditsVoucherTitle = partnerCreditsVoucherTitle;
        this.rlExpiredMsg = rlExpiredMsg;
        this.rlFooterVoucher = rlFooterVoucher;
        this.rlImageBg = rlImageBg;
        this.rlOrderNamePrice = rlOrderNamePrice;
        this.rlVoucherBarcode = rlVoucherBarcode;
        this.rlVoucherDetail = rlVoucherDetail;
        this.rlVoucherId = rlVoucherId;
        this.rlVoucherParent = rlVoucherParent;
        this.rlVoucherStatus = rlVoucherStatus;
        this.rlVoucherStatusLine = rlVoucherStatusLine;
        this.svMyOrderVoucher = svMyOrderVoucher;
        this.tvExpiredIn = tvExpiredIn;
        this.tvMainMerchantName = tvMainMerchantName;
        this.tvMsgExpiredLine1 = tvMsgExpiredLine1;
        this.tvMsgExpiredLine2 = tvMsgExpiredLine2;
        this.tvRedeem = tvRedeem;
        this.tvRedeemRight = tvRedeemRight;
        this.tvTxtVoucherId = tvTxtVoucherId;
        this.tvVoucherCode = tvVoucherCode;
        this.tvVoucherStatus = tvVoucherStatus;
        this.tvVoucherStatusDate = tvVoucherStatusDate;
        this.vVoucherTranslucent = vVoucherTranslucent;
        this.viewEmptyChat = viewEmptyChat;
        this.viewVisibleOnlyInCaseOfOneCard = viewVisibleOnlyInCaseOfOneCard;
        this.voucherTrainingImage = voucherTrainingImage;
    }

    /**
     * Returns the RelativeLayout that bind received; after the one-argument inflate it has no
     * parent, so the caller must place it, for example by passing it to setContentView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is returned detached and
     * its layout_ attributes from the XML are not applied against any parent.
     */
    @NonNull
    public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching and makes it return the inflated root
        // rather than the parent, while a non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(R.layout.activity_voucher, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call below
        // is made on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind runs, so if a required view is missing the exception
        // leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants, and the casts raise a ClassCastException
     * if a view with the right id has a different class; a cast of null passes, so the null check
     * after it still catches a missing view.
     */
    @NonNull
    public static ActivityVoucherBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so when a check breaks out, id still names the view
        // that was not found and the failure path can report it.
        int id;
        // A break from any check skips the rest of the block, including the return, and lands on
        // the code after it, which reports the missing id and throws.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this sequence is reported.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fab;
            // Cast to the Material FloatingActionButton; a plain ImageButton under the fab id
            // would fail here with a ClassCastException rather than the missing-view exception.
            FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.iv_my_order_detail;
            ImageView ivMyOrderDetail = (ImageView) rootView.findViewById(id);
            if (ivMyOrderDetail == null) {
                break missingId;
            }

            id = R.id.iv_redeemed_stamp;
            ImageView ivRedeemedStamp = (ImageView) rootView.findViewById(id);
            if (ivRedeemedStamp == null) {
                break missingId;
            }

            id = R.id.iv_voucher_barcode;
            ImageView ivVoucherBarcode = (ImageView) rootView.findViewById(id);
            if (ivVoucherBarcode == null) {
                break missingId;
            }

            id = R.id.ll_voucher_code;
            LinearLayout llVoucherCode = (LinearLayout) rootView.findViewById(id);
            if (llVoucherCode == null) {
                break missingId;
            }

            id = R.id.lv_guest_details;
            // Cast to the app's own list view class; the same cast follows for lv_offer_detail, so
            // both ids must use that class in the layout.
            NB_ExpandedListView lvGuestDetails = (NB_ExpandedListView) rootView.findViewById(id);
            if (lvGuestDetails == null) {
                break missingId;
            }

            id = R.id.lv_offer_detail;
            NB_ExpandedListView lvOfferDetail = (NB_ExpandedListView) rootView.findViewById(id);
            if (lvOfferDetail == null) {
                break missingId;
            }

            id = R.id.merchant_location_fragment;
            RelativeLayout merchantLocationFragment = (RelativeLayout) rootView.findViewById(id);
            if (merchantLocationFragment == null) {
                break missingId;
            }

            id = R.id.offline_voucher_txt;
            NB_TextView offlineVoucherTxt = (NB_TextView) rootView.findViewById(id);
            if (offlineVoucherTxt == null) {
                break missingId;
            }

            id = R.id.parent_view_voucher;
            RelativeLayout parentViewVoucher = (RelativeLayout) rootView.findViewById(id);
            if (parentViewVoucher == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; the two partnerCreditsVoucher lookups after it expect the
            // app's text view class.
            id = R.id.partnerCreditsVoucher;
            ConstraintLayout partnerCreditsVoucher = (ConstraintLayout) rootView.findViewById(id);
            if (partnerCreditsVoucher == null) {
                break missingId;
            }

            id = R.id.partnerCreditsVoucherCTA;
            NB_TextView partnerCreditsVoucherCTA = (NB_TextView) rootView.findViewById(id);
            if (partnerCreditsVoucherCTA == null) {
                break missingId;
            }

            id = R.id.partnerCreditsVoucherTitle;
            NB_TextView partnerCreditsVoucherTitle = (NB_TextView) rootView.findViewById(id);
            if (partnerCreditsVoucherTitle == null) {
                break missingId;
            }

            id = R.id.rl_expired_msg;
            RelativeLayout rlExpiredMsg = (RelativeLayout) rootView.findViewById(id);
            if (rlExpiredMsg == null) {
                break missingId;
            }

            id = R.id.rl_footer_voucher;
            RelativeLayout rlFooterVoucher = (RelativeLayout) rootView.findViewById(id);
            if (rlFooterVoucher == null) {
                break missingId;
            }

            id = R.id.rl_image_bg;
            RelativeLayout rlImageBg = (RelativeLayout) rootView.findViewById(id);
            if (rlImageBg == null) {
                break missingId;
            }

            id = R.id.rl_order_name_price;
            RelativeLayout rlOrderNamePrice = (RelativeLayout) rootView.findViewById(id);
            if (rlOrderNamePrice == null) {
                break missingId;
            }

            id = R.id.rl_voucher_barcode;
            RelativeLayout rlVoucherBarcode = (RelativeLayout) rootView.findViewById(id);
            if (rlVoucherBarcode == null) {
                break missingId;
            }

            id = R.id.rl_voucher_detail;
            RelativeLayout rlVoucherDetail = (RelativeLayout) rootView.findViewById(id);
            if (rlVoucherDetail == null) {
                break missingId;
            }

            id = R.id.rl_voucher_id;
            // A LinearLayout cast, so changing this view to a RelativeLayout in the layout
            // requires changing the cast and the field type together.
            LinearLayout rlVoucherId = (LinearLayout) rootView.findViewById(id);
            if (rlVoucherId == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself is cast, which throws a
            // ClassCastException if the layout's root is not a RelativeLayout; id is not updated,
            // but the next step sets it before any break can occur.
            RelativeLayout rlVoucherParent = (RelativeLayout) rootView;

            id = R.id.rl_voucher_status;
            RelativeLayout rlVoucherStatus = (RelativeLayout) rootView.findViewById(id);
            if (rlVoucherStatus == null) {
                break missingId;
            }

            id = R.id.rl_voucher_status_line;
            // Kept as plain View, so only the null check applies here.
            View rlVoucherStatusLine = rootView.findViewById(id);
            if (rlVoucherStatusLine == null) {
                break missingId;
            }

            id = R.id.sv_my_order_voucher;
            // A ScrollView cast; a NestedScrollView under sv_my_order_voucher would fail this
            // cast, since it is not a ScrollView subclass.
            ScrollView svMyOrderVoucher = (ScrollView) rootView.findViewById(id);
            if (svMyOrderVoucher == null) {
                break missingId;
            }

            id = R.id.tv_expiredIn;
            NB_TextView tvExpiredIn = (NB_TextView) rootView.findViewById(id);
            if (tvExpiredIn == null) {
                break missingId;
            }

            id = R.id.tv_main_merchant_name;
            NB_TextView tvMainMerchantName = (NB_TextView) rootView.findViewById(id);
            if (tvMainMerchantName == null) {
                break missingId;
            }

            id = R.id.tv_msg_expired_line_1;
            NB_TextView tvMsgExpiredLine1 = (NB_TextView) rootView.findViewById(id);
            if (tvMsgExpiredLine1 == null) {
                break missingId;
            }

            id = R.id.tv_msg_expired_line_2;
            NB_TextView tvMsgExpiredLine2 = (NB_TextView) rootView.findViewById(id);
            if (tvMsgExpiredLine2 == null) {
                break missingId;
            }

            id = R.id.tv_redeem;
            NB_TextView tvRedeem = (NB_TextView) rootView.findViewById(id);
            if (tvRedeem == null) {
                break missingId;
            }

            id = R.id.tv_redeem_right;
            NB_TextView tvRedeemRight = (NB_TextView) rootView.findViewById(id);
            if (tvRedeemRight == null) {
                break missingId;
            }

            id = R.id.tv_txt_voucher_id;
            NB_TextView tvTxtVoucherId = (NB_TextView) rootView.findViewById(id);
            if (tvTxtVoucherId == null) {
                break missingId;
            }

            id = R.id.tv_voucher_code;
            NB_TextView tvVoucherCode = (NB_TextView) rootView.findViewById(id);
            if (tvVoucherCode == null) {
                break missingId;
            }

            id = R.id.tv_voucher_status;
            NB_TextView tvVoucherStatus = (NB_TextView) rootView.findViewById(id);
            if (tvVoucherStatus == null) {
                break missingId;
            }

            id = R.id.tv_voucher_status_date;
            NB_TextView tvVoucherStatusDate = (NB_TextView) rootView.findViewById(id);
            if (tvVoucherStatusDate == null) {
                break missingId;
            }

            id = R.id.v_voucher_translucent;
            // The last four lookups start here; three of them use plain View with no cast, and
            // only voucherTrainingImage is cast, to ImageView.
            View vVoucherTranslucent = rootView.findViewById(id);
            if (vVoucherTranslucent == null) {
                break missingId;
            }

            id = R.id.view_empty_chat;
            View viewEmptyChat = rootView.findViewById(id);
            if (viewEmptyChat == null) {
                break missingId;
            }

            id = R.id.view_visible_only_in_case_of_one_card;
            View viewVisibleOnlyInCaseOfOneCard = rootView.findViewById(id);
            if (viewVisibleOnlyInCaseOfOneCard == null) {
                break missingId;
            }

            id = R.id.voucherTrainingImage;
            ImageView voucherTrainingImage = (ImageView) rootView.findViewById(id);
            if (voucherTrainingImage == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so each constructor argument is
            // non-null; rootView is cast again, matching the cast already done for
            // rlVoucherParent.
            return new ActivityVoucherBinding((RelativeLayout) rootView, divider, fab,
                    ivMyOrderDetail, ivRedeemedStamp, ivVoucherBarcode, llVoucherCode,
                    lvGuestDetails, lvOfferDetail, merchantLocationFragment, offlineVoucherTxt,
                    parentViewVoucher, partnerCreditsVoucher, partnerCreditsVoucherCTA,
                    partnerCreditsVoucherTitle, rlExpiredMsg, rlFooterVoucher, rlImageBg,
                    rlOrderNamePrice, rlVoucherBarcode, rlVoucherDetail, rlVoucherId,
                    rlVoucherParent, rlVoucherStatus, rlVoucherStatusLine, svMyOrderVoucher,
                    tvExpiredIn, tvMainMerchantName, tvMsgExpiredLine1, tvMsgExpiredLine2, tvRedeem,
                    tvRedeemRight, tvTxtVoucherId, tvVoucherCode, tvVoucherStatus,
                    tvVoucherStatusDate, vVoucherTranslucent, viewEmptyChat,
                    viewVisibleOnlyInCaseOfOneCard, voucherTrainingImage);
        }
        // Reached only by a break, with id holding the failed lookup; getResourceName gives the
        // full package:type/entry name, for example ending in id/tv_redeem when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers that catch exceptions around inflate or
        // bind must catch that type to handle a layout without one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
