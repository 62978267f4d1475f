package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.ItemFacebookConnectBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsSectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.rating.TARatingActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.Deal;
import com.mellatra.nearbuymobile.model.DealMerchant;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Merchant detail screen. It listens to list scrolling to slide the top header in and out, and to
 * one global layout pass to size the deal option lists. Results from the screens it opens come
 * back through onActivityResult.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

    private MerchantDetailPresenter merchantDetailPresenter;
    private String merchantId;
    private String categoryId;
    private String dealId;
    private String dealPrice;
    private String priceWithDiscount;
    private String priceWithOutDiscount;
    private boolean isOfferRequestedClicked;
    private String searchQuery;
    private String pageUrl;

    private View inflated;
    private LayoutOtherOptionsSectionBinding layoutOtherOptionsSectionBinding;
    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    ActivityMerchantDetailBinding activityMerchantDetailBinding;
    private Long dateOfVisit;
    private Long checkOutDate;
    private Long checkInDate;
    private boolean isDateChangedFromCalendar;
    private MerchantDetail merchant;
    private ArrayList<DealOption> selectedDealOptions;

    private String searchType;
    private ItemFacebookConnectBinding itemFacebookConnectBinding;
    private View fbConnectInflated;

    private String collectionName;
    private DealOption selectedTravelOption;
    private int nights=0;



    /**
     * Opened with request code 1013 so that the matching branch in onActivityResult can mark the
     * offer as requested. merchant must be non-null here.
     */
    private void openCallActivity() {
        Intent intent = new Intent(this, MerchantCallActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("catid", categoryId);
        intent.putExtra("merchantName", merchant.merchantName);
        intent.putExtra("vertical", merchant.vertical);
        intent.putExtra("eventCategory", merchant.gaEventCategory);
        intent.putExtra("variant", merchant.variant);

        // The collection name and deal id are only added when present, so the receiving screen
        // sees a missing extra rather than a null.
        if (collectionName != null)
            intent.putExtra("clNme", collectionName);

        if (dealId != null)
            intent.putExtra("dealId", dealId);

        startActivityForResult(intent, 1013);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    private void viewOnMapClick() {

        Intent mapIntent = new Intent(this, RedemptionLocationActivity.class);
        // When the merchant has no deal id, the merchant id is sent under the "dealId" key
        // instead.
        if (merchant.dealId != null)
            mapIntent.putExtra("dealId", merchant.dealId);
        else
            mapIntent.putExtra("dealId", merchant.merchantId);
        mapIntent.putExtra("merchantName", merchant.merchantName);
        // The cast picks the Parcelable overload of putExtra.
        mapIntent.putExtra("redemption_location", (Parcelable) merchant.redemptionLocation);
        mapIntent.putExtra("ll", merchant.locations);
        startActivity(mapIntent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    /**
     * Fills either the expanded image view (when it has been inflated) or the header strip.
     * ratingModel must be non-null. The tag holds the rating type, so the shared click handler can
     * tell which source was tapped.
     */
    private void setRating(RatingModel ratingModel) {

        if (inflated != null) {
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setVisibility(View.VISIBLE);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setTag(ratingModel.type);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setOnClickListener(activityMerchantDetailBinding.getAnimClickHandler().onRatingClickListener);
            layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRating.setVisibility(View.VISIBLE);
            if (ratingModel.text != null) {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.VISIBLE);
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setText(ratingModel.text);
            } else {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.GONE);
            }
            if (ratingModel.imageUrl != null) {
                layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(this, ratingModel.imageUrl, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating, 0);
            } else {
                if (ratingModel.type != null) {
                    updateRatingIcon(ratingModel.type, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.ivRating, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating, ratingModel.text);
                } else {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvRating.setVisibility(View.GONE);
                }
                // In this branch the review count is only updated when there is no image URL.
                if (ratingModel.noOfReviewsText != null) {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setVisibility(View.VISIBLE);
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setText(ratingModel.noOfReviewsText);
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.showUnderLine();
                } else {
                    layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvReviews.setVisibility(View.GONE);
                }
            }
        } else {
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setTag(ratingModel.type);
            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setOnClickListener(layoutHeaderMerchantDetailBinding.getClickHandler().onRatingClickListener);

            layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRating.setVisibility(View.VISIBLE);
            if (ratingModel.text != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setText(ratingModel.text);
            } else {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.GONE);
            }
            if (ratingModel.imageUrl != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(this, ratingModel.imageUrl, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating, 0);
            } else {
                if (ratingModel.type != null) {
                    updateRatingIcon(ratingModel.type, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.ivRating, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating, ratingModel.text);
                } else {
                    layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvRating.setVisibility(View.GONE);
                }
            }
            // In this branch the review count is updated whether or not an image URL is present.
            if (ratingModel.noOfReviewsText != null) {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setText(ratingModel.noOfReviewsText);
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.showUnderLine();
            } else {
                layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvReviews.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Matches the type case-insensitively, so "zomato" and "ZOMATO" get the same icon. Any other
     * type leaves the current icon in place, but the text colour is reset every time.
     */
    private void updateRatingIcon(String ratingType, ImageView ratingIcon, NB_TextView tvRating, String ratingText) {
        tvRating.setTextColor(getResources().getColor(R.color.black_n));
        if (ratingType.equalsIgnoreCase("MELLATRA")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.mellatra_rating));
        } else if (ratingType.equalsIgnoreCase("ZOMATO")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.zomato_rating));
        } else if (ratingType.equalsIgnoreCase("TRIPADVISOR")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.tripadvisor));
        }
    }

    private void openReviewsActivity(String ratingType) {
        Intent intent = new Intent(this, TARatingActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("catid", categoryId);
        intent.putExtra("source", ratingType);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }
    /**
     * Cases run only when the user is logged in, with no check on resultCode, for 1231, 1230,
     * 1235, 1012 and 1015. Cases run only on RESULT_OK for 1008, 1010, 1013 and 1017, and those
     * read data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reattach first: updatePresenterState may have detached the view while another screen was
        // in front, and several branches below call the presenter.
        if (!merchantDetailPresenter.isViewAttached()) {
            merchantDetailPresenter.attachView(this);
        }
        if (requestCode == 2121) {
            if (resultCode == -10) {

                finish();
            } else {
                checkLocationAndCallApi();
            }
        } else if (requestCode == 1231) {
            if (PreferenceKeeper.isUserLogedIn()) {
                if (data != null) {
                    updateMerchantFavState(data.getBooleanExtra("ifd", false), data.getStringExtra("merchantId"), data.getIntExtra("fcnt", 0), data.getStringExtra("catid"), data.getIntExtra("cellPos", 0), data.getBooleanExtra("sm", false), data.getDoubleExtra("value_to_sum_price", 0.0), data.getStringExtra("vertical"), data.getStringExtra("dealId"), data.getStringExtra("favsrc"), null);
                }
            }
        } else if (requestCode == 1230) {
            if (PreferenceKeeper.isUserLogedIn()) {
                // Set before the null check, so tracking is skipped even when there is no merchant
                // to build an order from.
                isNotToBeTracked = true;
                if (merchant == null)
                    return;
                OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
                orderSummaryParams.selectedDealOptions = selectedDealOptions;
                orderSummaryParams.dealId = merchant.dealId;
                orderSummaryParams.dealType = merchant.variant;
                orderSummaryParams.merchantName = merchant.merchantName;
                orderSummaryParams.vertical = merchant.vertical;
                orderSummaryParams.dealUrl = pageUrl;
                orderSummaryParams.dealPrice = dealPrice;
                // dealPrice, priceWithDiscount and priceWithOutDiscount must hold numeric text
                // here, because Double.valueOf throws on null or non-numeric input.
                // selectedDealOptions must be non-null for the loop below.
                orderSummaryParams.payable = Double.valueOf(dealPrice);
                orderSummaryParams.socialShare = merchant.socialShare;
                orderSummaryParams.enableCreditsUI = true;
                orderSummaryParams.enablePromoUI = true;
                orderSummaryParams.paymentType = merchant.paymentType;
                orderSummaryParams.collectionIds = merchant.collectionIds;
                orderSummaryParams.workflowType = merchant.workflowType;
                // Credits and promo stay enabled unless some option explicitly disallows them, and
                // a null flag counts as allowed. The loop stops early once both are off.
                for (int index = 0; index < selectedDealOptions.size(); index++) {
                    if (selectedDealOptions.get(index).isCreditAllowed != null && !selectedDealOptions.get(index).isCreditAllowed)
                        orderSummaryParams.enableCreditsUI = false;
                    if (selectedDealOptions.get(index).isPromoAllowed != null && !selectedDealOptions.get(index).isPromoAllowed)
                        orderSummaryParams.enablePromoUI = false;
                    if (!orderSummaryParams.enableCreditsUI && !orderSummaryParams.enablePromoUI)
                        break;
                }
                orderSummaryParams.categoryId = categoryId;
                orderSummaryParams.priceWithDisCount = Double.valueOf(priceWithDiscount);
                orderSummaryParams.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount);

                orderSummaryParams.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                orderSummaryParams.voucherType = merchant.voucherType;

                orderSummaryParams.merchantId = merchantId;
                orderSummaryParams.collectionName = collectionName;
                orderSummaryParams.searchType = searchType;
                orderSummaryParams.searchQuery = searchQuery;
                orderSummaryParams.dateOfVisit = dateOfVisit;
                callBuyEventApi(dealId, merchantId, categoryId, selectedDealOptions, merchant.buyNowPayload);

                // A price that parses to zero, such as "0" or "0.00", goes straight to order
                // creation when the config flag is set. Any other price, or any exception while
                // parsing or reading the config, falls back to the guest detail screen.
                try {
                    double dealPriceValue = Double.parseDouble(orderSummaryParams.dealPrice);
                    boolean isBookingFree = StaticStringPrefHelper.getInstance().getDealDetailScreen().isSkipOrderSummary;
                    if (dealPriceValue == 0 && isBookingFree) {
                        createOrder(orderSummaryParams);
                    } else {
                        Intent orderSummaryIntent = new Intent(this, GuestDetailActivity.class);
                        orderSummaryIntent.putExtra("orderSummaryParams", orderSummaryParams);
                        startActivity(orderSummaryIntent);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } catch (Exception e) {
                    Intent orderSummaryIntent = new Intent(this, GuestDetailActivity.class);
                    orderSummaryIntent.putExtra("orderSummaryParams", orderSummaryParams);
                    startActivity(orderSummaryIntent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }

            }

        } else if (requestCode == 1235) {
            if (PreferenceKeeper.isUserLogedIn()) {
                isOfferRequestedClicked = true;
                merchantDetailPresenter.requestOfferApi(merchantId, categoryId);
            }
        } else if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                setCalendarOptionsResult((MerchantDetail) data.getParcelableExtra("mrchntDtl"));
            }
        } else if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                isDateChangedFromCalendar = true;
                // The calendar returns a fresh options list. The previously selected option is
                // found again by equals, marked selected, and the field is switched to the new
                // instance so it matches the list shown.
                merchant.options = data.getParcelableArrayListExtra("merchantDetailOptions");
                merchant.travelGaPayload = (HashMap) data.getSerializableExtra("merchantDetailTravelGA");
                // Both dates default to -1 when the extra is missing.
                checkInDate = data.getLongExtra("cIDate", -1L);
                checkOutDate = data.getLongExtra("cODate", -1L);
                if (selectedTravelOption!=null && merchant.options.contains(selectedTravelOption)) {
                    int ix = merchant.options.indexOf(selectedTravelOption);
                    merchant.options.get(ix).isSelected = true;
                    selectedTravelOption = merchant.options.get(ix);
                    // When priorityOptions is 2, the check-out date is derived from the option's
                    // minimum stay. For example, 3 nights gives check-in plus 259,200,000 ms.
                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {
                        nights = selectedTravelOption.minNights;
                        // one day is 8.64E07 milliseconds
                        checkOutDate = checkInDate + (int)(nights * 8.64E07);
                    }
                }
                if (merchant.options != null)

                    updateShowMrpFlagForFooter(merchant.options, true);
                updateDealOptions(merchant);
            }
        } else if (requestCode == 1012) {
            if (PreferenceKeeper.isUserLogedIn()) {
                openCallActivity();
            }
        } else if (requestCode == 1013) {
            if (resultCode == RESULT_OK) {
                // Only shows the requested state when the merchant allows request options; a null
                // showRequestOption counts as not allowed.
                if (data.getBooleanExtra("isOfferRequested", false)) {
                    if (merchant.showRequestOption != null && merchant.showRequestOption) {

                        merchant.isOfferRequested = true;
                        updateRequestOfferButton(true);
                    }
                }
            }
        } else if (requestCode == 1015) {
            if (PreferenceKeeper.isUserLogedIn()) {
                isNotToBeTracked = true;
                validateBooking();
            }
        } else if (requestCode == 1017) {
            if (resultCode == RESULT_OK) {
                openTravelCalendarActivity();
            }
        }
    }


    /**
     * Replaces any earlier merchant.deal with a new one built from the merchant fields.
     * deal.dealId keeps its default when the merchant has none, and deal.rating ends up as
     * merchant.rating, which may be null.
     */
    public void setDeal(MerchantDetail merchant) {
        merchant.deal = new Deal();
        merchant.deal.merchant = new DealMerchant();
        merchant.deal.rating = new RatingModel();

        if (merchant.dealId != null)
            merchant.deal.dealId = merchant.dealId;
        merchant.deal.vertical = merchant.vertical;
        merchant.deal.merchant.name = merchant.merchantName;
        merchant.deal.rating = merchant.rating;
        merchant.deal.allowMultipleOffers = merchant.allowMultipleOffers;
        merchant.deal.categoryId = categoryId;
        merchant.deal.title = merchant.dealTitle;
    }


    /**
     * Scroll offset is estimated as rows above the first visible one times that row's height, plus
     * how far it is cut off. For example, top -40, position 2 and height 300 give 640.
     * llMainHeader is made visible on every call, even when the list has no children.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        activityMerchantDetailBinding.llMainHeader.setVisibility(View.VISIBLE);
        if (view.getChildCount() > 0) {
            View v = view.getChildAt(0);
            float cScrollY = -1 * v.getTop() + view.getFirstVisiblePosition() * v.getHeight();
            float mainHeaderHeight = activityMerchantDetailBinding.llMainHeader.getHeight();
            float imgSliderHeight = layoutHeaderMerchantDetailBinding.vpDealSlideShow.getHeight();
            // mdy is the scroll distance over which the header slides in, for example 600 px
            // slider minus 100 px header = 500. f falls from 1 to 0 over that distance.
            float mdy = imgSliderHeight - mainHeaderHeight;
            float f = 1.0f - cScrollY / mdy;
            // Past the slider the header is pinned at y 0 and only the header share button is
            // enabled.
            if (cScrollY >= mdy) {
                activityMerchantDetailBinding.llMainHeader.setY(0);
                layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(0);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(true);

            } else if (cScrollY > mdy / 20) {
                if (cScrollY > (imgSliderHeight - mainHeaderHeight * 1.5)) {
                    layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(0);
                } else {
                    layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(f / 1.3f);
                }
                activityMerchantDetailBinding.llMainHeader.setY(-mainHeaderHeight * f);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(false);

            } else {
                // Near the top the header is kept fully above the screen, and the overlay share
                // layout stays almost opaque (f is at least 0.95).
                activityMerchantDetailBinding.llMainHeader.setY(-mainHeaderHeight);
                layoutHeaderMerchantDetailBinding.llShareLayout.setAlpha(f);
                activityMerchantDetailBinding.shareLayoutHeader.setEnabled(false);

            }
        }
    }

    /**
     * Sizes the option lists after the first layout pass, then removes itself so the work runs
     * once. The method was renamed in JELLY_BEAN, hence the version check. The other options list
     * is handled only if its section has been bound.
     */
    @Override
    public void onGlobalLayout() {
        setListViewHeight(layoutHeaderMerchantDetailBinding.lvDealoption);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (layoutOtherOptionsSectionBinding != null && layoutOtherOptionsSectionBinding.lvOtherOptions != null) {
            setListViewHeight(layoutOtherOptionsSectionBinding.lvOtherOptions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                layoutOtherOptionsSectionBinding.lvOtherOptions.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }

    /**
     * Detaches the presenter view; onActivityResult attaches it again when a result comes back.
     */
    public void updatePresenterState() {
        if (merchantDetailPresenter != null)
            merchantDetailPresenter.detachView();
    }

    /**
     * The content id is read from the field merchant, while detail is what is passed on to the
     * Facebook event. The user id is added only when one is known.
     */
    private void trackDealInAppsflyer(MerchantDetail detail) {

        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_id", merchant.dealId);
        if (PreferenceKeeper.getLastKnownUserId() != null)
            eventValue.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId());
        AppTracker.getTracker(this).trackAppsFlyer("af_content_view", eventValue);


        trackFacebookEvent(detail);
    }

    /**
     * Runs only when the merchant, category and social ids are all present, and merchant must be
     * non-null. The stub is inflated once and the bound view is kept, because a ViewStub is
     * replaced in the hierarchy when inflated and cannot be inflated again.
     */
    private void callFBSectionDataApi() {
        if (merchantId != null && categoryId != null && merchant.merchantSocialId != null) {
            if (fbConnectInflated == null) {
                fbConnectInflated = ((ViewStub) findViewById(R.id.viewstub_container_fb_connect)).inflate();

                itemFacebookConnectBinding = DataBindingUtil.bind(fbConnectInflated);
            }
            layoutHeaderMerchantDetailBinding.dividerFbConnect.setVisibility(View.VISIBLE);
            // The container is hidden and the progress bar shown while the Facebook section
            // request is in flight.
            itemFacebookConnectBinding.llFbContainer.setVisibility(View.GONE);
            itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.VISIBLE);

            merchantDetailPresenter.fbConnectApi(merchantId, categoryId, dealId, merchant.merchantSocialId);
        }
    }
}
