/*
 * Data model for one merchant entry in a MerchantListResponse, with no behaviour of its own.
 * Public fields can be read from any class. Fields without a modifier are package-private, so only
 * classes in this package can read them. Several fields use boxed types, and these can be null
 * where a primitive would default to false or zero.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.google.android.gms.maps.model.LatLng;
import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.config.MerchantListTypes;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryOffers;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.model.OfferDetails;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;

public class Merchants extends BaseModel {
    /**
     * Primitive, so it is 0 when never set.
     */
    public int position;
    public boolean showBottomSection;
    public MerchantListTypes itemType;
    public String dealId;
    /**
     * Package-private, unlike isFav and the other public flags around it.
     */
    boolean isAvailableNow;
    public boolean isFav;
    public int favCount;
    public String favText;
    public RatingModel rating;
    public ListCTA cta;
    public String distance;
    public Image image;
    public TextModel discountedText;
    public String paymentType;
    String offerText;
    public TextModel mrpText;
    public TextModel mspText;
    public String disclaimerText;
    public boolean isEnabled;
    String dealTitle;
    Tag sponsoredTag;
    public String merchantId;
    TextModel titleObj;
    public String merchantName;
    public ArrayList<MerchantInfo> merchantInfo;
    int mainIndex;
    int subIndex;
    /**
     * Boxed, like isDealAvailable, so it can be null; unboxing it without a check throws.
     */
    Double startingPrice;
    ItemModel feedData;
    public ItemModel sfItem;
    String startingPriceText;
    String deepLinkAction;
    Boolean isDealAvailable;
    String cashBackText;
    String cashBackInfoText;
    OfferDetails offerDetails;
    String buyOfferText;
    String bigPinText;
    public String shareText;
    public String shareSubject;
    public String shareUrl;
    String smallPinText;
    public String locationText;
    /**
     * Uses the Google Maps LatLng type, so a pin can be placed directly from it.
     */
    LatLng latLng;
    public ItemModel.GAPayload gaPayload;
    public ItemModel.GAPayload eventCategoryPayload;
    String costText;
    boolean hideFooter;
    public Timing timing;
    public String categoryId;
    public String locationsText;
    public String onlineInfoText;
    public RedemptionLocations redemptionLocation;
    boolean isZeroPriced;
    String ratingCountText;
    String cuisineText;
    boolean showBuy;
    public String soldQuantityMessage;
    public OmnipresentPromoModel omnipresentPromoModel;
    /**
     * Declares two Currency fields on one line, both package-private.
     */
    Currency payableAmount, totalAmount;
    ArrayList<OrderSummaryOffers> selectedOffers;

    CTA secondaryCta;
    CTA primaryCta;
    String salientFeature;
    public ArrayList<MLPSection> offerings;
    public SocialShare socialShare;
    public CTA cancellationCta;
}
