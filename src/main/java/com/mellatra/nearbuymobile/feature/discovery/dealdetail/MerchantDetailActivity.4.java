package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.ItemFacebookConnectBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailNonSellingHeaderBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the merchant detail screen. It receives results and errors through the
 * MerchantDetailMVPCallBack set/error methods and updates the bound layouts from them.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener, MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {
    private String pageUrl;
    private String merchantId;
    private String dealId;
    private String collectionName;
    private String categoryId;
    private boolean isOfferRequestedClicked;
    private MerchantDetail merchant;
    private ArrayList<DealOption> dealOptions;
    private ArrayList<DealOption> selectedDealOptions;
    private DealOptionsAdapter dealOptionsAdapter;
    private MerchantDetailAdapter merchantDetailAdapter;
    private String vertical;
    private String dealPrice;
    private Dialog offerRequestedDialog;
    /**
     * This is read once, when the activity is constructed. Favourite changes stored after that are
     * not seen by updateFavViewMerchant unless this map is replaced.
     */
    private HashMap<String, Event.FavUnFavEvent> favDeals = PreferenceKeeper.getFavDealsMap();
    private View inflated;
    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    ActivityMerchantDetailBinding activityMerchantDetailBinding;
    private ItemFacebookConnectBinding itemFacebookConnectBinding;
    private LayoutMerchantDetailNonSellingHeaderBinding layoutMerchantDetailNonSellingHeaderBinding;

    private void showFavShareIcon(MerchantDetail merchant) {
        if (merchant.socialShare != null && merchant.socialShare.url != null) {
            // The expanded image layout is touched only after inflated has been set. Before that,
            // only the header and toolbar icons change.
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.shareImageAnim.setVisibility(View.VISIBLE);
            }

            this.layoutHeaderMerchantDetailBinding.shareImageButton.setVisibility(View.VISIBLE);
            this.activityMerchantDetailBinding.shareImageHeader.setVisibility(View.VISIBLE);
        } else {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.shareImageAnim.setVisibility(View.GONE);
            }

            this.layoutHeaderMerchantDetailBinding.shareImageButton.setVisibility(View.GONE);
            this.activityMerchantDetailBinding.shareImageHeader.setVisibility(View.GONE);
        }

        // showFav is a Boolean, so null hides the favourite controls the same way false does.
        if (merchant.showFav != null && merchant.showFav == true) {
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setVisibility(View.VISIBLE);
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setVisibility(View.VISIBLE);
            this.activityMerchantDetailBinding.favImageHeader.setVisibility(View.VISIBLE);
            this.updateFavViewMerchant(merchant);
        } else {
            // Hiding the favourite control also hides its count in every layout.
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setVisibility(View.GONE);
                this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setVisibility(View.GONE);
            this.activityMerchantDetailBinding.favImageHeader.setVisibility(View.GONE);
            this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
        }
    }

    public void setRequestOfferResult(Description description) {
        // The merchant id is stored, so later visits show the requested state through
        // updateRequestOfferButton.
        PreferenceKeeper.setOffersRequestedList(this.merchantId);
        this.showOfferRequestedSuccessDialog();
        this.updateRequestOfferButton(true);
    }

    public void setRequestOfferError(ErrorObject errorObject) {
        // The click flag is cleared so that the request can be sent again.
        this.isOfferRequestedClicked = false;
        this.showToast(errorObject.getErrorMessage(), null, "prompt_error");
    }

    public void setRecommendationResult(RecommendationModel data) {
        this.activityMerchantDetailBinding.footerProgressBar.setVisibility(View.GONE);
        // Recommendations are dropped unless the merchant has loaded, but the progress bar above
        // is hidden either way.
        if (data != null && data.sections != null && data.sections.size() > 0 && this.merchant != null) {
            // The Facebook listing uses only the first section. It fires only on a merchant page
            // with no dealId, and only when the vertical is known and is not travel.
            if (this.merchant.dealId == null && data.sections.get(0) != null && data.sections.get(0).dealIds != null && this.merchant.vertical != null && !this.merchant.vertical.equalsIgnoreCase("travel")) {
                if (data.sections.get(0).dealIds.size() > 3) {
                    this.trackFacebookNSMListing(data.sections.get(0).dealIds.subList(0, 2));
                } else {
                    this.trackFacebookNSMListing(data.sections.get(0).dealIds);
                }
            }

            // Each section is appended to merchant.sections as a Description of type
            // "recommendations", after any sections already there.
            for(int i = 0; i < data.sections.size(); ++i) {
                Description description = new Description();
                description.type = "recommendations";
                description.recommendationItem = data.sections.get(i);
                if (data.gaSections != null && data.gaSections.size() > 0) {
                    // gaSections is read at the same index as sections, so once it is non-empty it
                    // must have at least as many entries as sections. A screen of "Home" and a
                    // type of "Similar" give the label "Recommendations Home - Similar".
                    if (data.gaSections.get(i).screen != null && data.gaSections.get(i).type != null) {
                        description.recommendationGaPLN = "Recommendations " + data.gaSections.get(i).screen + " - " + data.gaSections.get(i).type;
                    }

                }
                this.merchant.sections.add(description);
                // Each non-empty section is tracked separately for AppsFlyer, again only on a
                // merchant page with no dealId.
                if (this.merchant != null && this.merchant.dealId == null && data.sections.get(i).dealIds != null && data.sections.get(i).dealIds.size() > 0) {
                    this.trackAppsFlyerListing(data.sections.get(i).dealIds);
                }
            }

            // The list is refreshed here only when the adapter already exists.
            if (this.merchantDetailAdapter != null) {
                this.merchantDetailAdapter.notifyDataSetChanged();
            }

        }
    }

    private void trackFacebookNSMListing(List<String> dealIds) {
        // Zero-priced and postpaid merchants send no content-view event. A null paymentType counts
        // as not postpaid.
        if (!this.merchant.isZeroPriced && (this.merchant.paymentType == null || !this.merchant.paymentType.equalsIgnoreCase("POSTPAID"))) {
            JSONArray purchaseJsonCommerce = new JSONArray();
            try {
                // Each id becomes one object, so ids "12" and "34" give [{"id":"12"},{"id":"34"}].
                for (String dealId : dealIds) {
                    JSONObject contentObjVal = new JSONObject();
                    contentObjVal.put("id", dealId);
                    purchaseJsonCommerce.put(contentObjVal);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Bundle params = new Bundle();
            params.putString("fb_content_type", "product");
            params.putString("fb_content", purchaseJsonCommerce.toString());
            AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_content_view", null, params);
        }
    }

    public void setRecommendationError(ErrorObject errorObject) {
        this.activityMerchantDetailBinding.footerProgressBar.setVisibility(View.GONE);
    }

    public void setCalendarOptionsResult(MerchantDetail merchant) {
        if (merchant != null && merchant.calendarSection != null) {
            this.updateCalendarSection(merchant.calendarSection);
        }

        if (merchant != null && merchant.options != null) {
            // The adapter and the footer both take the same list instance that was stored in
            // dealOptions.
            this.dealOptions = merchant.options;
            this.dealOptionsAdapter.setDealOption(this.dealOptions);
            this.updateFooterInLocal(this.dealOptions);
            // Registering this activity as a global layout listener makes its onGlobalLayout run
            // after lvDealoption lays out the new options.
            this.layoutHeaderMerchantDetailBinding.lvDealoption.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

    }

    public void setPaymentResult(InitPaymentResponse response) {
        if (response != null && response.paymentResponse != null) {
            TransactionScreenBundle transactionScreenBundle = new TransactionScreenBundle();
            transactionScreenBundle.dealUrl = this.pageUrl;
            transactionScreenBundle.vertical = this.vertical;
            transactionScreenBundle.dealPrice = this.dealPrice;
            // dealId and dealIdForEvents always carry the same value.
            transactionScreenBundle.dealId = transactionScreenBundle.dealIdForEvents = this.dealId;
            transactionScreenBundle.categoryId = this.categoryId;
            transactionScreenBundle.orderId = response.paymentResponse.orderId;
            transactionScreenBundle.screenLabel = response.paymentResponse.gaPageLabel;
            transactionScreenBundle.socialShare = this.merchant.socialShare;
            transactionScreenBundle.dealType = this.merchant.variant;
            transactionScreenBundle.paymentType = this.merchant.paymentType;
            OrderSummaryParams orderSummaryParams = new OrderSummaryParams();
            orderSummaryParams.selectedDealOptions = this.selectedDealOptions;
            orderSummaryParams.dealId = this.dealId;
            PaymentResponse.Cashback cashback = response.paymentResponse.cashback;
            // The post-purchase message is set only for a positive cashback amount with a
            // non-empty message.
            if (cashback != null && cashback.amount > 0.0D && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
                transactionScreenBundle.postPurchaseMsg = response.paymentResponse.cashback.postPurchaseMsg;
            }
            // Only a completed payment moves on to TransactionActivity. A pending payment does
            // nothing here.
            if (!response.paymentResponse.isPaymentPending) {
                Intent transactionIntent = new Intent(this, TransactionActivity.class);
                transactionScreenBundle.status = "TXN_SUCCESS";
                // Each selected option must have a non-null quantity. Options of 2 and 1 give a
                // totalQuantity of 3, and no selection gives 0.
                int totalQuantity = 0;
                if (this.selectedDealOptions != null && this.selectedDealOptions.size() > 0) {
                    for (DealOption dealOption : this.selectedDealOptions) {
                        totalQuantity += dealOption.quantity.intValue();
                    }
                }

                transactionScreenBundle.totalQuantity = totalQuantity;
                transactionScreenBundle.showHelp = response.paymentResponse.chatInfo.showHelp;
                transactionScreenBundle.deepLinkChat = response.paymentResponse.chatInfo.chatDeepLink;
                Bundle bundle = new Bundle();
                bundle.putParcelable("transactionScreenBundle", transactionScreenBundle);
                transactionIntent.putExtras(bundle);
                this.startActivity(transactionIntent);
                this.checkOutProduct();

            }
        }
    }

    public void setPaymentError(ErrorObject errorObject) {
        this.showToast(errorObject.getErrorMessage(), "Proceed to pay");
    }

    public void setFBConnectResult(FBSection fbSection) {
        // The binding is null until the Facebook item is bound, so the spinner is hidden only when
        // it exists.
        if (this.itemFacebookConnectBinding != null) {
            this.itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.GONE);
        }

        // The spinner is hidden even when no section comes back.
        if (fbSection != null) {
            this.updateFBSectionView(fbSection.fbSection);
        }

    }

    public void setFBConnectError(ErrorObject errorObject) {
        if (this.itemFacebookConnectBinding != null) {
            this.itemFacebookConnectBinding.fbConnectProgressbar.setVisibility(View.GONE);
            // On error the whole Facebook block is removed, not just its spinner.
            this.itemFacebookConnectBinding.containerFb.setVisibility(View.GONE);
        }

    }

    /**
     * A deep link takes precedence over a prompt, and when neither is present nothing happens. A
     * link to another merchant detail screen also closes this one, so that screen replaces it.
     */
    public void setBookingValidationResult(BookingValidateResponse bookingValidateResponse) {
        if (bookingValidateResponse != null && bookingValidateResponse.deeplink != null) {
            if (bookingValidateResponse.deeplink.contains("merchantDetail")) {
                AppUtil.openDeepLink(this, bookingValidateResponse.deeplink);
                this.finish();
            } else {
                AppUtil.openDeepLink(this, bookingValidateResponse.deeplink);
            }
        } else if (bookingValidateResponse != null && bookingValidateResponse.prompt != null) {
            View.OnClickListener primaryClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    if (bookingValidateResponse.prompt != null && bookingValidateResponse.prompt.gaEventCategory != null && bookingValidateResponse.prompt.gaPageLabel != null && bookingValidateResponse.prompt.primaryCTA != null) {
                        if (MerchantDetailActivity.this.merchant.dealId != null) {
                            if (MerchantDetailActivity.this.collectionName != null) {
                                MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                            }
                        } else if (MerchantDetailActivity.this.merchant.merchantId != null && MerchantDetailActivity.this.collectionName != null) {
                            MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                        }
                    }
                    CTA primaryCTA;
                    // A button opens its deep link only when its CTA carries one.
                    if ((primaryCTA = bookingValidateResponse.prompt.primaryCTA) != null && primaryCTA.getDeepLink() != null) {
                        AppUtil.openDeepLink(MerchantDetailActivity.this, bookingValidateResponse.prompt.primaryCTA.getDeepLink());
                    }

                }
            };
            View.OnClickListener secondaryClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    if (bookingValidateResponse.prompt != null && bookingValidateResponse.prompt.gaEventCategory != null && bookingValidateResponse.prompt.gaPageLabel != null) {
                        if (MerchantDetailActivity.this.merchant.dealId != null) {
                            if (MerchantDetailActivity.this.collectionName != null) {
                                MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                            }
                        } else if (MerchantDetailActivity.this.merchant.merchantId != null && MerchantDetailActivity.this.collectionName != null) {
                            MerchantDetailActivity.this.collectionName.equalsIgnoreCase("search result merchant");
                        }
                    }

                    CTA secondaryCTA;
                    if ((secondaryCTA = bookingValidateResponse.prompt.secondaryCTA) != null && secondaryCTA.getDeepLink() != null) {
                        AppUtil.openDeepLink(MerchantDetailActivity.this, bookingValidateResponse.prompt.secondaryCTA.getDeepLink());
                    }

                }
            };
            MessageHandler.getThemeAlertDialog(this, bookingValidateResponse.prompt.isDismissible, 0, bookingValidateResponse.prompt.iconUrl, bookingValidateResponse.prompt.title, bookingValidateResponse.prompt.subTitle, bookingValidateResponse.prompt.primaryCTA, primaryClickListener, bookingValidateResponse.prompt.secondaryCTA, secondaryClickListener);
        }
    }

    public void setBookingValidationError(ErrorObject errorObject) {
        this.showToast(errorObject.getErrorMessage(), null, "prompt_error");
    }

    private void checkOutProduct() {
        ProductAction product = new ProductAction("checkout");
        product.setTransactionRevenue(0.0D);
        product.setCheckoutOptions("full credit");
        if (PreferenceKeeper.getCurrentProductListName() != null) {
            product.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase());
        }
    }

    /**
     * Only the first three ids are sent, so [a, b, c, d] sends [a, b, c]. An empty list sends the
     * event with no "product" key.
     */
    public void trackAppsFlyerListing(ArrayList<String> ids) {
        HashMap<String, Object> eventValue = new HashMap<>();
        if (ids.size() >= 3) {
            eventValue.put("product", new String[]{ids.get(0), ids.get(1), ids.get(2)});
        } else if (ids.size() == 2) {
            eventValue.put("product", new String[]{ids.get(0), ids.get(1)});
        } else if (ids.size() == 1) {
            eventValue.put("product", new String[]{ids.get(0)});
        }

        if (PreferenceKeeper.getLastKnownUserId() != null) {
            eventValue.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId());
        }

        AppTracker.getTracker(this).trackAppsFlyer("af_content_list", eventValue);
    }

    public void showOfferRequestedSuccessDialog() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // offerRequestedDialog is assigned before the dialog can be clicked, so it is set
                // by the time this runs.
                MerchantDetailActivity.this.offerRequestedDialog.dismiss();
            }
        };
        // MessageFormat fills {0} with merchantName. Single quotes in the stored template act as
        // quoting characters, not literal text.
        this.offerRequestedDialog = MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_offer_requested, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessHeading, MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessMessage, this.merchant.merchantName), null, null, StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedSuccessCTAText, clickListener);
    }

    private void updateRequestOfferButton(boolean click) {
        // This reads as click || (list != null && contains). A fresh click shows the requested
        // state even before the stored list reflects it. The requested branch leaves the enabled
        // state as it was.
        if (click || PreferenceKeeper.getOffersRequestedList() != null && PreferenceKeeper.getOffersRequestedList().contains(this.merchantId)) {
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rounded_rectangle_3));
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setTextColor(this.getResources().getColor(R.color.button));
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().offerRequestedCTAText);
        } else {
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().requestOfferCTAText);
            this.layoutMerchantDetailNonSellingHeaderBinding.tvRequestOffer.setEnabled(true);
        }

    }

    private void updateFavViewMerchant(MerchantDetail merchant) {
        int favCount;
        // The key is merchantId concatenated with "", so lookups match the string keys in
        // favDeals. A null id becomes the key "null".
        if (!this.favDeals.isEmpty() && this.favDeals.containsKey(merchant.merchantId + "")) {
            Event.FavUnFavEvent favUnFavEvent = this.favDeals.get(merchant.merchantId + "");
            // The larger of the stored and server counts wins. A stored count of 5 against a
            // server count of 3 shows 5. The stored isFav always overrides the server value.
            favCount = favUnFavEvent.getFavCount() > merchant.favCount ? favUnFavEvent.getFavCount() : merchant.favCount;
            if (favCount > 0) {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                this.layoutHeaderMerchantDetailBinding.favCountButton.setText(favCount + "");
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(favCount + "");
                }
            } else {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                }
            }

            merchant.isFav = favUnFavEvent.isFav();
            this.layoutHeaderMerchantDetailBinding.favImageButton.setSelected(favUnFavEvent.isFav());
            this.activityMerchantDetailBinding.favImageHeader.setSelected(favUnFavEvent.isFav());
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setSelected(favUnFavEvent.isFav());
            }
        } else {
            if (merchant.favCount > 0) {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.VISIBLE);
                this.layoutHeaderMerchantDetailBinding.favCountButton.setText(merchant.favCount + "");
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.VISIBLE);
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setText(merchant.favCount + "");
                }
            } else {
                this.layoutHeaderMerchantDetailBinding.favCountButton.setVisibility(View.GONE);
                if (this.inflated != null) {
                    this.layoutMerchantDetailImageExpandedViewBinding.favCountAnim.setVisibility(View.GONE);
                }
            }

            this.layoutHeaderMerchantDetailBinding.favImageButton.setSelected(merchant.isFav);
            this.activityMerchantDetailBinding.favImageHeader.setSelected(merchant.isFav);
            if (this.inflated != null) {
                this.layoutMerchantDetailImageExpandedViewBinding.favImageAnim.setSelected(merchant.isFav);
            }
        }

    }

}
