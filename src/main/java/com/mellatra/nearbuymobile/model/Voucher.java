/*
 * Carries the data for one voucher: identifiers, dates, status and display text, merchant, offer
 * and booking details, add-ons, sections, and ticket or movie data. It can be copied between
 * Android components as a Parcel. writeToParcel writes every field in one fixed sequence, and the
 * protected constructor, reached through CREATOR, reads them back in that same sequence. The
 * private inclusions, exclusions and addOns fields are reached through getters and setters and
 * carry Gson annotations naming their JSON keys.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherSection;
import com.mellatra.nearbuymobile.model.voucherresponse.AddOn;

import java.util.ArrayList;
import java.util.List;

public class Voucher extends BaseModel implements Parcelable {

    /**
     * Ids and dates are boxed Long so they can be null. They travel through writeValue and
     * readValue, which keep null as null.
     */
    public Long voucherId;
    public Long orderId;
    public String voucherUrl;
    public String voucherCode;
    public Long expiryDate;
    public Long purchaseDate;
    public Long redemptionDate;
    public Long cancelledDate;
    public Long createdAt;
    public Long currentStatusUpdatedDate;
    public String status;
    public MerchantVoucher merchantVO;
    public OfferVoucher offerVO;
    public BookingDetail bookingDetail;
    public BookingDetail travelBookingDetail;
    public PartnerCreditsInfo creditsInfo;
    public String vertical;
    public String dealId;
    public String dealTitle;
    public Long validFrom;
    public Long validTo;
    public String imageUrl;
    public String imageName;
    public String statusText;
    public String statusColor;
    public Icon statusIcon;
    public boolean isDetailAvailable;
    public String statusDesc;
    public String voucherStatus;
    /**
     * Boxed Double, so a missing price stays null rather than becoming 0.0.
     */
    public Double price;
    public boolean isMerchantCodeRequired;
    public String merchantCode;
    public RedemptionSteps redemptionSteps;
    public String merchantName;
    public String offerTitle;
    public boolean showRedeemOption;
    private Long orderLineId;
    /**
     * Expose only has an effect when the Gson instance is built to require it. SerializedName
     * keeps the JSON key as inclusions even if the field is renamed.
     */
    @Expose
    @SerializedName(value = "inclusions")
    private String inclusions;
    @Expose
    @SerializedName(value = "exclusions")
    private String exclusions;
    @Expose
    @SerializedName(value = "addOns")
    private List<AddOn> addOns = new ArrayList<>();
    public ArrayList<OfferVoucher> offers;
    public ArrayList<GuestInfo> informationList;
    public String footerText;
    public String merchantId;
    public String footerDeepLink;
    public String deeplink;
    public boolean showStatus;
    public String offlineMessage;
    public String headerTitle;
    public String voucherTitle;
    public boolean isTicketing;
    public String ticketId;
    public Long dateOfVisit;
    public String voucherType;
    public boolean showBillPaidStamp;
    public ArrayList<VoucherSection> sections;
    public String merchantAddress;
    public String title;
    public String subTitle;
    public String validityText;
    public String expiredInText;
    public MovieDetails movieDetails;
    public TicketDetails ticketDetails;
    public List<MovieVoucherSection> additionalSections;
    public String rawResponse;

    public String getInclusions() {
        return inclusions;
    }

    public void setInclusions(String inclusions) {
        this.inclusions = inclusions;
    }

    public String getExclusions() {
        return exclusions;
    }

    public void setExclusions(String exclusions) {
        this.exclusions = exclusions;
    }

    public List<AddOn> getAddOns() {
        return addOns;
    }

    public void setAddOns(List<AddOn> addOns) {
        this.addOns = addOns;
    }

    /**
     * Leaves every field at its default, except addOns, which starts as an empty list.
     */
    public Voucher() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them. The parcel carries no field
     * names, so one read out of place shifts every later value onto the wrong field or breaks a
     * cast. Adding a field means adding a read here and a write there at the same position.
     */
    protected Voucher(Parcel in) {
        // readValue returns null when writeValue stored null, so absent ids survive the round
        // trip. The cast expects the Long that writeValue put at this slot.
        voucherId = (Long) in.readValue(Long.class.getClassLoader());
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        voucherUrl = in.readString();
        voucherCode = in.readString();
        expiryDate = (Long) in.readValue(Long.class.getClassLoader());
        purchaseDate = (Long) in.readValue(Long.class.getClassLoader());
        redemptionDate = (Long) in.readValue(Long.class.getClassLoader());
        cancelledDate = (Long) in.readValue(Long.class.getClassLoader());
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
        currentStatusUpdatedDate = (Long) in.readValue(Long.class.getClassLoader());
        status = in.readString();
        // Nested Parcelables are read with their own class's loader and come back null if null was
        // written.
        merchantVO = in.readParcelable(MerchantVoucher.class.getClassLoader());
        offerVO = in.readParcelable(OfferVoucher.class.getClassLoader());
        // bookingDetail and travelBookingDetail share the BookingDetail type and are told apart
        // only by their position in the parcel.
        bookingDetail = in.readParcelable(BookingDetail.class.getClassLoader());
        travelBookingDetail = in.readParcelable(BookingDetail.class.getClassLoader());
        creditsInfo = in.readParcelable(PartnerCreditsInfo.class.getClassLoader());
        vertical = in.readString();
        dealId = in.readString();
        dealTitle = in.readString();
        validFrom = (Long) in.readValue(Long.class.getClassLoader());
        validTo = (Long) in.readValue(Long.class.getClassLoader());
        imageUrl = in.readString();
        imageName = in.readString();
        statusText = in.readString();
        statusColor = in.readString();
        statusIcon = in.readParcelable(Icon.class.getClassLoader());
        // Each boolean is one byte, 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        isDetailAvailable = in.readByte() != 0;
        statusDesc = in.readString();
        voucherStatus = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        isMerchantCodeRequired = in.readByte() != 0;
        merchantCode = in.readString();
        redemptionSteps = in.readParcelable(RedemptionSteps.class.getClassLoader());
        merchantName = in.readString();
        offerTitle = in.readString();
        showRedeemOption = in.readByte() != 0;
        orderLineId = (Long) in.readValue(Long.class.getClassLoader());
        inclusions = in.readString();
        exclusions = in.readString();
        // createTypedArrayList rebuilds each element with AddOn.CREATOR. It returns null when the
        // list was written as null, which replaces the empty default.
        addOns = in.createTypedArrayList(AddOn.CREATOR);
        offers = in.createTypedArrayList(OfferVoucher.CREATOR);
        informationList = in.createTypedArrayList(GuestInfo.CREATOR);
        footerText = in.readString();
        merchantId = in.readString();
        footerDeepLink = in.readString();
        deeplink = in.readString();
        showStatus = in.readByte() != 0;
        offlineMessage = in.readString();
        headerTitle = in.readString();
        voucherTitle = in.readString();
        isTicketing = in.readByte() != 0;
        ticketId = in.readString();
        dateOfVisit = (Long) in.readValue(Long.class.getClassLoader());
        voucherType = in.readString();
        showBillPaidStamp = in.readByte() != 0;
        // Follows the same pattern as the lists above, with VoucherSection.CREATOR rebuilding each
        // section.
        sections = in.createTypedArrayList(VoucherSection.CREATOR);
        merchantAddress = in.readString();
        title = in.readString();
        subTitle = in.readString();
        validityText = in.readString();
        expiredInText = in.readString();
        // movieDetails and ticketDetails are nested Parcelables, and either may be null.
        movieDetails = in.readParcelable(MovieDetails.class.getClassLoader());
        ticketDetails = in.readParcelable(TicketDetails.class.getClassLoader());
        additionalSections = in.createTypedArrayList(MovieVoucherSection.CREATOR);
        // This is the last value read, matching the last write. New fields go after it in both
        // methods.
        rawResponse = in.readString();
    }

    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voucherId);
        dest.writeValue(orderId);
        dest.writeString(voucherUrl);
        dest.writeString(voucherCode);
        dest.writeValue(expiryDate);
        dest.writeValue(purchaseDate);
        dest.writeValue(redemptionDate);
        dest.writeValue(cancelledDate);
        dest.writeValue(createdAt);
        dest.writeValue(currentStatusUpdatedDate);
        dest.writeString(status);
        dest.writeParcelable(merchantVO, flags);
        dest.writeParcelable(offerVO, flags);
        dest.writeParcelable(bookingDetail, flags);
        dest.writeParcelable(travelBookingDetail, flags);
        dest.writeParcelable(creditsInfo, flags);
        dest.writeString(vertical);
        dest.writeString(dealId);
        dest.writeString(dealTitle);
        dest.writeValue(validFrom);
        dest.writeValue(validTo);
        dest.writeString(imageUrl);
        dest.writeString(imageName);
        dest.writeString(statusText);
        dest.writeString(statusColor);
        dest.writeParcelable(statusIcon, flags);
        dest.writeByte((byte) (isDetailAvailable ? 1 : 0));
        dest.writeString(statusDesc);
        dest.writeString(voucherStatus);
        dest.writeValue(price);
        dest.writeByte((byte) (isMerchantCodeRequired ? 1 : 0));
        dest.writeString(merchantCode);
        dest.writeParcelable(redemptionSteps, flags);
        dest.writeString(merchantName);
        dest.writeString(offerTitle);
        dest.writeByte((byte) (showRedeemOption ? 1 : 0));
        dest.writeValue(orderLineId);
        dest.writeString(inclusions);
        dest.writeString(exclusions);
        // A null list is written as size -1. Otherwise the size is followed by each element's own
        // parcel output.
        dest.writeTypedList(addOns);
        dest.writeTypedList(offers);
        dest.writeTypedList(informationList);
        dest.writeString(footerText);
        dest.writeString(merchantId);
        dest.writeString(footerDeepLink);
        dest.writeString(deeplink);
        dest.writeByte((byte) (showStatus ? 1 : 0));
        dest.writeString(offlineMessage);
        dest.writeString(headerTitle);
        dest.writeString(voucherTitle);
        dest.writeByte((byte) (isTicketing ? 1 : 0));
        dest.writeString(ticketId);
        dest.writeValue(dateOfVisit);
        dest.writeString(voucherType);
        dest.writeByte((byte) (showBillPaidStamp ? 1 : 0));
        dest.writeTypedList(sections);
        dest.writeString(merchantAddress);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(validityText);
        dest.writeString(expiredInText);
        dest.writeParcelable(movieDetails, flags);
        dest.writeParcelable(ticketDetails, flags);
        dest.writeTypedList(additionalSections);
        dest.writeString(rawResponse);
    }
}
