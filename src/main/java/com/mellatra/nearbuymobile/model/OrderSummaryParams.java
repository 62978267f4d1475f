/*
 * Bundles everything an order summary and payment flow uses so it can be passed between Android
 * components as a Parcelable. That covers deal options, prices, dates, user and travel data, movie
 * booking data, analytics payloads and display sections. writeToParcel writes the fields in one
 * long fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. Nested models go through their own Parcelable code, lists through
 * writeTypedList or writeStringList, and nullable boxed numbers through a presence byte. Adding or
 * moving a field therefore means changing both methods at the same position.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitRequest;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitResponse;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.ConversionModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OsSections;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentSummary;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderSummaryParams extends BaseModel implements Parcelable {

    /**
     * Both option lists are the first entries in the parcel, and each DealOption is rebuilt
     * through DealOption.CREATOR.
     */
    public ArrayList<DealOption> selectedDealOptions;
    public ArrayList<DealOption> postPaidSelectedDealOptions;
    public Double priceWithDisCount;
    public Double priceWithOutDisCount;
    public String dealId;
    public boolean isMrpVisible;
    public String merchantName;
    public Long checkInDate;
    public Long checkOutDate;
    public boolean enableCreditsUI;
    public boolean enablePromoUI;
    /**
     * nights and rooms are primitives, so they are parcelled without a presence byte and read back
     * as 0 when they were never set.
     */
    public int nights;
    public int rooms;
    public ArrayList<String> quantity;
    public String dealUrl;
    public Long dateOfVisit;
    public Integer offerNights;
    public String vertical;
    public String categoryId;
    public ArrayList<String> collectionIds;
    public UserInfoResponse userInfoResponse;
    public SocialShare socialShare;
    public TravelFormSubmitRequest travelFormSubmitRequest;
    public Integer totalQuantity;
    public String merchantLocation;
    public String distance;
    public String dealPrice;
    public String paymentType;
    public String orderId;
    public String orderIdText;
    public String noteText;
    public String couponDiscountTitle;
    public Double couponDiscount;
    public Double cashBackAmount;
    public Double totalSavings;
    public String productListName;
    public ItemModel.GAPayload gaPayload;
    public String searchQuery;
    public String searchType;
    public Double payable;
    public String cashbackText;
    public String cashbackInfo;
    public String gaPageLabel;
    public String dealType;
    public Prompt cashbackDetail;
    public boolean showBillSection;
    public String voucherType;
    public boolean isCheckoutDetailRequired;
    public String merchantId;
    public String collectionName;
    public String workflowType;
    public String infoText;
    public String cancellationPolicyShort;
    public String paymentResultPageLabel;
    public String offeringType;
    public boolean isMovieFlow;
    public MovieInfoOrderSummary movieInfoOrderSummary;
    public String externalBookingId;
    public String productId;
    public BlockSeatsRequestModel movieBlockedSeatRequest;
    public boolean showIncTaxText;
    public ArrayList<AdditionalCharges> additionalCharges;
    public String bookingId;
    public TravelFormSubmitResponse travelFormSubmitResponse;
    public ItemModel announcementCard;
    public PaymentSummary paymentSummary;
    public ConversionModel conversionText;
    public ArrayList<OsSections> sections;
    public HashMap<String, String> guestDetailsPayload;

    /**
     * Leaves every field at its Java default, so callers fill only the fields their flow uses. The
     * rest parcel as null, false or 0.
     */
    public OrderSummaryParams() {
    }


    /**
     * Reads fields in the exact order writeToParcel writes them. The parcel carries no field names
     * or markers, so reading one entry out of place shifts every later value into the wrong field
     * or throws.
     */
    protected OrderSummaryParams(Parcel in) {
        selectedDealOptions = in.createTypedArrayList(DealOption.CREATOR);
        postPaidSelectedDealOptions = in.createTypedArrayList(DealOption.CREATOR);
        dealId = in.readString();
        merchantName = in.readString();
        quantity = in.createStringArrayList();
        vertical = in.readString();
        categoryId = in.readString();
        // Read as plain ints with no presence byte, matching the two writeInt calls.
        nights = in.readInt();
        rooms = in.readInt();
        // Presence byte pattern: 0 means the writer had null and no long follows, while 1 means a
        // long follows. The same scheme covers every nullable Long, Integer and Double below.
        if (in.readByte() == 0) {
            checkInDate = null;
        } else {
            checkInDate = in.readLong();
        }
        if (in.readByte() == 0) {
            checkOutDate = null;
        } else {
            checkOutDate = in.readLong();
        }
        dealUrl = in.readString();
        dealPrice = in.readString();
        // Example: an offerNights of 5 is written as byte 1 then int 5 and read back as 5. A null
        // offerNights is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            offerNights = null;
        } else {
            offerNights = in.readInt();
        }
        // Booleans take one byte each, and any nonzero value counts as true.
        enableCreditsUI = in.readByte() != 0;
        enablePromoUI = in.readByte() != 0;
        distance = in.readString();
        if (in.readByte() == 0) {
            totalQuantity = null;
        } else {
            totalQuantity = in.readInt();
        }
        // readParcelable finds the nested object's CREATOR through the given class loader and
        // returns null when writeParcelable was given null.
        socialShare = in.readParcelable(SocialShare.class.getClassLoader());
        if (in.readByte() == 0) {
            priceWithDisCount = null;
        } else {
            priceWithDisCount = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceWithOutDisCount = null;
        } else {
            priceWithOutDisCount = in.readDouble();
        }
        userInfoResponse = in.readParcelable(UserInfoResponse.class.getClassLoader());
        voucherType = in.readString();
        isCheckoutDetailRequired = in.readByte() != 0;
        merchantId = in.readString();
        collectionName = in.readString();
        searchQuery = in.readString();
        searchType = in.readString();
        if (in.readByte() == 0) {
            dateOfVisit = null;
        } else {
            dateOfVisit = in.readLong();
        }
        travelFormSubmitRequest = in.readParcelable(TravelFormSubmitRequest.class.getClassLoader());
        travelFormSubmitResponse = in.readParcelable(TravelFormSubmitResponse.class.getClassLoader());
        bookingId = in.readString();
        isMrpVisible = in.readByte() != 0;
        infoText = in.readString();
        if (in.readByte() == 0) {
            payable = null;
        } else {
            payable = in.readDouble();
        }
        paymentType = in.readString();
        orderId = in.readString();
        orderIdText = in.readString();
        merchantLocation = in.readString();
        cashbackText = in.readString();
        cashbackInfo = in.readString();
        showBillSection = in.readByte() != 0;
        if (in.readByte() == 0) {
            cashBackAmount = null;
        } else {
            cashBackAmount = in.readDouble();
        }
        gaPageLabel = in.readString();
        // GAPayload is a nested type of ItemModel, so its own class is passed for the loader
        // rather than ItemModel.
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        dealType = in.readString();
        noteText = in.readString();
        cashbackDetail = in.readParcelable(Prompt.class.getClassLoader());
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalSavings = null;
        } else {
            totalSavings = in.readDouble();
        }
        couponDiscountTitle = in.readString();
        productListName = in.readString();
        // collectionIds uses the string-list pair createStringArrayList and writeStringList, as
        // quantity does earlier.
        collectionIds = in.createStringArrayList();
        workflowType = in.readString();
        cancellationPolicyShort = in.readString();
        paymentResultPageLabel = in.readString();
        offeringType = in.readString();
        movieInfoOrderSummary = in.readParcelable(MovieInfoOrderSummary.class.getClassLoader());
        isMovieFlow = in.readByte() != 0;
        externalBookingId = in.readString();
        productId = in.readString();
        movieBlockedSeatRequest = in.readParcelable(BlockSeatsRequestModel.class.getClassLoader());
        showIncTaxText = in.readByte() != 0;
        // Typed lists come back through each element type's CREATOR, or as null when the writer
        // had null.
        additionalCharges = in.createTypedArrayList(AdditionalCharges.CREATOR);
        announcementCard = in.readParcelable(ItemModel.class.getClassLoader());
        paymentSummary = in.readParcelable(PaymentSummary.class.getClassLoader());
        conversionText = in.readParcelable(ConversionModel.class.getClassLoader());
        sections = in.createTypedArrayList(OsSections.CREATOR);
        // readHashMap returns a raw map that is assigned here without a type check, so its entries
        // keep whatever types writeMap stored. This must stay the last read because writeMap is
        // the last write.
        guestDetailsPayload = in.readHashMap(HashMap.class.getClassLoader());

    }

    /**
     * Lets Intent extras and Bundles rebuild the object. createFromParcel delegates to the Parcel
     * constructor, and newArray gives a typed array filled with nulls.
     */
    public static final Creator<OrderSummaryParams> CREATOR = new Creator<OrderSummaryParams>() {
        @Override
        public OrderSummaryParams createFromParcel(Parcel in) {
            return new OrderSummaryParams(in);
        }

        @Override
        public OrderSummaryParams[] newArray(int size) {
            return new OrderSummaryParams[size];
        }
    };

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, and passes flags on to every nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(selectedDealOptions);
        dest.writeTypedList(postPaidSelectedDealOptions);
        dest.writeString(dealId);
        dest.writeString(merchantName);
        dest.writeStringList(quantity);
        dest.writeString(vertical);
        dest.writeString(categoryId);
        dest.writeInt(nights);
        dest.writeInt(rooms);
        // Nullable Long: a null value is written as byte 0 alone, otherwise as byte 1 followed by
        // the value. The constructor mirrors this branch.
        if (checkInDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(checkInDate);
        }
        if (checkOutDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(checkOutDate);
        }
        dest.writeString(dealUrl);
        dest.writeString(dealPrice);
        if (offerNights == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offerNights);
        }
        // Booleans become one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (enableCreditsUI ? 1 : 0));
        dest.writeByte((byte) (enablePromoUI ? 1 : 0));
        dest.writeString(distance);
        if (totalQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalQuantity);
        }
        // writeParcelable stores the object's class name ahead of its contents so the reader can
        // locate its CREATOR. Null is allowed and reads back as null.
        dest.writeParcelable(socialShare, flags);
        if (priceWithDisCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceWithDisCount);
        }
        if (priceWithOutDisCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceWithOutDisCount);
        }
        dest.writeParcelable(userInfoResponse, flags);
        dest.writeString(voucherType);
        dest.writeByte((byte) (isCheckoutDetailRequired ? 1 : 0));
        dest.writeString(merchantId);
        dest.writeString(collectionName);
        dest.writeString(searchQuery);
        dest.writeString(searchType);
        if (dateOfVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateOfVisit);
        }
        dest.writeParcelable(travelFormSubmitRequest, flags);
        dest.writeParcelable(travelFormSubmitResponse, flags);
        dest.writeString(bookingId);
        dest.writeByte((byte) (isMrpVisible ? 1 : 0));
        dest.writeString(infoText);
        // payable follows the same presence-byte scheme, so a payable of null stays distinct from
        // a payable of 0.0 after the round trip.
        if (payable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payable);
        }
        dest.writeString(paymentType);
        dest.writeString(orderId);
        dest.writeString(orderIdText);
        dest.writeString(merchantLocation);
        dest.writeString(cashbackText);
        dest.writeString(cashbackInfo);
        dest.writeByte((byte) (showBillSection ? 1 : 0));
        if (cashBackAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cashBackAmount);
        }
        dest.writeString(gaPageLabel);
        dest.writeParcelable(gaPayload, flags);
        dest.writeString(dealType);
        dest.writeString(noteText);
        dest.writeParcelable(cashbackDetail, flags);
        if (couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponDiscount);
        }
        if (totalSavings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalSavings);
        }
        dest.writeString(couponDiscountTitle);
        dest.writeString(productListName);
        dest.writeStringList(collectionIds);
        dest.writeString(workflowType);
        dest.writeString(cancellationPolicyShort);
        dest.writeString(paymentResultPageLabel);
        dest.writeString(offeringType);
        dest.writeParcelable(movieInfoOrderSummary, flags);
        dest.writeByte((byte) (isMovieFlow ? 1 : 0));
        dest.writeString(externalBookingId);
        dest.writeString(productId);
        dest.writeParcelable(movieBlockedSeatRequest, flags);
        dest.writeByte((byte) (showIncTaxText ? 1 : 0));
        // writeTypedList accepts a null list and writes a marker that createTypedArrayList turns
        // back into null.
        dest.writeTypedList(additionalCharges);
        dest.writeParcelable(announcementCard, flags);
        dest.writeParcelable(paymentSummary, flags);
        dest.writeParcelable(conversionText, flags);
        dest.writeTypedList(sections);
        // Last entry in the parcel. writeMap writes a null map as a marker that readHashMap turns
        // back into null.
        dest.writeMap(guestDetailsPayload);
    }
}
