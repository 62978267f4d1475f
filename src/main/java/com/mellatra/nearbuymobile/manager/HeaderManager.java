/*
 * Drives an activity's shared header bar. It looks up the header's panels, headings, icons,
 * divider, centre titles and logo once, by view id, from the hosting activity, then shows, fills,
 * tints and wires them. A lookup returns null when the layout lacks that view, so most setters
 * check for null and then do nothing. setContextSpecificHeader chooses a header arrangement by
 * testing the activity's runtime class with instanceof against fixed groups of screens, then calls
 * one build method that uses the same setters callers can use directly. Click-listener setters
 * also enable or disable their view, depending on whether a listener is given.
 */
package com.mellatra.nearbuymobile.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mellatra.nearbuymobile.ExternalWebViewActivity;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ContactUsActivity;
import com.mellatra.nearbuymobile.activity.KeyBasedActivity;
import com.mellatra.nearbuymobile.activity.MyOrderVoucherActivity;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.activity.OouchActivity;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.activity.UberConnectActivity;
import com.mellatra.nearbuymobile.activity.UberLoginActivity;
import com.mellatra.nearbuymobile.feature.DeepLinkWebViewActivity;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.AmenitiesActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DetailDescriptionActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuShowActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocationActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocationListActivity;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.discovery.rating.TARatingActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.MovieVoucherDetailActivity;
import com.mellatra.nearbuymobile.feature.qRScanning.QRScanActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.BookingDetailsActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingAllBanksActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.PayUSDKWebViewActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletAddMonetActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletLinkActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPActivity;
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryActivity;
import com.mellatra.nearbuymobile.feature.user.credits.CreditUsageHistoryActivity;
import com.mellatra.nearbuymobile.feature.user.credits.ExpiringCreditsActivity;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsActivity;
import com.mellatra.nearbuymobile.feature.user.profile.EditProfileActivity;
import com.mellatra.nearbuymobile.feature.user.profile.SubscriptionActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * One instance serves one activity. Views are cached in the constructor, so it must be created
 * after the activity's content view is set; otherwise every reference stays null and most calls do
 * nothing.
 */
public class HeaderManager {

    /**
     * Hosting activity. It supplies every view lookup, resources, the theme for ripple
     * backgrounds, and the runtime class that the in...Activity predicates test.
     */
    private Activity mActivity;

    /**
     * Containers for the left, centre and right groups. Hiding a container also hides all its
     * children, whatever their own visibility.
     */
    private View lhsPanel;
    private View centralPanel;
    private View rhsPanel;
    private View parentView;

    /**
     * Icon buttons. The setters tint them, give them backgrounds and show them, and the listener
     * setters enable or disable them.
     */
    private ImageButton leftIcon;
    private ImageButton rightIcon1;
    private ImageButton rightIcon2;
    private ImageButton rightIcon3;

    private NB_TextView leftHeading;
    private NB_TextView centralHeading;
    private NB_TextView rightHeading;

    private NB_TextView leftSubHeading;
    private NB_TextView rightSubHeading;

    private View headerDivider;

    /**
     * Layout ids read only by initReferences. Changing one here changes which view that header
     * element refers to.
     */
    private int LHS_PANEL = R.id.lhs_panel;
    private int LHS_PANEL_ICON = R.id.ib_left_icon;
    private int LHS_PANEL_HEADING = R.id.tv_left_heading;
    private int LHS_PANEL_SUBHEADING = R.id.tv_left_subheading;

    private int CENTRAL_PANEL = R.id.center_panel;
    private int CENTRAL_PANEL_HEADING = R.id.tv_center_heading;

    private int RHS_PANEL = R.id.rhs_panel;
    private int RHS_PANEL_ICON1 = R.id.ib_right_icon1;
    private int RHS_PANEL_ICON2 = R.id.ib_right_icon2;
    private int RHS_PANEL_ICON3 = R.id.ib_right_icon3;
    private int RHS_PANEL_HEADING = R.id.tv_right_heading;
    private int RHS_PANEL_SUBHEADING = R.id.tv_right_subheading;

    /**
     * Root of the whole header, returned by getParentView.
     */
    private int PARENT_VIEW = R.id.header_view;

    /**
     * Ids for the centre title and subtitle, which are separate from centralHeading inside the
     * central panel.
     */
    private int CENTER_HEADER_TITLE_VIEW = R.id.center_header_title_view;

    private int CENTER_HEADER_SUB_TITLE_VIEW = R.id.center_header_subTitle_view;
    /**
     * Used directly by showCenterHeading, showCenterSubHeading and their hide methods, so those
     * methods need these ids to exist in the layout.
     */
    private NB_TextView mCenterHeaderTitle;
    private NB_TextView mCenterHeaderSubTitle;
    private ImageView ivNbLogo;
    private int IV_NB_LOGO= R.id.iv_nb_logo;

    /**
     * Binds to the activity and caches all header views at once. Later layout changes are not
     * picked up.
     */
    public HeaderManager(Activity activity) {
        this.mActivity = activity;
        initReferences();
    }

    /**
     * Each findViewById result may be null if the id is missing from the current layout. Guarded
     * setters then skip that element, while the centre-title, logo and divider methods require the
     * view to be present.
     */
    private void initReferences() {
        parentView = mActivity.findViewById(PARENT_VIEW);
        lhsPanel = mActivity.findViewById(LHS_PANEL);
        rhsPanel = mActivity.findViewById(RHS_PANEL);
        centralPanel = mActivity.findViewById(CENTRAL_PANEL);

        leftHeading = mActivity.findViewById(LHS_PANEL_HEADING);
        rightHeading = mActivity.findViewById(RHS_PANEL_HEADING);
        centralHeading = mActivity.findViewById(CENTRAL_PANEL_HEADING);

        leftSubHeading = mActivity.findViewById(LHS_PANEL_SUBHEADING);
        rightSubHeading = mActivity.findViewById(RHS_PANEL_SUBHEADING);

        leftIcon = mActivity.findViewById(LHS_PANEL_ICON);
        rightIcon1 = mActivity.findViewById(RHS_PANEL_ICON1);
        rightIcon2 = mActivity.findViewById(RHS_PANEL_ICON2);
        rightIcon3 = mActivity.findViewById(RHS_PANEL_ICON3);

        headerDivider = mActivity.findViewById(R.id.header_divider);

        mCenterHeaderTitle = mActivity.findViewById(CENTER_HEADER_TITLE_VIEW);
        mCenterHeaderSubTitle = mActivity.findViewById(CENTER_HEADER_SUB_TITLE_VIEW);
        ivNbLogo = mActivity.findViewById(IV_NB_LOGO);
    }

    /**
     * Null text leaves the heading and its visibility unchanged. An empty string is still set and
     * makes the heading visible, so pass null to keep it hidden.
     */
    public void setLeftHeadingText(String headingText) {
        if (leftHeading != null && headingText != null) {
            leftHeading.setText(headingText);
            handleVisibility(leftHeading, View.VISIBLE);
        }
    }

    /**
     * Colour comes from the given context's resources rather than mActivity's. Any context of the
     * same app resolves the same colour.
     */
    public void setRightHeadingColorDark(Context context) {
        if (rightHeading != null) {
            rightHeading.setTextColor(context.getResources().getColor(R.color.black_n));
        }
    }

    /**
     * Same rule as the left heading: null skips the call, while any other string, including an
     * empty one, is set and shown.
     */
    public void setLeftSubHeadingText(String headingText) {
        if (leftSubHeading != null && headingText != null) {
            leftSubHeading.setText(headingText);
            handleVisibility(leftSubHeading, View.VISIBLE);
        }
    }

    /**
     * A resource id of 0 means no icon, so the call is skipped and the button keeps its current
     * image and visibility. Otherwise the drawable gets a fixed colour mask from AppUtil, the
     * theme's selectable-item background for tap feedback, and VISIBLE.
     */
    private void setLeftIcon(int resourceId) {
        if (leftIcon != null && resourceId != 0) {
            leftIcon.setImageDrawable(AppUtil.addColorMaskToIcon(mActivity.getResources().getDrawable(resourceId), "#FF333333"));
            // With resolveRefs true, resolveAttribute follows the theme attribute to its final
            // drawable, leaving that drawable's id in outValue.resourceId for
            // setBackgroundResource.
            TypedValue outValue = new TypedValue();
            mActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            leftIcon.setBackgroundResource(outValue.resourceId);
            handleVisibility(leftIcon, View.VISIBLE);
        }
    }

    /**
     * Works like setLeftIcon but keeps the drawable's own colours.
     */
    public void setLeftIconTextWithoutTint(String leftText, int resourceId) {
        if (leftIcon != null && resourceId != 0) {
            leftIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, resourceId));
            TypedValue outValue = new TypedValue();
            mActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            leftIcon.setBackgroundResource(outValue.resourceId);
            handleVisibility(leftIcon, View.VISIBLE);
        }
        // Runs outside the icon guard, so the heading is applied even when resourceId is 0 or the
        // icon view is missing.
        setLeftHeadingText(leftText);
    }

    /**
     * Reached from no build method, so the central heading is filled only where code in this class
     * calls it.
     */
    private void setCentralHeadingText(String headingText) {
        if (centralHeading != null && headingText != null) {
            centralHeading.setText(headingText);
            handleVisibility(centralHeading, View.VISIBLE);
        }
    }

    public void setRightHeadingText(String headingText) {
        if (rightHeading != null && headingText != null) {
            rightHeading.setText(headingText);
            handleVisibility(rightHeading, View.VISIBLE);
        }
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". Null and empty strings
     * are skipped here, but a non-empty string it cannot parse throws IllegalArgumentException.
     */
    public void setRightHeadingColor(String color) {
        if (rightHeading != null && AppUtil.isNotNullOrEmpty(color)) {
            rightHeading.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Null skips the call. Any other string is set and makes the right subheading visible.
     */
    private void setRightSubHeadingText(String headingText) {
        if (rightSubHeading != null && headingText != null) {
            rightSubHeading.setText(headingText);
            handleVisibility(rightSubHeading, View.VISIBLE);
        }
    }

    /**
     * Same steps as setLeftIcon: masked tint, theme ripple background, then visible. A resourceId
     * of 0 leaves the button as it is.
     */
    public void setRightIcon1(int resourceId) {
        if (rightIcon1 != null && resourceId != 0) {
            rightIcon1.setImageDrawable(AppUtil.addColorMaskToIcon(mActivity.getResources().getDrawable(resourceId), "#FF333333"));
            TypedValue outValue = new TypedValue();
            mActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            rightIcon1.setBackgroundResource(outValue.resourceId);

            handleVisibility(rightIcon1, View.VISIBLE);
        }
    }

    /**
     * Keeps the drawable untinted and leaves the background unchanged. A state-list drawable
     * therefore keeps its own images and can switch them on the selected state set by
     * setRightIconSelected.
     */
    public void setRightIcon1AsSelector(int resourceId) {
        if (rightIcon1 != null && resourceId != 0) {
            rightIcon1.setImageDrawable(mActivity.getResources().getDrawable(resourceId));
            handleVisibility(rightIcon1, View.VISIBLE);
        }
    }

    /**
     * KotlinUtils loads the image from the Icon model. A null icon leaves the button unchanged;
     * otherwise it gets the ripple background and is shown.
     */
    public void setRightIcon1(Icon icon) {
        if (rightIcon1 != null && icon != null) {
           KotlinUtils.loadImageFromObject(rightIcon1, icon);
            TypedValue outValue = new TypedValue();
            mActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            rightIcon1.setBackgroundResource(outValue.resourceId);
            handleVisibility(rightIcon1, View.VISIBLE);
        }
    }

    /**
     * Tinted like icon 1, but no selectable background is applied, so the button keeps whatever
     * background the layout gave it.
     */
    public void setRightIcon2(int resourceId) {
        if (rightIcon2 != null && resourceId != 0) {
            rightIcon2.setImageDrawable(AppUtil.addColorMaskToIcon(ContextCompat.getDrawable(mActivity, resourceId), "#FF333333"));
            handleVisibility(rightIcon2, View.VISIBLE);
        }
    }

    /**
     * Same as setRightIcon2, but only buildDealListHeader calls it.
     */
    private void setRightIcon3(int resourceId) {
        if (rightIcon3 != null && resourceId != 0) {
            rightIcon3.setImageDrawable(AppUtil.addColorMaskToIcon(mActivity.getResources().getDrawable(resourceId), "#FF333333"));
            handleVisibility(rightIcon3, View.VISIBLE);
        }
    }

    /**
     * Branches are checked from top to bottom and only the first match applies; an activity in no
     * group gets no change. Each branch uses different arguments. The merchant list uses the
     * heading, left icon and all three right icons. The profile group uses the heading, left icon
     * and rightText. The large group uses the heading and left icon. The single-screen branch uses
     * only the left icon. The last group uses only rightbutton1. For example, in
     * OrderSummaryActivity, rightText and all right icon ids are ignored.
     */
    public void setContextSpecificHeader(String headerText, int leftButtonId, String rightText, int rightbutton1, int rightbutton2, int rightbutton3) {
        // instanceof also matches subclasses, so a screen that extends a listed activity gets that
        // activity's header. If a class would match two groups, the earlier branch wins.
        if (inMerchantListActivity()) {
                buildDealListHeader(headerText, leftButtonId, rightbutton1, rightbutton2, rightbutton3);
        } else if(inEditProfileActivity() || inSubscriptionActivity() || inBookingStatusActivity()){
            buildEditProfileHeader(headerText,leftButtonId,rightText);
        }
        else if (inAllBanksActivity() || inNetBankingActivity() || inEnterCardDetailActivity()
                || inPaymentActivity() || inStoreFrontActivity() || inKeyBasedActivity()
                || inRoomSelectionActivity()|| inOrderSummaryActivity()  || inEnterPostPaidAmountActivity() || inPayUSDKWebViewActivity()
                 || inPaymentWebViewActivity() || inMyOrdersActivity() || inMyOrderVoucherActivity()  || inContactUsActivity()
                || inUberConnectActivity() || inWalletOTPActivity() || inWalletLinkActivity() || inWalletAddMoneyActivity() || inUberLoginActivity()
                || inGuestDetailActivity() || inTravelGuestDetailActivity() || inBookingActivity() || inVoucherActivity() || inMyCreditActivity()
                || inMyCreditExpiringActivity() || inMyCreditUsageHistoryActivity() || inMyCreditHistoryActivity() || inMenuShowActivity() || inMovieVoucherDetailActivity()
                || inQRScanActivity()) {

            // The right panel is shown here but left empty, so any right-side content must come
            // from the layout or from later calls by the activity.
            buildMenuDetailHeader(headerText,leftButtonId);
        } else if(inOouchActivity()){
            // The single-screen branch shows the left icon only, with no heading text.
            buildOouchActivity(leftButtonId);
        }
        else if (inTravelCalendarActivity() || inCalendarActivity() || inBookingDetailsActivity() || inRedemptionLocationListActivity() || inRedemptionLocationActivity()
        || inDetailDescriptionActivity() || inAmenitiesActivity() || inTripAdvisor() || (inWebViewActivity()|| inExternalWebViewActivity()))
        {
            // Only the right panel is touched, so the left panel keeps whatever visibility the
            // layout gave it.
            buildBookingDetailsHeader(rightbutton1);
        }
    }

    /**
     * Each predicate below tests the activity's runtime type with instanceof. Inside the || chains
     * of setContextSpecificHeader they are evaluated only until the first true one.
     */
    private boolean inMyCreditHistoryActivity() {
        return mActivity instanceof CreditHistoryActivity;
    }

    private boolean inMyCreditUsageHistoryActivity() {
        return mActivity instanceof CreditUsageHistoryActivity;
    }

    private boolean inMyCreditExpiringActivity() {
        return mActivity instanceof ExpiringCreditsActivity;
    }

    private boolean inEnterPostPaidAmountActivity() {
        return mActivity instanceof EnterPostPaidAmountActivity;
    }

    private boolean inTravelCalendarActivity() {
        return mActivity instanceof TravelCalendarActivity;
    }

    private boolean inCalendarActivity() {
        return mActivity instanceof TicketingCalendarActivity;
    }

    private boolean inGuestDetailActivity() {
        return mActivity instanceof GuestDetailActivity;
    }

    private boolean inWalletOTPActivity() {
        return mActivity instanceof WalletVerifyOTPActivity;
    }

    private boolean inWalletLinkActivity() {
        return mActivity instanceof WalletLinkActivity;
    }

    private boolean inWalletAddMoneyActivity() {
        return mActivity instanceof WalletAddMonetActivity;
    }

    private boolean inTravelGuestDetailActivity() {
        return mActivity instanceof TravelGuestDetailActivity;
    }

    private boolean inAllBanksActivity() {
        return mActivity instanceof NetBankingAllBanksActivity;
    }

    private boolean inNetBankingActivity() {
        return mActivity instanceof NetBankingActivity;
    }

    private boolean inEnterCardDetailActivity() {
        return mActivity instanceof EnterCardDetailActivity;
    }

    private boolean inTripAdvisor() {
        return mActivity instanceof TARatingActivity;
    }

    private boolean inMerchantListActivity() {
        return mActivity instanceof MerchantListActivity;
    }

    private boolean inSubscriptionActivity(){
        return mActivity instanceof SubscriptionActivity;
    }
    private boolean inBookingDetailsActivity(){
        return mActivity instanceof BookingDetailsActivity;
    }
    private boolean inRedemptionLocationListActivity(){
        return mActivity instanceof RedemptionLocationListActivity;
    }
    private boolean inRedemptionLocationActivity(){
        return mActivity instanceof RedemptionLocationActivity;
    }
    private boolean inDetailDescriptionActivity(){
        return mActivity instanceof DetailDescriptionActivity;
    }
    private boolean inAmenitiesActivity(){
        return mActivity instanceof AmenitiesActivity;
    }

    private boolean inKeyBasedActivity(){ return mActivity instanceof KeyBasedActivity; }

    private boolean inReferFriendActivity() {
        return mActivity instanceof ReferFriendActivity;
    }
    private boolean inStoreFrontActivity(){
        return mActivity instanceof SFActivity;
    }
    private boolean inOrderSummaryActivity(){
        return mActivity instanceof OrderSummaryActivity;
    }
    private boolean inBookingActivity(){
        return mActivity instanceof BookingActivity;
    }
    private boolean inVoucherActivity(){return mActivity instanceof VoucherActivity;}
    private boolean inMyCreditActivity(){return mActivity instanceof MyCreditsActivity;}
    private boolean inBookingStatusActivity(){
        return mActivity instanceof BookingStatusActivity;}
    private boolean inWebViewActivity(){
        return mActivity instanceof DeepLinkWebViewActivity;
    }
    private boolean inExternalWebViewActivity(){
        return mActivity instanceof ExternalWebViewActivity;
    }
    private boolean inContactUsActivity(){
        return mActivity instanceof ContactUsActivity;
    }
    private boolean inUberConnectActivity(){return mActivity instanceof UberConnectActivity;}
    private boolean inUberLoginActivity(){return mActivity instanceof UberLoginActivity;}
    private boolean inMovieVoucherDetailActivity(){ return mActivity instanceof MovieVoucherDetailActivity;}
    private boolean inQRScanActivity(){ return mActivity instanceof QRScanActivity;}
    private boolean inEditProfileActivity(){
        return mActivity instanceof EditProfileActivity;
    }
    private boolean inMyOrdersActivity() {return mActivity instanceof MyOrdersActivity; }
    private boolean inMenuShowActivity() {return mActivity instanceof MenuShowActivity; };
    private boolean inMyOrderVoucherActivity() {return mActivity instanceof MyOrderVoucherActivity; }
    private boolean inPaymentWebViewActivity(){
        return mActivity instanceof PaymentWebViewActivity;}
    private boolean inPayUSDKWebViewActivity(){
        return mActivity instanceof PayUSDKWebViewActivity;}
    private boolean inRoomSelectionActivity(){
        return mActivity instanceof RoomSelectionActivity;}
    private boolean inPaymentActivity(){ return mActivity instanceof PaymentActivity; }

    private boolean inOouchActivity(){
        return mActivity instanceof OouchActivity;
    }

    /**
     * Shows the left panel and sets its icon. No heading is set, so the layout's left heading
     * state stays as it is.
     */
    private void buildOouchActivity(int leftbutton) {
        showLHSPanel();
        setLeftIcon(leftbutton);
    }

    /**
     * Puts text on both sides and pads each heading: medium_padding on its outer edge and
     * xmedium_padding on the edge facing the centre.
     */
    private void buildSendAsGiftHeader(String leftHeadingText, String rightSubHeadingText) {
        showLHSPanel();
        showRHSPanel();
        setLeftHeadingText(leftHeadingText);
        setLeftTextPadding();
        setRightHeadingText(rightSubHeadingText);
        setRightTextPadding();
    }

    /**
     * getDimension returns pixels as a float, and the int cast drops the fraction. Top and bottom
     * padding are reset to 0, replacing any layout values.
     */
    private void setLeftTextPadding() {
        if (leftHeading != null) {
            leftHeading.setPadding((int) mActivity.getResources().getDimension(R.dimen.medium_padding), 0, (int) mActivity.getResources().getDimension(R.dimen.xmedium_padding), 0);
        }
    }

    /**
     * Mirror of setLeftTextPadding: xmedium_padding on the left (inner) edge and medium_padding on
     * the right (outer) edge.
     */
    private void setRightTextPadding() {
        if (rightHeading != null) {
            rightHeading.setPadding((int) mActivity.getResources().getDimension(R.dimen.xmedium_padding), 0, (int) mActivity.getResources().getDimension(R.dimen.medium_padding), 0);
        }
    }

    /**
     * Each step runs its own null and zero checks. With a null rightText, the right panel is shown
     * but its heading stays as it was.
     */
    private void buildEditProfileHeader(String leftHeadingText, int leftbutton, String rightText){
        showLHSPanel();
        showRHSPanel();
        setLeftHeadingText(leftHeadingText);
        setLeftIcon(leftbutton);
        setRightHeadingText(rightText);
    }

    /**
     * Both panels are shown and only the left side is filled.
     */
    private void buildMenuDetailHeader(String headertext, int button) {
        showLHSPanel();
        showRHSPanel();
        setLeftHeadingText(headertext);
        setLeftIcon(button);

    }

    /**
     * Any right icon id may be 0 to leave that slot unchanged, because each setter skips 0.
     */
    private void buildDealListHeader(String headerText, int leftButtonId, int rightbutton1, int rightbutton2, int rightbutton3) {
        showLHSPanel();
        showRHSPanel();
        setLeftHeadingText(headerText);
        setLeftIcon(leftButtonId);
        setRightIcon1(rightbutton1);
        setRightIcon2(rightbutton2);
        setRightIcon3(rightbutton3);

    }

    /**
     * With rightbutton1 equal to 0, this only makes the right panel visible.
     */
    private void buildBookingDetailsHeader(int rightbutton1) {
        showRHSPanel();
        setRightIcon1(rightbutton1);
    }

    /**
     * GONE removes the panel from layout so nearby panels can take its space, unlike INVISIBLE,
     * which keeps the space.
     */
    public void removeLHSPanel() {
        handleVisibility(lhsPanel, View.GONE);
    }

    public void showLHSPanel() {
        handleVisibility(lhsPanel, View.VISIBLE);
    }

    /**
     * Shared null guard for every panel toggle and visibility change in the setters.
     */
    private void handleVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void removeRHSPanel() {
        handleVisibility(rhsPanel, View.GONE);
    }

    public void showRHSPanel() {
        handleVisibility(rhsPanel, View.VISIBLE);
    }

    public void removeCentralPanel() {
        handleVisibility(centralPanel, View.GONE);
    }

    public void showCentralPanel() {
        handleVisibility(centralPanel, View.VISIBLE);
    }

    /**
     * Passing null clears the listener. Unlike the icon setters, this does not change the
     * heading's enabled state.
     */
    public void setRightHeadingClickListener(View.OnClickListener onClickListener) {
        if (rightHeading != null) {
            rightHeading.setOnClickListener(onClickListener);
        }
    }

    /**
     * The enabled state is set first and follows the listener: null disables the button and clears
     * its listener, and a non-null listener enables it. A disabled view ignores clicks.
     */
    public void setRightIcon1ClickListener(View.OnClickListener onClickListener) {
        disableButton(onClickListener, rightIcon1);
        if (rightIcon1 != null) {
            rightIcon1.setOnClickListener(onClickListener);
        }
    }

    public void setRightIcon2ClickListener(View.OnClickListener onClickListener) {
        disableButton(onClickListener, rightIcon2);
        if (rightIcon2 != null) {
            rightIcon2.setOnClickListener(onClickListener);
        }
    }

    /**
     * Changes only enabled, never visibility. For example, setRightIcon3ClickListener(null) leaves
     * icon 3 on screen but unresponsive.
     */
    private void disableButton(View.OnClickListener onClickListener, View view) {
        if (view != null) {
            if (onClickListener == null)
                view.setEnabled(false);
            else
                view.setEnabled(true);
        }
    }

    /**
     * Same rules as icon 1: null disables the button and removes its listener.
     */
    public void setRightIcon3ClickListener(View.OnClickListener onClickListener) {
        disableButton(onClickListener, rightIcon3);
        if (rightIcon3 != null) {
            rightIcon3.setOnClickListener(onClickListener);
        }
    }

    /**
     * A listener shows the back icon (the layout hides it); a null listener leaves it disabled,
     * shown or hidden as it was; hideLeftButton removes it.
     */
    public void setLeftIconClickListener(View.OnClickListener onClickListener) {
        disableButton(onClickListener, leftIcon);
        if (onClickListener != null) showLeftButton();
        if (leftIcon != null) {
            leftIcon.setOnClickListener(onClickListener);
        }
    }

    /**
     * A listener makes the left heading a tap target. Null disables it and clears the listener.
     */
    public void setLeftHeadingClickListener(View.OnClickListener onClickListener) {
        disableButton(onClickListener, leftHeading);
        if (leftHeading != null)
            leftHeading.setOnClickListener(onClickListener);
    }

    /**
     * GONE also frees the icon's space, so the left heading can move to the edge.
     */
    public void hideLeftButton() {
        handleVisibility(leftIcon, View.GONE);
    }

    public void showLeftButton() {
        handleVisibility(leftIcon, View.VISIBLE);
    }

    /**
     * Returns the cached header root, or null if the layout has no header_view.
     */
    public View getParentView() {
        return parentView;
    }

    /**
     * A null or empty title hides the view instead of showing a blank line. A non-empty title is
     * shown and set.
     */
    public void showCenterHeading(String title) {
        if (AppUtil.isNotNullOrEmpty(title)) {
            mCenterHeaderTitle.setVisibility(View.VISIBLE);
            mCenterHeaderTitle.setText(title);
        } else {
            mCenterHeaderTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as showCenterHeading, applied to the subtitle view.
     */
    public void showCenterSubHeading(String subtitle) {
        if (AppUtil.isNotNullOrEmpty(subtitle)) {
            mCenterHeaderSubTitle.setVisibility(View.VISIBLE);
            mCenterHeaderSubTitle.setText(subtitle);
        } else {
            mCenterHeaderSubTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the per-screen header with no heading, the arrow drawable as the left icon and no
     * right icons, then loads the logo and makes it tappable. The heading is null, so
     * setLeftHeadingText leaves the left heading as it was. In the last screen group, rightbutton1
     * is 0, so only the right panel is shown.
     */
    public void showNbLogo() {
        setContextSpecificHeader(null, R.drawable.ic_arrow,null,0,0,0);
        KotlinUtils.setNbHeaderLogo(ivNbLogo);
        ivNbLogo.setVisibility(View.VISIBLE);
        // Tapping the logo returns to the store front and closes this screen
        ivNbLogo.setOnClickListener(v -> {
            // Records the navigation source before the screen changes.
            AppTracker.getTracker(mActivity).setNavigation("nblogo");
            Intent intent = new Intent(mActivity, SFActivity.class);
            // With CLEAR_TOP, if a store-front activity already exists in the task, the activities
            // above it are cleared instead of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
            // finish closes the current screen as well. The transition is set again after finish
            // so the closing uses the same animation pair.
            mActivity.finish();
            mActivity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        });
    }

    private void setNbLogo(Activity mActivity) {
    }

    /**
     * Hides the centre title view; it needs the view to be present in the layout.
     */
    public void hideCenterHeading(){
        mCenterHeaderTitle.setVisibility(View.GONE);
    }

    public void hideCenterSubHeading(){
        mCenterHeaderSubTitle.setVisibility(View.GONE);
    }

    /**
     * headerDivider is used directly, so this and removeHeaderDivider need header_divider in the
     * layout.
     */
    public void setDividerVisible(){
        headerDivider.setVisibility(View.VISIBLE);
    }

    public void removeHeaderDivider(){
        headerDivider.setVisibility(View.GONE);
    }

    /**
     * clearAnimation stops any animation already on the view. setAnimation only attaches the new
     * one, and the Animation's own start time decides when it plays, unlike startAnimation.
     */
    public void animateRightIcon1(Animation animation) {
        if (animation != null && rightIcon1 != null) {
            rightIcon1.clearAnimation();
            rightIcon1.setAnimation(animation);
        }
    }

    /**
     * The Boolean is unboxed, so null throws NullPointerException. The selected state drives
     * state-list drawables such as the one set by setRightIcon1AsSelector.
     */
    public void setRightIconSelected(Boolean selected){
        if(rightIcon1!= null){
            rightIcon1.setSelected(selected);
        }
    }
}
