package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTravelCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.workflow.GuestDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.RoomSelectionActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.SelectedOffers;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

/*
 * This Activity is to show the details of the selected merchant
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener,
        MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

    ActivityMerchantDetailBinding activityMerchantDetailBinding;

    private LayoutDetailTravelCalendarSectionBinding layoutDetailTravelCalendarSectionBinding;

    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;

    private MerchantDetail merchant;

    private DealOptionsAdapter dealOptionsAdapter;

    private String pageUrl;

    private String dealId, merchantId, vertical;

    private String categoryId;

    private Long checkInDate, checkOutDate;
    private String searchType;
    private String searchQuery;

    private Long dateOfVisit;

    private String collectionName;

    private ArrayList<DealOption> selectedDealOptions;

    private DealOption selectedTravelOption;

    private FooterManager footerManager;

    private String priceWithOutDiscount, priceWithDiscount, dealPrice;

    private int nights = 0;


    private MerchantDetailPresenter merchantDetailPresenter;

    /**
     * Public so code outside this class can turn off the struck-through MRP. It defaults to
     * showing it.
     */
    public boolean showMrp = true;
    private boolean skipSummary;



    private boolean isBackArrowPressed;


    public boolean isSoldOut;


    /**
     * Only the footer total is multiplied by nightsCount; dealPrice keeps the per-unit price. For
     * example, sellingPrice 1500, mrp 2000 and 3 nights show 4500 with 6000 struck through, while
     * dealPrice becomes "1500.0".
     */
    private void setFooterTextPriceInTravel(String leftHeading1, String leftHeading2, Double sellingPrice, Double mrp, int nightsCount, int resId) {
        // Downstream code parses this string with Double.valueOf and Double.parseDouble, so it
        // must stay a plain number.
        dealPrice = sellingPrice + "";
        footerManager.setContextSpecificFooter(leftHeading1, leftHeading2,
                resId);
        footerManager.setLeftSubHeading2Text(getResources().getString(R.string.rs) + " " +
                AppUtil.getFormattedPrice(sellingPrice * nightsCount));
        // The struck MRP is hidden when the merchant sets isMrpVisible to false, when the selling
        // price is not below the MRP (equal prices count), or when showMrp is off. A null
        // isMrpVisible does not hide it.
        if ((merchant.isMrpVisible != null && !merchant.isMrpVisible) || Double.compare(sellingPrice, mrp) >= 0 || !showMrp) {
            footerManager.setLeftStrikeSubHeading1Text(null);
        } else {
            footerManager.setLeftStrikeSubHeading1Text(getResources().getString(R.string.rs) + " " +
                    AppUtil.getFormattedPrice(mrp * nightsCount));
        }


    }

    /**
     * Updates the travel footer from the date state (none chosen or both chosen), whether an
     * option is selected, and priorityOptions. It also sets isSoldOut. With no available option
     * the footer is hidden.
     */
    private void updateFooterInTravel(MerchantDetail merchant) {
        int i;
        // -1 marks "no price found". Prices are compared against it, so a real price of exactly -1
        // would be taken as "no available option".
        double startingPrice = (double) -1;
        double mrp = (double) -1;

        // Keeps the last option that has both a price and a value and is not sold out. This only
        // seeds startingPrice and its matching mrp; the loop below narrows it to the cheapest.
        for (i = 0; i < merchant.options.size(); i++) {
            if (merchant.options.get(i).price != null && merchant.options.get(i).value != null
                    && !merchant.options.get(i).isSoldOut) {
                startingPrice = merchant.options.get(i).price.amount;
                mrp = merchant.options.get(i).value.amount;
            }
        }

        // Runs only when nothing is selected yet and an option was found. It replaces the seed
        // with the cheapest option that is not sold out, moving mrp along with it so the two stay
        // paired.
        if (selectedTravelOption == null && startingPrice != -1) {
            for (i = 0; i < merchant.options.size(); i++) {
                if (!merchant.options.get(i).isSoldOut && merchant.options.get(i).price.amount < startingPrice) {
                    startingPrice = merchant.options.get(i).price.amount;
                    mrp = merchant.options.get(i).value.amount;
                }
            }
        }

        // No dates chosen yet, so no per-night total can be shown; only a single-unit "starting
        // from" price appears.
        if (checkInDate == null && checkOutDate == null) {
            if (selectedTravelOption == null) {
                if (startingPrice == -1) {
                    isSoldOut=true;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                } else {
                    isSoldOut = false;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);

                    footerManager.getParentView().setBackgroundDrawable(
                            getResources().getDrawable(R.drawable.buy_now_footer_ripple));
                    footerManager.setContextSpecificFooter(null);
                    // With priorityOptions 2 the footer shows only the call-to-action text and no
                    // price.
                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                        footerManager.setContextSpecificFooter(
                                null,
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterCTAText,
                                0);
                    } else {

                        setFooterTextPriceInTravel(
                                getString(R.string.txt_starting_from),
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterCTAText,
                                startingPrice, mrp, 1, 0);
                    }
                }
            } else {
                isSoldOut = false;
                if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                    footerManager.setContextSpecificFooter(null,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            0);
                } else {
                    setFooterTextPriceInTravel(
                            getString(R.string.txt_starting_from),
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, 1, 0);
                }
            }
        } else {
            // Sets nights by priorityOptions. For 3 it is always one day. For null or any value
            // other than 2 it is the date difference. For 2 it keeps its previous value, because
            // that branch shows no price.
            if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {
                nights = 1;
            } else if (merchant.priorityOptions == null || merchant.priorityOptions != 2) {
                nights = AppUtil.getDateDiff(checkInDate, checkOutDate);
            }
            if (selectedTravelOption == null) {

                // Dates are chosen but every option is sold out. The footer is hidden and a dialog
                // offers to pick new dates; its positive button reopens the calendar.
                if (startingPrice == -1) {
                    isSoldOut = true;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                    View.OnClickListener changeDateClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openTravelCalendarActivity();
                        }
                    };
                    //show dialog
                    MessageHandler.getThemeAlertDialog(MerchantDetailActivity.this, 0,
                            null,
                            null,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogMessage,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogPositiveCTA,
                            changeDateClickListener,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelChangeDateDialogNegativeCTA, null);

                } else {
                    isSoldOut = false;
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);

                    footerManager.getParentView().setBackgroundDrawable(
                            getResources().getDrawable(R.drawable.buy_now_footer_ripple));

                    footerManager.setContextSpecificFooter(null);

                    if (merchant.priorityOptions != null && merchant.priorityOptions == 2) {

                        footerManager.setContextSpecificFooter(
                                null,
                                StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                0);
                    } else {
                        if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {
                            String leftHeading2 = MessageFormat.format(
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterStartingPriceText, nights, "day");
                            setFooterTextPriceInTravel(
                                    leftHeading2,
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                    startingPrice, mrp, nights, 0);
                        } else {
                            String leftHeading2 = MessageFormat.format(
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterStartingPriceText, nights, getResources().getQuantityString(R.plurals.nights, nights));
                            setFooterTextPriceInTravel(
                                    leftHeading2,
                                    StaticStringPrefHelper.getInstance().getDealDetailScreen().travelOptionSelectionFooterText,
                                    startingPrice, mrp, nights, 0);
                        }

                    }
                }
            } else {
                isSoldOut = false;
                if (merchant.priorityOptions != null && merchant.priorityOptions == 3) {

                    // The multiplier is nights, which the code above always sets to 1 when
                    // priorityOptions is 3, so the total equals the single-day price.
                    setFooterTextPriceInTravel(
                            "Price for 1 day",
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, nights, R.drawable.scan_card_arrow_ic);
                } else {
                    String leftHeading2 = MessageFormat.format(
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceText, nights, getResources().
                                    getQuantityString(R.plurals.nights, nights));
                    setFooterTextPriceInTravel(leftHeading2,
                            StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText,
                            selectedTravelOption.price.amount, selectedTravelOption.value.amount, nights, R.drawable.scan_card_arrow_ic);
                }
            }
        }
    }


    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(
                this);
        headerManager.setContextSpecificHeader(null,
                R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before onBackPressed() so it is already true while that call runs.
                isBackArrowPressed = true;
                if (merchant != null && merchant.vertical != null && merchant.dealId == null) {
                }
                onBackPressed();
            }
        });
    }

    public void onSelectOffersClick(View view) {
        // Only "local" and "travel" are handled, case-insensitively; any other vertical makes the
        // tap do nothing.
        if (merchant.vertical.equalsIgnoreCase("local")) {

            // The tap is ignored until the offer adapter exists.
            if(dealOptionsAdapter==null){
                return;
            }
            selectedDealOptions = dealOptionsAdapter.getDealOptions();
            // Nothing is selected, so the list is scrolled to bring the offer list into view. The
            // offset is llMainHeader's height minus lvDealoption's top, so item 0 is placed with
            // that point just under the header. For example, a header of 150 and a list top of 600
            // give -450.
            if (selectedDealOptions.size() <= 0) {
                int diff = 0;
                int height = activityMerchantDetailBinding.llMainHeader.getHeight();

                int mainHeaderHeight = layoutHeaderMerchantDetailBinding.lvDealoption.getTop();
                diff = height - mainHeaderHeight;


                activityMerchantDetailBinding.lvMerchantDetail.smoothScrollToPositionFromTop(0, diff);
                showToast(StaticStringPrefHelper.getInstance().getDealDetailScreen().selectOneOfferToastMessage, "add to cart");

            } else {
                addProductToCart();
                if (PreferenceKeeper.isUserLogedIn()) {
                    OrderSummaryParams requestData = new OrderSummaryParams();
                    requestData.selectedDealOptions = selectedDealOptions;
                    requestData.dealId = merchant.dealId;
                    requestData.dealType = merchant.variant;
                    requestData.merchantName = merchant.merchantName;
                    requestData.vertical = merchant.vertical;
                    requestData.dealUrl = pageUrl;
                    requestData.dealPrice = dealPrice;
                    requestData.payable = Double.valueOf(dealPrice);
                    requestData.socialShare = merchant.socialShare;
                    requestData.enableCreditsUI = true;
                    requestData.enablePromoUI = true;
                    // An option that explicitly disallows credits or promos turns that UI off for
                    // the whole order; null counts as allowed. The loop stops once both are off.
                    for (int i = 0; i < selectedDealOptions.size(); i++) {
                        if (selectedDealOptions.get(i).isCreditAllowed != null && !selectedDealOptions.get(i).isCreditAllowed) {
                            requestData.enableCreditsUI = false;
                        }
                        if (selectedDealOptions.get(i).isPromoAllowed != null && !selectedDealOptions.get(i).isPromoAllowed) {
                            requestData.enablePromoUI = false;
                        }
                        if (!requestData.enableCreditsUI && !requestData.enablePromoUI) {
                            break;
                        }
                    }
                    requestData.categoryId = categoryId;
                    if (merchant.distanceFromUser != null) {
                        requestData.distance = AppUtil.getInstance()
                                .getFormattedDistance(merchant.distanceFromUser) +" from your current location";
                    }
                    requestData.priceWithDisCount = Double.valueOf(priceWithDiscount);
                    requestData.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount);
                    requestData.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                    requestData.voucherType = merchant.voucherType;

                    requestData.merchantId = merchantId;
                    requestData.collectionName = collectionName;
                    requestData.searchType = searchType;
                    requestData.searchQuery = searchQuery;
                    requestData.dateOfVisit = dateOfVisit;
                    requestData.paymentType = merchant.paymentType;
                    requestData.collectionIds = merchant.collectionIds;
                    requestData.workflowType = merchant.workflowType;
                    callBuyEventApi(dealId, merchantId, categoryId, selectedDealOptions, merchant.buyNowPayload);
                    String amount = requestData.dealPrice;
                    // A zero price with skipSummary creates the order directly and skips the
                    // guest-detail screen. If dealPrice cannot be parsed, the catch opens the
                    // guest-detail screen just as the normal path does.
                    try {
                        if (Double.parseDouble(amount) == 0 && skipSummary) {
                            createOrder(requestData);
                        } else {
                            Intent optionIntent = new Intent(MerchantDetailActivity.this,
                                    GuestDetailActivity.class);
                            optionIntent.putExtra("orderSummaryParams", requestData);
                            startActivity(optionIntent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        }
                    } catch (Exception e) {
                        Intent optionIntent = new Intent(MerchantDetailActivity.this,
                                GuestDetailActivity.class);
                        optionIntent.putExtra("orderSummaryParams", requestData);
                        startActivity(optionIntent);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                } else {
                    AppTracker.getTracker(this).setNavigation("buy now");
                    Intent optionIntent = new Intent(this, LoginActivity.class);
                    optionIntent.putExtra("isDealDetailScreen", true);
                    optionIntent.putExtra("donotshowskip", true);
                    // 1230 is sent both as an extra and as the request code, so the login result
                    // can be matched to this buy-now flow.
                    optionIntent.putExtra("requestCode", 1230);
                    startActivityForResult(optionIntent, 1230);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            }
        } else if (merchant.vertical.equalsIgnoreCase("travel")) {
            // Travel needs dates before anything else, so the first tap opens the calendar.
            if (checkInDate == null && checkOutDate == null) {

                openTravelCalendarActivity();
            } else {
                if (selectedTravelOption != null) {


                    OrderSummaryParams requestData = new OrderSummaryParams();
                    ArrayList<DealOption> list = new ArrayList<>();
                    list.add(selectedTravelOption);
                    requestData.selectedDealOptions = list;
                    requestData.dealId = merchant.dealId;
                    requestData.dealType = merchant.variant;
                    requestData.merchantName = merchant.merchantName;
                    requestData.vertical = merchant.vertical;
                    requestData.dealUrl = pageUrl;
                    requestData.dealPrice = dealPrice;
                    requestData.payable = Double.valueOf(dealPrice);
                    requestData.socialShare = merchant.socialShare;
                    requestData.enableCreditsUI = true;
                    requestData.enablePromoUI = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCreditAllowed != null
                                && !list.get(i).isCreditAllowed) {
                            requestData.enableCreditsUI = false;
                        }
                        if (list.get(i).isPromoAllowed != null
                                && !list.get(i).isPromoAllowed) {
                            requestData.enablePromoUI = false;
                        }
                        if (!requestData.enableCreditsUI && !requestData.enablePromoUI) {
                            break;
                        }
                    }
                    requestData.categoryId = categoryId;
                    if (merchant.distanceFromUser != null) {
                        requestData.distance = AppUtil.getInstance()
                                .getFormattedDistance(merchant.distanceFromUser)
                                + " from your current location";
                    }
                    requestData.priceWithDisCount = Double.valueOf(priceWithDiscount);
                    requestData.priceWithOutDisCount = Double.valueOf(priceWithOutDiscount);

                    requestData.isCheckoutDetailRequired = merchant.isCheckoutDetailRequired;
                    requestData.voucherType = merchant.voucherType;
                    requestData.merchantId = merchantId;
                    requestData.collectionName = collectionName;
                    requestData.searchType = searchType;
                    requestData.searchQuery = searchQuery;
                    requestData.dateOfVisit = dateOfVisit;
                    // Unlike the footer, this always uses the date difference, whatever
                    // priorityOptions is.
                    requestData.nights = AppUtil.getDateDiff(checkInDate,checkOutDate);
                    requestData.checkInDate = checkInDate;
                    requestData.checkOutDate = checkOutDate;

                    // An explicit false from the merchant overrides showMrp; otherwise showMrp
                    // decides.
                    if(merchant.isMrpVisible==null || merchant.isMrpVisible){
                        requestData.isMrpVisible=showMrp;
                    }
                    else requestData.isMrpVisible = false;

                    requestData.infoText=selectedTravelOption.infoText;


                    requestData.paymentType = merchant.paymentType;
                    requestData.collectionIds = merchant.collectionIds;
                    requestData.workflowType = merchant.workflowType;

                    // Dates are saved, and the deal list is flagged for refresh, only when
                    // priorityOptions is set and is not 3. A null priorityOptions skips both.
                    if(merchant.priorityOptions!=null && merchant.priorityOptions!=3){
                        setTravelDatesInPref(checkInDate,checkOutDate);
                        PreferenceKeeper.setTravelDealListRequiredToUpdate(true);
                    }

                    // list holds exactly one element, the selected option.
                    requestData.offerNights=list.get(0).minNights;
                    // Tags each tracked product with the selected option's short cancellation
                    // policy and id, then writes the list back so the change is kept.
                    if(PreferenceKeeper.getCurrentProductList()!=null && PreferenceKeeper.getCurrentProductList().size()>0){
                        ArrayList<Product> productList=PreferenceKeeper.getCurrentProductList();
                        for(Product product:productList){
                            product.setCustomDimension(139,selectedTravelOption.cancellationPolicyShort);
                            product.setCustomDimension(140,selectedTravelOption.id);
                        }
                        PreferenceKeeper.setCurrentProductList(productList);
                    }

                    Intent optionIntent = new Intent(this,
                            RoomSelectionActivity.class);
                    optionIntent.putExtra("orderSummaryParams",
                            requestData);
                    startActivity(optionIntent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else {

                        // Dates are set but no option is chosen. The list is scrolled the same way
                        // as for local offers, this time to the travel calendar section.
                        int diff = 0;
                        int height = activityMerchantDetailBinding.llMainHeader.getHeight();
                       int mainHeaderHeight = layoutDetailTravelCalendarSectionBinding.rlTravelCalendarSection.getTop();
                        diff = height - mainHeaderHeight;
                        activityMerchantDetailBinding.lvMerchantDetail.smoothScrollToPositionFromTop(0, diff);

                }
            }

        }
    }

    /**
     * Builds a zero-value payment request straight from selectedDealOptions: each offer's
     * priceAfterPromo is 0, and there is no promo, no credits and no cashback. The customer fields
     * come from the stored user, and within this class it is reached only after the login check.
     */
    private void createOrder(OrderSummaryParams requestData) {
        ArrayList<String> quantity = new ArrayList<>();
        ArrayList<String> priceAfterPromo = new ArrayList<>();
        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest();
        ArrayList<SelectedOffers> selectedOffersList = new ArrayList<>();
        for (int i = 0; i < selectedDealOptions.size(); i++) {
            SelectedOffers selectedOffers = new SelectedOffers();
            selectedOffers.offerId = selectedDealOptions.get(i).id;
            selectedOffers.price = selectedDealOptions.get(i).price.amount;
            selectedOffers.dealId = merchant.dealId;
            selectedOffers.priceAfterPromo =0.0;
            selectedOffers.quantity = selectedDealOptions.get(i).quantity;
            selectedOffers.cashbackAmount = null;
            quantity.add(selectedDealOptions.get(i).quantity + "");
            priceAfterPromo.add("0.0");
            selectedOffersList.add(selectedOffers);
        }
        initiatePaymentRequest.offers = selectedOffersList;
        User sharedPrefUserObj = PreferenceKeeper.getUserDetails();
        initiatePaymentRequest.customerId = sharedPrefUserObj.customerId;
        initiatePaymentRequest.promocode = null;
        initiatePaymentRequest.totalPrice = (double) 0;
        initiatePaymentRequest.payable = 0.0;
        initiatePaymentRequest.creditsRequested = (double) 0;
        initiatePaymentRequest.productInfo = merchantId;
        initiatePaymentRequest.totalCashbackAmount = null;

        initiatePaymentRequest.name = sharedPrefUserObj.name;
        initiatePaymentRequest.email = sharedPrefUserObj.primaryEmailAddress;
        initiatePaymentRequest.phoneNumber = sharedPrefUserObj.primaryPhoneNumber;
        // Uses the activity's vertical field rather than merchant.vertical; a null value counts as
        // not travel.
        if (vertical != null && vertical.equalsIgnoreCase("travel")) {
            initiatePaymentRequest.isTravel = true;
        } else {
            initiatePaymentRequest.isTravel = false;
        }
        initiatePaymentRequest.dateOfVisit = requestData.dateOfVisit;
        initiatePaymentRequest.categoryId = categoryId;
        initiatePaymentRequest.gaEventAction = "Proceed to pay click";
        merchantDetailPresenter.callInitiatePaymentAPI(initiatePaymentRequest);
    }

  }
