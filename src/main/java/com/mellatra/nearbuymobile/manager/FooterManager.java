/*
 * Drives a footer bar in the host activity's layout that has a left, central and right panel, each
 * with headings and, at the sides, icons. All views are looked up by id once, at construction, and
 * every visibility and enabled change goes through null-tolerant helpers, so a layout missing some
 * of these ids still works. Setters show a view when given text or an icon, and several hide it on
 * null or 0. The two setContextSpecificFooter overloads choose a central-only or a left-and-right
 * layout from the host's concrete class. The parent view can be enabled, disabled, recoloured, or
 * detached from and re-attached to a given ViewGroup.
 */
package com.mellatra.nearbuymobile.manager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

/*-
 * |_ LHS Panel                Central Panel                 RHS Panel_|
 *
 *
 * |--- LHS HeadingText                                     ---|
 * |--- LHS Strike Sub Heading Text                         ---|
 * |--- LHS Sub Heading Text                                ---|
 *
 *                         Central Heading Text
 *                           Central Sub Head
 *
 *                                                        RHS Head
 *                                                        RHS Subhead
 *
 */

public class FooterManager {

    /**
     * Host activity. It supplies the views and resources, and its concrete class decides which
     * context-specific footer applies.
     */
    private Activity mActivity;
    private View parentView;
    private View lhsPanel;
    private View rhsPanel;
    private View centralPanel;
    private NB_TextView leftHeading;
    private NB_TextView rightHeading;
    private NB_TextView centralHeading;
    private NB_TextView leftSubHeading1;
    private NB_TextView leftSubHeading2;
    private NB_TextView rightSubHeading;
    private NB_TextView centralSubHeading;
    private ImageButton leftIcon;
    private ImageButton rightIcon;

    /**
     * Layout ids looked up once in initReferences. A layout without one of these ids leaves the
     * matching field null, and the setters then skip that view.
     */
    private int LHS_PANEL = R.id.lhs_panel_footer;
    private int LHS_PANEL_ICON = R.id.ib_left_icon_footer;
    private int LHS_PANEL_HEADING = R.id.tv_left_heading_footer;
    private int LHS_PANEL_SUBHEADING1 = R.id.tv_left_subheading1_footer;
    private int LHS_PANEL_SUBHEADING2 = R.id.tv_left_subheading2_footer;
    private int CENTRAL_PANEL = R.id.central_panel_footer;
    private int CENTRAL_PANEL_HEADING = R.id.tv_central_heading_footer;
    private int CENTRAL_PANEL_SUBHEADING = R.id.tv_center_subheading_footer;
    private int RHS_PANEL = R.id.rhs_panel_footer;
    private int RHS_PANEL_ICON = R.id.ib_right_icon_footer;
    private int RHS_PANEL_HEADING = R.id.tv_right_heading_footer;
    private int RHS_PANEL_SUBHEADING = R.id.tv_right_subheading_footer;
    private int PARENT_VIEW = R.id.footer_view;

    /**
     * The activity's content view must already be set, because every view is looked up here.
     * Unless the host is a GuestDetailActivity, the footer is registered through AppBaseActivity
     * to hide while the keyboard is open. Any other host must therefore extend AppBaseActivity, or
     * the cast throws ClassCastException.
     */
    public FooterManager(Activity mActivity) {
        this.mActivity = mActivity;
        initReferences();
        if (!inGuestDetailActivity())
            ((AppBaseActivity) mActivity).hideViewOnKeyBoardOpen(parentView);
    }

    private void initReferences() {

        parentView = mActivity.findViewById(PARENT_VIEW);
        lhsPanel = mActivity.findViewById(LHS_PANEL);
        rhsPanel = mActivity.findViewById(RHS_PANEL);
        centralPanel = mActivity.findViewById(CENTRAL_PANEL);

        leftHeading = mActivity.findViewById(LHS_PANEL_HEADING);
        rightHeading = mActivity.findViewById(RHS_PANEL_HEADING);
        centralHeading = mActivity.findViewById(CENTRAL_PANEL_HEADING);
        leftSubHeading1 = mActivity.findViewById(LHS_PANEL_SUBHEADING1);
        leftSubHeading2 = mActivity.findViewById(LHS_PANEL_SUBHEADING2);
        rightSubHeading = mActivity.findViewById(RHS_PANEL_SUBHEADING);
        centralSubHeading = mActivity.findViewById(CENTRAL_PANEL_SUBHEADING);

        leftIcon = mActivity.findViewById(LHS_PANEL_ICON);
        rightIcon = mActivity.findViewById(RHS_PANEL_ICON);

    }


    /**
     * Null text hides the whole LHS panel along with the heading. Non-null text shows only the
     * heading, not the panel, so call showLHSPanel first, as buildSelectOffersFooter does.
     */
    public void setLeftHeadingText(String text) {

        if (leftHeading != null) {
            if (text != null) {
                leftHeading.setText(text);
                handleVisibility(leftHeading, View.VISIBLE);
            } else {
                hideLHSPanel();
                handleVisibility(leftHeading, View.GONE);
            }

        }
    }

    /**
     * Null hides the first left subheading. Otherwise the text is set, setStrike is called on the
     * view, and it is shown.
     */
    public void setLeftStrikeSubHeading1Text(String text) {


        if (leftSubHeading1 != null) {

            if (text != null) {
                leftSubHeading1.setText(text);
                leftSubHeading1.setStrike();
                handleVisibility(leftSubHeading1, View.VISIBLE);
            } else {
                handleVisibility(leftSubHeading1, View.GONE);
            }


        }
    }

    /**
     * Has no null branch: the second left subheading is given the text, has setStrike called on
     * it, and is made visible whatever is passed.
     */
    public void setLeftStrikeSubHeading2Text(String text) {
        if (leftSubHeading2 != null) {
            leftSubHeading2.setText(text);
            leftSubHeading2.setStrike();
            handleVisibility(leftSubHeading2, View.VISIBLE);
        }
    }

    /**
     * Null text leaves the view as it was rather than hiding it. This view is shared with
     * setLeftStrikeSubHeading1Text, so whichever runs last sets the text.
     */
    public void setLeftSubHeading1Text(String text) {

        if (leftSubHeading1 != null && text != null) {
            leftSubHeading1.setText(text);
            handleVisibility(leftSubHeading1, View.VISIBLE);
        }

    }

    /**
     * Null hides the second left subheading. It shares this view with
     * setLeftStrikeSubHeading2Text.
     */
    public void setLeftSubHeading2Text(String text) {

        if (leftSubHeading2 != null) {
            if (text != null) {
                leftSubHeading2.setText(text);
                handleVisibility(leftSubHeading2, View.VISIBLE);
            } else {
                handleVisibility(leftSubHeading2, View.GONE);
            }
        }
    }

    /**
     * A resource id of 0 leaves the icon's image and visibility unchanged, whereas setRightIcon
     * hides its icon on 0.
     */
    private void setLeftIcon(int resId) {

        if (leftIcon != null) {
            if (resId != 0) {
                leftIcon.setImageResource(resId);
                handleVisibility(leftIcon, View.VISIBLE);
            }
        }
    }

    /**
     * Showing the central heading also makes the whole central panel visible. Null text changes
     * nothing.
     */
    public void setCentralHeadingText(String text) {

        if (centralHeading != null && text != null) {
            centralHeading.setText(text);
            centralPanel.setVisibility(View.VISIBLE);
            handleVisibility(centralHeading, View.VISIBLE);
        }


    }

    /**
     * Also reveals the central panel, so the subheading can appear even when no heading is set.
     */
    public void setCentralSubHeadingText(String text) {

        if (centralSubHeading != null && text != null) {

            centralSubHeading.setText(text);
            centralPanel.setVisibility(View.VISIBLE);
            handleVisibility(centralSubHeading, View.VISIBLE);
        }

    }

    /**
     * Mirrors setLeftHeadingText. Null hides both the RHS panel and the heading, while non-null
     * text shows only the heading, not the panel.
     */
    public void setRightHeadingText(String text) {

        if (rightHeading != null) {
            if (text != null) {
                rightHeading.setText(text);
                handleVisibility(rightHeading, View.VISIBLE);
            } else {
                hideRHSPanel();
                handleVisibility(rightHeading, View.GONE);
            }
        }
    }

    /**
     * Null text leaves the text, colour and visibility untouched. color is a packed ARGB colour
     * int, not a colour resource id.
     */
    public void setRightHeadingTextAndColor(String text, int color) {
        if (rightHeading != null && text != null) {
            rightHeading.setText(text);
            rightHeading.setTextColor(color);
            handleVisibility(rightHeading, View.VISIBLE);
        }
    }

    private void setRightSubHeadingText(String text) {

        if (rightSubHeading != null && text != null) {
            rightSubHeading.setText(text);
            handleVisibility(rightSubHeading, View.VISIBLE);
        }

    }

    /**
     * A resource id of 0 hides the right icon. Any other id is loaded into it and the icon is
     * shown.
     */
    public void setRightIcon(int resId) {

        if (rightIcon != null) {
            if (resId != 0) {
                rightIcon.setImageResource(resId);
                handleVisibility(rightIcon, View.VISIBLE);
            } else
                handleVisibility(rightIcon, View.GONE);
        }

    }

    /**
     * Update footer for the Activities which have Central Panel as the first priority
     *
     * @param centralText-Central Heading
     */
    public void setContextSpecificFooter(String centralText) {

        // Only these hosts get the central-panel footer; any other host leaves the footer
        // unchanged. GuestDetailActivity also qualifies, because inMerchantDetailActivity matches
        // it.
        if (inTravelCalendar() ||
                inOrderSummaryActivity() ||
                inEnterPostPaidAmountActivity() ||
                inReferralActivity() ||
                inMerchantDetailActivity() ||
                inVoucherActivity())
            buildOrderSummaryFooter(centralText);
    }

    private boolean inEnterPostPaidAmountActivity() {
        return (mActivity instanceof EnterPostPaidAmountActivity);
    }

    private boolean inTravelCalendar() {
        return (mActivity instanceof TravelCalendarActivity);
    }


    /**
     * Shows the central panel with the given heading, else hides it
     *
     * @param centralText-central Heading
     */
    private void buildOrderSummaryFooter(String centralText) {

        // Null text hides the central panel itself, while its heading and subheading keep their
        // last text and visibility. Otherwise the panel is shown and setCentralHeadingText fills
        // in the heading.
        if (centralPanel != null) {
            if (centralText == null)
                handleVisibility(centralPanel, View.GONE);
            else {
                handleVisibility(centralPanel, View.VISIBLE);
                setCentralHeadingText(centralText);
            }
        }
    }

    /**
     * Update footer for the Activities which have LHS , RHS Panel as the first priority
     *
     * @param leftText  - LHS Panel Heading
     * @param rightText - RHS Panel Heading
     */
    public void setContextSpecificFooter(String leftText, String rightText, int rightIcon) {

        // Applies only for merchant detail, guest detail, room selection and travel guest detail
        // hosts. Calls from any other host are ignored.
        if (inMerchantDetailActivity() ||
                inRoomSelectionActivity() ||
                inTravelGuestDetailActivity())
            buildSelectOffersFooter(leftText, rightText, rightIcon);
    }

    /**
     * Common Footer for the Activities like Room Selection , Add Guest Details
     *
     * @param leftText  - LHS Panel Heading
     * @param rightText - RHS Panel Heading
     */
    private void buildSelectOffersFooter(String leftText, String rightText, int rightIcon) {

        // Panels are shown before the headings are set, so a null leftText or rightText can hide
        // its panel again afterwards. Reversing the order would re-show a panel that should be
        // hidden. For example, leftText null and rightText "Pay" leave the LHS panel gone and the
        // RHS panel showing "Pay".
        showLHSPanel();
        showRHSPanel();
        setLeftHeadingText(leftText);
        setRightHeadingText(rightText);
        setRightIcon(rightIcon);
    }

    private boolean inMerchantDetailActivity() {
        // Also true for GuestDetailActivity, so that host qualifies for both context-specific
        // footers.
        return mActivity instanceof MerchantDetailActivity || mActivity instanceof GuestDetailActivity;
    }

    private boolean inTravelGuestDetailActivity() {
        return (mActivity instanceof TravelGuestDetailActivity);
    }

    /**
     * Used only by the constructor, to skip keyboard-hiding registration for this host.
     */
    private boolean inGuestDetailActivity() {
        return (mActivity instanceof GuestDetailActivity);
    }

    private boolean inOrderSummaryActivity() {
        return (mActivity instanceof OrderSummaryActivity);
    }

    private boolean inReferralActivity() {
        return (mActivity instanceof ReferFriendActivity);
    }

    private boolean inRoomSelectionActivity() {
        return (mActivity instanceof RoomSelectionActivity);
    }

    private boolean inVoucherActivity() {
        return (mActivity instanceof VoucherActivity);
    }

    public void showLHSPanel() {
        handleVisibility(lhsPanel, View.VISIBLE);
    }

    public void hideLHSPanel() {
        handleVisibility(lhsPanel, View.GONE);
    }

    /**
     * Shared null guard for every visibility change, which lets a layout omit any footer element.
     */
    private void handleVisibility(View element, int visibility) {
        if (element != null)
            element.setVisibility(visibility);
    }

    public void showRHSPanel() {
        handleVisibility(rhsPanel, View.VISIBLE);
    }

    public void hideRHSPanel() {
        handleVisibility(rhsPanel, View.GONE);
    }

    public void setLeftIconClickListener(View.OnClickListener l) {

        if (leftIcon != null)
            leftIcon.setOnClickListener(l);
    }

    public void setParentOnClickListener(View.OnClickListener l) {

        if (parentView != null)
            parentView.setOnClickListener(l);
    }

    public void setRightIconClickListener(View.OnClickListener l) {
        if (rightIcon != null)
            rightIcon.setOnClickListener(l);
    }

    /**
     * Disables only the parent view. View.setEnabled does not propagate to children, so the icons
     * keep their own enabled state and click listeners.
     */
    public void disableFooterView() {
        toggleViewState(parentView, false);
    }


    /**
     * Replaces any ripple background with the flat disable colour, then disables the parent view.
     */
    public void disableGreyFooterView() {
        parentView.setBackgroundColor(ContextCompat.
                getColor(mActivity, R.color.disable));
        toggleViewState(parentView, false);
    }

    public void enableGreenFooterView() {
        // View.setBackground exists from API 16 (JELLY_BEAN). Older versions use the deprecated
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            parentView.setBackground(ContextCompat.
                    getDrawable(mActivity, R.drawable.green_footer_ripple));
        else
            parentView.setBackgroundDrawable(ContextCompat.
                    getDrawable(mActivity, R.drawable.green_footer_ripple));
        toggleViewState(parentView, true);
    }

    /**
     * Same as enableGreenFooterView, but uses the buy-now ripple drawable.
     */
    public void enableRedFooterView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            parentView.setBackground(ContextCompat.
                    getDrawable(mActivity, R.drawable.buy_now_footer_ripple));
        else
            parentView.setBackgroundDrawable(ContextCompat.
                    getDrawable(mActivity, R.drawable.buy_now_footer_ripple));
        toggleViewState(parentView, true);
    }

    public void enableFooterView() {
        toggleViewState(parentView, true);
    }

    private void toggleViewState(View elementView, boolean toggle) {
        if (elementView != null) {
            elementView.setEnabled(toggle);
        }
    }

    /**
     * Detaches the footer from the given layout. The view object and its state stay in parentView,
     * so showFooterView can add it back.
     */
    public void hideFooterView(ViewGroup layout) {
        if (layout != null && parentView != null) {
            layout.removeView(parentView);
        }
    }

    public void showFooterView(ViewGroup layout) {
        if (layout != null && parentView != null) {
            // Adding a view that still has a parent throws IllegalStateException. So the footer is
            // added, at the end of the layout's children, only when it is detached.
            if (parentView.getParent() == null)
                layout.addView(parentView);
        }
    }

    /**
     * Returns 0 when the footer view is absent. View.getHeight also returns 0 until the footer has
     * been laid out.
     */
    public int getFooterHeight() {

        if (parentView != null) {
            return parentView.getHeight();
        }

        return 0;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" (for example "#FF0000" for
     * red) and throws IllegalArgumentException on text it cannot parse.
     */
    public void setFooterBgColor(String color) {
        parentView.setBackgroundColor(Color.parseColor(color));
    }

    public View getParentView() {
        return parentView;
    }

    /**
     * Hides only the right icon. A later setRightIcon with a non-zero id shows it again.
     */
    public void hideRHSIcon() {
        handleVisibility(rightIcon, View.GONE);
    }
}
