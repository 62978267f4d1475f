package com.mellatra.nearbuymobile.feature.discovery.dealdetail;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.DealDetailImageAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTravelCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {
    private DealDetailImageAdapter dealDetailImageAdapter;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    private LayoutDetailTravelCalendarSectionBinding layoutDetailTravelCalendarSectionBinding;
    private boolean isBackArrowPressed;
    private MerchantDetail merchant;
    private String dealId;
    private String merchantId;
    private Long checkInDate;
    private Long checkOutDate;
    private MerchantDetailPresenter merchantDetailPresenter;
    private String vertical;
    private DealOption selectedTravelOption;
    private String categoryId;
    private boolean isTravelDateSaveDialogSeen = false;
    private int nights = 0;

    public boolean isSoldOut;



    /**
     * Fills the travel date section from checkInDate, checkOutDate and merchant.priorityOptions. A
     * -1 check-in is handled like a missing date. Equal dates are shown as "nothing picked yet"
     * (except when priorityOptions is 3).
     */
    private void updateTravelCheckInCheckOutHeader() {
        if (checkInDate != null && checkOutDate != null && !checkInDate.equals(-1L)) {
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3){
                if (isSoldOut) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Select travel date");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText("Set date");
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                }
                else {
                    // This branch changes state as well as labels. It fixes one day and sets
                    // checkOutDate equal to checkInDate, which the calendar then receives as
                    // cODate.
                    nights = 1;
                    checkOutDate = checkInDate;
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Travel date");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights+" day");
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                }

                layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.GONE);
            } else if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {
                // Equal check-in and check-out mean no range was chosen, so the placeholder labels
                // are shown.
                if (checkInDate.equals(checkOutDate)) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("Check-out");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
                } else {
                    // A -1 check-out means only check-in was picked, so the check-out slot shows
                    // "---".
                    if (checkOutDate == -1) {
                        layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
                        layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("---");
                        layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);


                    } else {
                        nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
                        // The plural resource picks the singular or plural form from the same
                        // nights value that is printed.
                        layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + " " + getResources().getQuantityString(R.plurals.nights, nights));
                        layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                        layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                        layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);

                    }
                }
            }else {
                if (checkInDate.equals(checkOutDate)) {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText("Check-in");
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText("Check-out");
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);

                } else {
                    layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections);
                    layoutDetailTravelCalendarSectionBinding.tvCheckInDate.setText(DateUtil.getDayDateAndMonth(checkInDate));
                    layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.VISIBLE);
                    layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                    nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
                    layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + " " + getResources().getQuantityString(R.plurals.nights, nights));

                }
            }
        } else {
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3){
                layoutDetailTravelCalendarSectionBinding.tvTxtSlashDivider.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setVisibility(View.GONE);
                layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText("Select travel date");
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText("Set date");
            }
            else {
                layoutDetailTravelCalendarSectionBinding.tvTxtSelectTravelDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection);
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText);
            }

        }
    }

    /**
     * Extra keys must match exactly what TravelCalendarActivity reads, including "maxNghts" as
     * spelled.
     */
    private void openTravelCalendarActivity() {
        Intent intent = new Intent(this, TravelCalendarActivity.class);
        intent.putExtra("catid", categoryId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("dealId", dealId);
        // A selected travel option's night limits take precedence over the merchant's. Merchant
        // limits are sent only when non-null, so otherwise the key is absent.
        if (selectedTravelOption != null) {
            intent.putExtra("minNight", selectedTravelOption.minNights);
            intent.putExtra("maxNghts", selectedTravelOption.maxNights);
            intent.putExtra("optionId", selectedTravelOption.id);
        }
        else {
            if(merchant.minNights!=null){
                intent.putExtra("minNight", merchant.minNights);
            }
            if(merchant.maxNights!=null){
                intent.putExtra("maxNghts", merchant.maxNights);
            }

        }
        // Dates are withheld for sold-out deals, so the calendar opens with nothing preselected.
        if (checkInDate != null && checkOutDate != null && !isSoldOut){
            intent.putExtra("cIDate", checkInDate);
            intent.putExtra("cODate", checkOutDate);
        }
        if (merchant.priorityOptions != null)
            intent.putExtra("calPref", merchant.priorityOptions);
        // The picked dates come back through onActivityResult under request code 1010.
        startActivityForResult(intent, 1010);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);

    }

    /**
     * Resets the radio button of one row to the unselected look.
     */
    private void updateView(int position) {
        ListView travelOptionsList = layoutHeaderMerchantDetailBinding.lvTravelOptionsList;
        // getChildAt indexes only visible rows, so the adapter position is shifted by the first
        // visible one. For example, position 7 with first visible 5 gives child 2.
        View childView = travelOptionsList.getChildAt(position - travelOptionsList.getFirstVisiblePosition());
        // the row is off screen
        if (childView == null) {
            return;
        }
        childView.findViewById(R.id.iv_selection_button).setBackgroundResource(R.drawable.radio_button_green_unselected);
    }

    /**
     * Sets the list's height to the sum of all group rows plus the children of expanded groups.
     * This lets the list show fully without scrolling itself. Call it only after layout: before
     * that, getWidth() is 0 and rows are measured at width 0.
     */
    private void setListViewHeight(ExpandableListView expandableListView) {
        ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // A null convertView inflates a fresh row. It is measured only and never attached.
            View view = adapter.getGroupView(i, false, null, expandableListView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();

            if (expandableListView.isGroupExpanded(i)) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View childView = adapter.getChildView(i, j, false, null, expandableListView);
                    childView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += childView.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = expandableListView.getLayoutParams();
        // Only the gaps between groups are counted. For example, 3 groups with a 2px divider add
        // 4px.
        totalHeight += expandableListView.getDividerHeight() * (adapter.getGroupCount() - 1);
        // An empty or near-empty result falls back to 200px. With no groups the divider term is
        // negative, so this path is taken.
        if (totalHeight < 10) {
            totalHeight = 200;
        }
        params.height = totalHeight;
        expandableListView.setLayoutParams(params);
        expandableListView.requestLayout();

    }









    /**
     * Offers once per screen visit to save the chosen travel dates before leaving. This only
     * happens for the travel vertical, when both dates are real (not null or -1) and
     * priorityOptions is set and not 3. Every other case falls through to plain back navigation.
     */
    @Override
    public void onBackPressed() {
        if (vertical != null && vertical.equalsIgnoreCase("travel") && !isTravelDateSaveDialogSeen) {
            if (checkInDate != null && checkOutDate != null && !checkInDate.equals(-1L) && !checkOutDate.equals(-1L)) {
                if (merchant.priorityOptions != null && merchant.priorityOptions != 3) {
                    if (PreferenceKeeper.getNoClickExpiryTimingInTravelDialog() == 0 ||
                            Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getNoClickExpiryTimingInTravelDialog()) {
                        // The null check must come first, because the later terms dereference the
                        // cached value. A null expireyTime never counts as expired here.
                        if (PreferenceKeeper.getTravelCacheDate(this) == null || (PreferenceKeeper.getTravelCacheDate(this).expireyTime != null && Calendar.getInstance().getTimeInMillis() > PreferenceKeeper.getTravelCacheDate(this).expireyTime) ||
                                PreferenceKeeper.getTravelCacheDate(this).checkInDate == null || PreferenceKeeper.getTravelCacheDate(this).checkOUtDate == null) {
                            View.OnClickListener positiveCta = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setTravelDatesInPref(checkInDate, checkOutDate);
                                    // Accepting clears any suppression window, so a later visit
                                    // can ask again.
                                    PreferenceKeeper.setNoClickExpiryTimingInTravelDialog(0L);
                                    PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                                    onBackPressed();
                                }
                            };
                            View.OnClickListener negativeCta = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining suppresses the dialog until now plus
                                    // TRAVEL_CACHE_EXPIRY_DATE. The check above treats a stored 0
                                    // as "no suppression".
                                    PreferenceKeeper.setNoClickExpiryTimingInTravelDialog(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
                                    onBackPressed();
                                }
                            };
                            // The flag is set before the dialog shows. Both CTA listeners call
                            // onBackPressed again, and the flag makes that second call skip this
                            // block and navigate.
                            isTravelDateSaveDialogSeen = true;
                            MessageHandler.getThemeAlertDialog(this, 0, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogHeader,
                                    MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogMessage, AppUtil.getDateWithoutYear(checkInDate), AppUtil.getDateWithoutYear(checkOutDate)), StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogPositiveCTAText, positiveCta, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSaveDateDialogNegativeCTAText, negativeCta);
                            // Returning keeps the screen open while the dialog is up; navigation
                            // happens only from a CTA.
                            return;

                        } else if (!PreferenceKeeper.getTravelCacheDate(this).checkInDate.equals(checkInDate) ||
                                !PreferenceKeeper.getTravelCacheDate(this).checkOUtDate.equals(checkOutDate)) {
                            setTravelDatesInPref(checkInDate, checkOutDate);
                            PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                        }
                    }
                }
            }
        }
        // When nothing is beneath this screen, SFActivity is started instead of closing the app.
        if (isLastActivity(this)) {
            isBackPress = true;
            startActivity(new Intent(this, SFActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        } else {
            super.onBackPressed();
            merchantDetailPresenter.cancelMerchantDetailAPI();
            merchantDetailPresenter.cancelRecommendationsAPI();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

        if (!isBackArrowPressed) {
            if (merchant != null && merchant.vertical != null && merchant.dealId == null) {
                Long merchantId = merchant.merchantId;
            }
        }
    }

    /**
     * Sent only for non-travel deals that are neither zero-priced nor POSTPAID.
     */
    private void trackFacebookEvent(MerchantDetail merchantDetail) {
        if (merchantDetail.vertical != null
                && !merchantDetail.vertical.equalsIgnoreCase("travel")
                && !merchantDetail.isZeroPriced
                && !(merchantDetail.paymentType != null
                && merchantDetail.paymentType.equalsIgnoreCase("POSTPAID"))) {
            Bundle parameters = new Bundle();
            parameters.putString("fb_content_type", "product");
            try {
                JSONArray productID = new JSONArray();
                JSONObject jsonProduct = new JSONObject();
                jsonProduct.put("id",
                        merchantDetail.dealId != null ? merchantDetail.dealId
                                : merchantDetail.merchantId);
                productID.put(jsonProduct);
                parameters.putString("fb_content",
                        productID.toString());
            } catch (JSONException e) {
                // On a JSON failure the event is still sent, just without fb_content.
                e.printStackTrace();
            }
            AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, parameters);
        }
    }

    public void setImageInHeader(ArrayList<Image> images) {
        // The count is one less than the number of images. For example, 4 images give 3, and an
        // empty list gives -1.
        layoutHeaderMerchantDetailBinding.setImageCount((images.size() - 1));
        dealDetailImageAdapter = new DealDetailImageAdapter(this, images, Glide.with(getApplicationContext()));
        layoutHeaderMerchantDetailBinding.vpDealSlideShow.setAdapter(dealDetailImageAdapter);
        // Auto-scroll starts only when there is more than one page to cycle through.
        if (dealDetailImageAdapter.getCount() > 1) {
            layoutHeaderMerchantDetailBinding.vpDealSlideShow.setAutoScroll(true, 0, this);
        }
        if (images.size() <= 1) {
            // INVISIBLE rather than GONE, so the indicator keeps its space when there are 0 or 1
            // images.
            layoutHeaderMerchantDetailBinding.cpiIndicator.setVisibility(View.INVISIBLE);
        } else {
            layoutHeaderMerchantDetailBinding.cpiIndicator.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.cpiIndicator.setViewPager(layoutHeaderMerchantDetailBinding.vpDealSlideShow);
        }
    }

}
