package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTravelCalendarSectionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;

/**
 * Merchant detail screen. It keeps favourite state in sync with stored preferences, records
 * analytics product actions and switches between the travel option list with a calendar and the
 * regular expandable option list.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener,
        MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Index of the selected travel option, or -1 while none is selected.
     */
    private int lastSelected = -1;

    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;

    ActivityMerchantDetailBinding activityMerchantDetailBinding;

    private String collectionName;

    private Animation zoominZoomOut;

    private DealOption selectedTravelOption;

    private String dealId;

    private boolean isDealAddedToCart;

    private String dealPrice;

    private boolean openingFromNotification;

    private ArrayList<DealOption> dealOptions;

    private String vertical;

    private FooterManager footerManager;

    public boolean isSoldOut;

    private Long checkInDate;

    private String categoryId;

    private ArrayList<DealOption> selectedDealOptions;

    private DealOptionsAdapter dealOptionsAdapter;

    private LayoutDetailTravelCalendarSectionBinding layoutDetailTravelCalendarSectionBinding;

    private Long checkOutDate;
    private MerchantDetail merchant;

    private View inflated;

    private View travelCalendarSectionInflated;

    public boolean showMrp = true;

    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;

    private int nights = 0;
    /**
     * Favourite state keyed by merchant id, read once here and re-read on every favourite event.
     */
    private HashMap<String, Event.FavUnFavEvent> favDeals = PreferenceKeeper.getFavDealsMap();

    private void makeMerchantFavUnFav() {
        if (merchant == null) {
            return;
        }
        // Only logged-in users get disabled, animated favourite buttons. onFavUnFavEvent clears
        // the animations and enables the buttons again.
        if (PreferenceKeeper.isUserLogedIn()) {
            if (inflated != null) {
                layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setEnabled(false);
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.setAnimation(zoominZoomOut);
            }
            layoutHeaderMerchantDetailBinding.favImageButton.setEnabled(false);
            activityMerchantDetailBinding.favImageHeader.setEnabled(false);
            layoutHeaderMerchantDetailBinding.favImageIcon.setAnimation(zoominZoomOut);
            activityMerchantDetailBinding.favImageHeaderIcon.setAnimation(zoominZoomOut);
        }

        int countValue;
        boolean isFav;
        // Stored favourite state wins over the merchant payload. isFav is the toggled target
        // state, not the current one.
        if (favDeals.isEmpty() || !favDeals.containsKey(merchant.merchantId)) {
            countValue = merchant.favCount;
            isFav = !merchant.isFav;
        } else {
            countValue = favDeals.get(merchant.merchantId).getFavCount();
            isFav = !favDeals.get(merchant.merchantId).isFav();
        }

        if (merchant != null) {
            String merchantID = merchant.merchantId + "";


            // The larger count is passed: merchant 12 and stored 10 gives 12. The prepaid flag
            // needs a deal id, a non-zero price and a payment type of PREPAID in any case.
            handleMerchantFilterState(isFav, merchantID, (merchant.favCount > countValue) ? merchant.favCount : countValue, categoryId, 0,
                    merchant.dealId != null && !merchant.isZeroPriced && merchant.paymentType != null && merchant.paymentType.equalsIgnoreCase("PREPAID"), merchant.startingPrice, merchant.vertical, merchant.dealId,
                    null, null);
        }
    }

    @Override
    public void setError(ErrorObject eObject) {
        // ER003 only skips the toast; the screen still closes.
        if (!eObject.getErrorCode().equals("ER003"))
            showToast(eObject.getErrorMessage(), null, "prompt_error");
        // Opened from a notification, this screen may have nothing under it, so SFActivity is
        // started before finish().
        if (openingFromNotification) {
            Intent i = new Intent(MerchantDetailActivity.this, SFActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        finish();
    }

    private void handleClosedDeal() {
        // The footer is shown only when showDetailFooter is true and the merchant is neither sold
        // out nor closed, with null counting as false. If showDetailFooter is null or false,
        // visibility is left unchanged.
        if (merchant != null && merchant.showDetailFooter != null && merchant.showDetailFooter && ((merchant.isSoldOut == null || !merchant.isSoldOut) && (merchant.isClosed == null || !merchant.isClosed))) {
            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
            footerManager.enableFooterView();
        } else if (merchant != null && merchant.showDetailFooter != null && merchant.showDetailFooter) {
            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
        }
    }

    private void trackCurrentProduct() {
        ArrayList<Product> productList = getProductList();
        ProductAction action;
        if (productList != null) {
            action = new ProductAction("detail");
            if (merchant!=null && merchant.startingPrice != null) {
                action.setTransactionRevenue(merchant.startingPrice);
            }
            if (collectionName != null) {
                action.setProductActionList(collectionName.toLowerCase());
            }
        }
    }

    private void addProductToCart() {
        isDealAddedToCart = true;
        ArrayList<Product> productArrayList = getProductList();
        ProductAction action;
        if (productArrayList != null) {
            action = new ProductAction("add");
            // An unparseable price leaves the revenue unset instead of failing.
            if (dealPrice != null)
                try {
                    action.setTransactionRevenue(Double.parseDouble(dealPrice));
                } catch (NumberFormatException ignored) {

                }
            if (collectionName != null) {
                action.setProductActionList(collectionName.toLowerCase());
            }
        }
    }

    /**
     * Expects a non-null merchant. Returns null when merchant.deal or merchantId is null;
     * otherwise the list and the collection name are also saved in PreferenceKeeper.
     */
    private ArrayList<Product> getProductList() {
        ArrayList<Product> productList = null;
        if (selectedDealOptions != null && merchant.deal != null && merchant.merchantId != null) {
            productList = new ArrayList<>();
            for (int i = 0; i < selectedDealOptions.size(); i++) {
                try {
                    selectedDealOptions.get(i).quantity.intValue();
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
            PreferenceKeeper.setCurrentProductList(productList);
            PreferenceKeeper.setCurrentProductListName(collectionName);
        } else if (merchant.deal != null && merchant.merchantId != null) {
            productList = new ArrayList<>();
            Product product = null;
            if (dealPrice != null)
                product.setPrice(Double.parseDouble(dealPrice));
            productList.add(product);

            PreferenceKeeper.setCurrentProductList(productList);
            PreferenceKeeper.setCurrentProductListName(collectionName);
        }
        return productList;
    }

    /**
     * Re-reads the stored favourites first, then updates the expanded image view if it is inflated
     * and the header otherwise.
     */
    @Subscribe
    public void onFavUnFavEvent(Event.FavUnFavEvent event) {
        favDeals = PreferenceKeeper.getFavDealsMap();
        if (merchant != null) {
            if (inflated != null && layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon != null) {
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.clearAnimation();
                layoutMerchantDetailImageExpandedViewBinding.favImageAnimIcon.setSelected(event.isFav());
                merchant.isFav = event.isFav();
            } else if (layoutHeaderMerchantDetailBinding.favImageButton != null) {
                layoutHeaderMerchantDetailBinding.favImageIcon.clearAnimation();
                layoutHeaderMerchantDetailBinding.favImageIcon.setSelected(event.isFav());
                activityMerchantDetailBinding.favImageHeaderIcon.clearAnimation();
                activityMerchantDetailBinding.favImageHeaderIcon.setSelected(event.isFav());
                merchant.isFav = event.isFav();
            }

            // The count label is shown only for a positive count and hidden for zero or less.
            if (event.getFavCount() > 0) {
                if (layoutHeaderMerchantDetailBinding.favCountButton != null) {
                    layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                    layoutHeaderMerchantDetailBinding.favCountButton.setText(event.getFavCount() + "");
                } else if (inflated != null && layoutMerchantDetailImageExpandedViewBinding.favCountAnim != null) {
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(event.getFavCount() + "");
                }
            } else {
                if (inflated != null) {
                    layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                } else {
                    layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                }
            }

            merchant.favCount = event.getFavCount();
        }

        // Buttons are enabled again even when merchant is null, so a toggle never leaves them
        // disabled.
        if (inflated != null)
            layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setEnabled(true);

        layoutHeaderMerchantDetailBinding.favImageButton.setEnabled(true);
        activityMerchantDetailBinding.favImageHeader.setEnabled(true);
    }

    private void setMoreInfoCTA(final Information info, NB_TextView textView) {
        // The CTA appears only with its text and at least one know-more section; otherwise it is
        // hidden.
        if (info.ctaText != null && info.knowMoreSection != null && info.knowMoreSection.sections != null && info.knowMoreSection.sections.size() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(info.ctaText);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MerchantDetailActivity.this, MerchantDescriptionActivity.class);
                    intent.putExtra("know_more_description", info.knowMoreSection);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                }
            });
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * showMrp turns false if any option hides its MRP or has a value no higher than its price.
     * Value 500 with price 500 gives false.
     */
    private void updateShowMrpFlagForFooter(ArrayList<DealOption> optionsList, boolean isDealEmpty) {
        showMrp = true;
        if (optionsList.size() > 0) {
            for (int i = 0; i < optionsList.size(); i++) {
                if ((optionsList.get(i).isMrpVisible != null && !optionsList.get(i).isMrpVisible) || (optionsList.get(i).value != null && optionsList.get(i).price != null && Double.compare((optionsList.get(i).value.amount), (optionsList.get(i).price.amount)) <= 0)) {
                    showMrp = false;
                    break;
                }
            }
            // A sold-out merchant stops here, after the MRP check.
            if (Boolean.TRUE.equals(merchant.isSoldOut)) {
                return;
            }
            for (int i = 0; i < optionsList.size(); i++) {
                if (optionsList.get(i).isSoldOut) {


                }
            }
        }
    }





    private void updateDealOptions(final MerchantDetail merchant) {
        if (merchant.options != null && merchant.options.size() != 0) {
            dealOptions = merchant.options;
            layoutHeaderMerchantDetailBinding.viewOccasionOptions.setVisibility(View.VISIBLE);
            layoutHeaderMerchantDetailBinding.dealOptionsShadow.setVisibility(View.VISIBLE);
            // The travel vertical, in any case, uses the calendar section and the travel list and
            // hides the regular option list.
            if (vertical != null && vertical.equalsIgnoreCase("travel")) {

                layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.GONE);
                layoutHeaderMerchantDetailBinding.lvDealoption.setVisibility(View.GONE);

                // The stub is inflated only once. After inflate() it leaves the view hierarchy, so
                // a second findViewById for it would return null.
                if (travelCalendarSectionInflated == null) {
                    travelCalendarSectionInflated = ((ViewStub) findViewById(R.id.viewstub_travel_calendar_section)).inflate();
                    layoutDetailTravelCalendarSectionBinding = DataBindingUtil.bind(travelCalendarSectionInflated);
                }

                layoutDetailTravelCalendarSectionBinding.rlTravelCalendarSection.setVisibility(View.VISIBLE);

                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setVisibility(View.VISIBLE);
                TravelOptionsAdapter optionsAdapter = new TravelOptionsAdapter(this, dealOptions, merchant);
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setAdapter(optionsAdapter);
                updateFooterInTravel(merchant);
                updateTravelCheckInCheckOutHeader();
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps on the row already selected or on a sold-out option are ignored.
                        if (position == lastSelected || dealOptions.get(position).isSoldOut) {
                            return;
                        }

                        view.findViewById(R.id.iv_selection_button).setBackgroundResource(R.drawable.radio_button_selected);
                        // The previous row is cleared and redrawn before the new one is marked, so
                        // only one option stays selected.
                        if (lastSelected >= 0) {
                            dealOptions.get(lastSelected).isSelected = false;
                            updateView(lastSelected);
                        }
                        dealOptions.get(position).isSelected = true;
                        lastSelected = position;

                        selectedTravelOption=dealOptions.get(position);
                        // Only when priorityOptions is 2 and a check-in date is set, with -1
                        // meaning none, is the checkout date derived from the option's minimum
                        // nights.
                        if(merchant.priorityOptions!=null && merchant.priorityOptions ==2 && checkInDate !=null && checkInDate !=-1){
                            nights=selectedTravelOption.minNights;
                            // 8.64E07 ms is one day: 2 nights adds 172,800,000 ms to the check-in
                            // time.
                            checkOutDate=checkInDate+(int)(nights*8.64E07);
                            layoutDetailTravelCalendarSectionBinding.tvDateSelector.setText(nights + "" +
                                    " " + getResources().getQuantityString(R.plurals.nights,nights));
                            layoutDetailTravelCalendarSectionBinding.tvCheckOutDate.setText(DateUtil.getDayDateAndMonth(checkOutDate));
                        }

                        updateFooterInTravel(merchant);
                    }
                });

                // Tapping the date selector opens the calendar to choose the dates.
                layoutDetailTravelCalendarSectionBinding.tvDateSelector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openTravelCalendarActivity();
                    }
                });


                if (checkInDate != null && checkOutDate != null && merchant.travelGaPayload != null && merchant.travelGaPayload.size() > 0)
                    for (Map.Entry<String, String> unused : merchant.travelGaPayload.entrySet()) {

                }
            } else {
                layoutHeaderMerchantDetailBinding.lvDealoption.setVisibility(View.VISIBLE);
                layoutHeaderMerchantDetailBinding.lvTravelOptionsList.setVisibility(View.GONE);
                // PAL options use their own adapter. For search results the label "search result
                // merchant" is passed in place of the deal id.
                if (merchant.optionType != null && merchant.optionType.equalsIgnoreCase("PAL")) {
                    PALOptionsAdapter triggerCountOptionsAdapter;
                    if (collectionName != null && collectionName.equalsIgnoreCase("search result merchant"))
                        triggerCountOptionsAdapter = new PALOptionsAdapter(this, dealOptions, merchant, "search result merchant");
                    else
                        triggerCountOptionsAdapter = new PALOptionsAdapter(this, dealOptions, merchant, merchant.dealId);
                    layoutHeaderMerchantDetailBinding.lvDealoption.setAdapter(triggerCountOptionsAdapter);
                } else {
                    if (collectionName != null && collectionName.equalsIgnoreCase("search result merchant"))
                        dealOptionsAdapter = new DealOptionsAdapter(this, dealOptions, merchant, "search result merchant", merchant.voucherType);
                    else
                        dealOptionsAdapter = new DealOptionsAdapter(this, dealOptions, merchant, merchant.dealId, merchant.voucherType);
                    layoutHeaderMerchantDetailBinding.lvDealoption.setAdapter(dealOptionsAdapter);
                }
                // Returning true consumes group clicks, so tapping a group header does not expand
                // or collapse it.
                layoutHeaderMerchantDetailBinding.lvDealoption.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
                // This activity is notified of the option list's layout passes through
                // onGlobalLayout.
                layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
    }
}
