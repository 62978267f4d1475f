/*
 * Holds merchant and deal data for a detail screen and flattens it to and from an Android Parcel.
 * writeToParcel writes every field declared here in one fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence. The two methods therefore share an implicit format
 * that carries no field names or version tag. CREATOR is the entry point Android uses to rebuild
 * instances. Marker bytes, type tags or length values let each nullable field come back as null.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.model.Deal;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.Image;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields are public and set directly; a new field is only parceled if a matching write in
 * writeToParcel and read in the Parcel constructor are added at the same position in both.
 */
public class MerchantDetail extends BaseModel implements Parcelable {

    /**
     * Boxed Boolean fields such as this one have three states, and the parcel keeps null distinct
     * from false.
     */
    public Boolean showFav;
    public Boolean isMrpVisible;
    public String dealTitle;
    public Long merchantId;
    public String merchantName;
    public String locationName;
    public RedemptionLocation redemptionLocation;
    public ArrayList<RedemptionLocation> locations;
    public ArrayList<DealOption> options;
    public ArrayList<Image> images;
    public RatingModel rating;
    public String openStatus;
    /**
     * A primitive int, written first as a bare int with no null marker.
     */
    public int favCount;
    public Boolean isFav;

    public Boolean isOfferRequested;

    public Boolean showRequestOption;

    public MerchantAdditionalInfo knowMoreSection;
    public String imageText;
    public String categoryId;
    public Boolean showDetailFooter;
    public Boolean isSoldOut;
    public Boolean isClosed;
    public String vertical;
    public String dealId;
    public String paymentType;
    /**
     * startingPrice and distanceFromUser are boxed Doubles that may be null; each is parceled as a
     * presence byte, followed by the double only when it is present.
     */
    public Double startingPrice;
    public Double distanceFromUser;
    public Information information;
    public Boolean allowMultipleOffers;
    public Deal deal;
    public ArrayList<Description> sections;

    public CTADescriptions occasion;

    public SocialShare socialShare;

    public CalendarSectionModel calendarSection;

    public String mapCtaText;

    public String expiryMessage;

    public String expiryIconUrl;

    public ChatInfo chatInfo;

    /**
     * Primitive booleans like showCall are parceled as a plain 0 or 1 byte, so unlike the boxed
     * flags they have no null state.
     */
    public boolean showCall;

    public String onlineInfoText;

    public String workflowType;

    public Long checkInDate;
    public Long checkoutDate;
    public boolean isCheckoutDetailRequired;

    public String optionsHeaderText;

    public String menuLink;

    public String voucherType;

    public String merchantAddress;


    public Integer minNights;

    public Integer maxNights;

    public String variant;


    /**
     * Parceled as a four-byte int rather than a byte, and read back as true only when that int is
     * exactly 1.
     */
    public boolean isZeroPriced;

    public boolean isSocialMediaAvailable;

    /**
     * The three HashMap fields go through writeMap and readHashMap, which keep a null map as null
     * and an empty map as empty.
     */
    public HashMap<String, String> buyNowPayload;

    public Integer maxOptionsInOrder;

    public Integer priorityOptions;

    public Integer maxQuantityPerOrder;

    public OtherOptionSectionModel otherOptionSectionModel;

    public String merchantSocialId;

    public String optionType;

    public String gaPageLabel;

    public String gaEventCategory;


    /**
     * Integer keys come back as boxed Integers because Parcel writes each map key together with
     * its type tag.
     */
    public  HashMap<Integer, String> detailGaPayload;

    public ArrayList<String> collectionIds;

    public  HashMap<String, String> travelGaPayload;

    public String webUrl;


    /**
     * Android finds this static field by name to rebuild a MerchantDetail from a Parcel; newArray
     * only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<MerchantDetail> CREATOR = new Creator<MerchantDetail>() {
        @Override
        public MerchantDetail createFromParcel(Parcel in) {
            return new MerchantDetail(in);
        }

        @Override
        public MerchantDetail[] newArray(int size) {
            return new MerchantDetail[size];
        }
    };


    /**
     * Reads fields in exactly the order writeToParcel wrote them. The Parcel carries no names, so
     * one read out of sequence shifts every later read and yields wrong values or a failed read.
     */
    protected MerchantDetail(Parcel in) {
        favCount = in.readInt();
        // Nullable Booleans are stored as 0/1, with 2 marking null
        byte tmpShowFav = in.readByte();
        showFav = tmpShowFav == 2 ? null : tmpShowFav != 0;
        // A 0 byte means null and no long follows; any other byte means a long follows. For
        // example, merchantId 42 arrives as byte 1 then 42, and a null arrives as a lone 0.
        merchantId = in.readByte()==0 ? null : in.readLong();
        merchantName = in.readString();
        locationName = in.readString();
        // readValue reads the type tag that writeValue stored, so a null object comes back as null
        // and a non-null one is rebuilt using the given class loader.
        redemptionLocation = (RedemptionLocation) in.readValue(RedemptionLocation.class.getClassLoader());
        // The flag byte separates a null list from an empty one: null writes only 0x00, while an
        // empty list writes 0x01 and then a size of zero, and comes back as an empty ArrayList.
        if (in.readByte() == 0x01) {
            locations = new ArrayList<RedemptionLocation>();
            // readList appends into an existing list, so the list is created just before the call.
            in.readList(locations, RedemptionLocation.class.getClassLoader());
        } else {
            locations = null;
        }
        distanceFromUser = in.readByte()==0 ? null : in.readDouble();
        vertical = in.readString();
        checkInDate = in.readByte()==0 ? null : in.readLong();
        checkoutDate = in.readByte()==0 ? null : in.readLong();

        // images, options, sections and collectionIds follow the same flag-then-list scheme as
        // locations.
        if (in.readByte() == 0x01) {
            images = new ArrayList<Image>();
            in.readList(images, Image.class.getClassLoader());
        } else {
            images = null;
        }
        rating = (RatingModel) in.readValue(RatingModel.class.getClassLoader());
        byte tmpIsFav = in.readByte();
        isFav = tmpIsFav == 2 ? null : tmpIsFav != 0;
        openStatus = in.readString();
        byte tmpIsOfferRequested = in.readByte();
        isOfferRequested = tmpIsOfferRequested == 2 ? null : tmpIsOfferRequested != 0;
        byte tmpShowRequestOption = in.readByte();
        showRequestOption = tmpShowRequestOption == 2 ? null : tmpShowRequestOption != 0;
        knowMoreSection = (MerchantAdditionalInfo) in.readValue(MerchantAdditionalInfo.class.getClassLoader());
        imageText = in.readString();
        if (in.readByte() == 0x01) {
            options = new ArrayList<DealOption>();
            in.readList(options, DealOption.class.getClassLoader());
        } else {
            options = null;
        }
        categoryId = in.readString();
        information = (Information) in.readValue(Information.class.getClassLoader() );
        byte tmpShowDetailFooter = in.readByte();
        showDetailFooter = tmpShowDetailFooter == 2 ? null : tmpShowDetailFooter != 0;
        byte tmpAllowMultipleOffers = in.readByte();
        allowMultipleOffers = tmpAllowMultipleOffers == 2 ? null : tmpAllowMultipleOffers != 0;
        deal = (Deal) in.readValue(Deal.class.getClassLoader());
        dealId = in.readString();
        byte tmpIsMrpVisible = in.readByte();
        isMrpVisible = tmpIsMrpVisible == 2 ? null : tmpIsMrpVisible != 0;
        dealTitle = in.readString();
        if (in.readByte() == 0x01) {
            sections = new ArrayList<Description>();
            in.readList(sections, Description.class.getClassLoader());
        } else {
            sections = null;
        }
        byte tmpIsSoldOut = in.readByte();
        isSoldOut = tmpIsSoldOut == 2 ? null : tmpIsSoldOut != 0;
        byte tmpIsClosed = in.readByte();
        isClosed = tmpIsClosed == 2 ? null : tmpIsClosed != 0;
        expiryMessage = in.readString();
        expiryIconUrl = in.readString();
        mapCtaText = in.readString();
        startingPrice = in.readByte()==0 ? null : in.readDouble();
        occasion = (CTADescriptions) in.readValue(CTADescriptions.class.getClassLoader());
        socialShare = (SocialShare) in.readValue(SocialShare.class.getClassLoader());
        calendarSection = (CalendarSectionModel) in.readValue(CalendarSectionModel.class.getClassLoader());
        // Primitive boolean: any nonzero byte reads as true.
        isCheckoutDetailRequired = in.readByte() != 0;
        optionsHeaderText = in.readString();
        voucherType = in.readString();
        // maxOptionsInOrder and maxQuantityPerOrder use the same presence-byte scheme as the
        // nullable longs, with an int payload.
        maxOptionsInOrder = in.readByte()==0 ? null : in.readInt();
        maxQuantityPerOrder = in.readByte()==0 ? null : in.readInt();
        chatInfo = (ChatInfo) in.readValue(ChatInfo.class.getClassLoader());
        menuLink = in.readString();
        showCall = in.readByte() != 0;
        webUrl = in.readString();
        onlineInfoText = in.readString();
        // minNights, maxNights and priorityOptions also use a presence byte followed by an int
        // only when the value is present.
        minNights = in.readByte()==0 ? null : in.readInt();
        maxNights = in.readByte()==0 ? null : in.readInt();
        priorityOptions = in.readByte()==0 ? null : in.readInt();
        isSocialMediaAvailable = in.readByte() != 0;
        merchantSocialId = in.readString();
        optionType = in.readString();
        gaPageLabel = in.readString();
        gaEventCategory = in.readString();
        merchantAddress = in.readString();
        variant = in.readString();
        buyNowPayload = in.readHashMap(HashMap.class.getClassLoader());
        otherOptionSectionModel = (OtherOptionSectionModel) in.readValue(OtherOptionSectionModel.class.getClassLoader());
        paymentType = in.readString();
        // Uses readInt, not readByte, to match the int that writeToParcel stores for this flag.
        isZeroPriced = in.readInt() == 1;
        detailGaPayload = in.readHashMap(HashMap.class.getClassLoader());

        if (in.readByte() == 0x01) {
            collectionIds = new ArrayList<String>();
            // These elements are strings, which readList rebuilds from their own type tags.
            in.readList(collectionIds, String.class.getClassLoader());
        } else {
            collectionIds = null;
        }

        workflowType = in.readString();
        // Last read; any field appended after it must also be appended at the end of
        // writeToParcel.
        travelGaPayload = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // favCount must stay the first value written, since the constructor reads it before
        // anything else.
        dest.writeInt(favCount);
        // Writer half of the three-state scheme: exactly one byte is written whether or not the
        // value is null, so this field always takes the same space in the stream.
        if (showFav == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (showFav ? 1 : 0));
        }
        // Unlike the Boolean fields, a null number writes only its 0 marker and no payload, so the
        // reader must test the marker before reading the long.
        if (merchantId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(merchantId);
        }
        dest.writeString(merchantName);
        dest.writeString(locationName);
        // writeValue stores a type tag before each object, so these objects must be of a type
        // Parcel can marshal, such as Parcelable or Serializable, or the call throws.
        dest.writeValue(redemptionLocation);
        // Writes the 0x00 or 0x01 flag that the constructor checks before it creates and fills the
        // list.
        if (locations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(locations);
        }
        if (distanceFromUser == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(distanceFromUser);
        }
        dest.writeString(vertical);
        if(checkInDate == null){
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(checkInDate);
        }
        if(checkoutDate == null){
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(checkoutDate);
        }

        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(images);
        }
        dest.writeValue(rating);
        if (isFav == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isFav ? 1 : 0));
        }
        dest.writeString(openStatus);
        if (isOfferRequested == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isOfferRequested ? 1 : 0));
        }
        if (showRequestOption == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (showRequestOption ? 1 : 0));
        }
        dest.writeValue(knowMoreSection);
        dest.writeString(imageText);
        if (options == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(options);
        }
        dest.writeString(categoryId);
        dest.writeValue(information);
        if (showDetailFooter == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (showDetailFooter ? 1 : 0));
        }
        if (allowMultipleOffers == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (allowMultipleOffers ? 1 : 0));
        }
        dest.writeValue(deal);
        dest.writeString(dealId);

        if (isMrpVisible == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isMrpVisible ? 1 : 0));
        }
        dest.writeString(dealTitle);
        if (sections == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sections);
        }
        if (isSoldOut == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isSoldOut ? 1 : 0));
        }
        if (isClosed == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isClosed ? 1 : 0));
        }
        dest.writeString(expiryMessage);
        dest.writeString(expiryIconUrl);
        dest.writeString(mapCtaText);
        if (startingPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(startingPrice);
        }
        dest.writeValue(occasion);
        dest.writeValue(socialShare);
        dest.writeValue(calendarSection);
        // Primitive flag written as one byte; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isCheckoutDetailRequired ? 1 : 0));
        dest.writeString(optionsHeaderText);
        dest.writeString(voucherType);
        if (maxOptionsInOrder == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(maxOptionsInOrder);
        }
        if (maxQuantityPerOrder == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(maxQuantityPerOrder);
        }
        dest.writeValue(chatInfo);
        dest.writeString(menuLink);
        dest.writeByte((byte) (showCall ? 1 : 0));
        dest.writeString(webUrl);
        dest.writeString(onlineInfoText);
        if (minNights == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(minNights);
        }
        if (maxNights == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(maxNights);
        }
        if (priorityOptions == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(priorityOptions);
        }
        dest.writeByte((byte) (isSocialMediaAvailable ? 1 : 0));
        dest.writeString(merchantSocialId);
        dest.writeString(optionType);
        dest.writeString(gaPageLabel);
        dest.writeString(gaEventCategory);
        dest.writeString(merchantAddress);
        dest.writeString(variant);
        // writeMap writes -1 for a null map, and readHashMap turns that back into null.
        dest.writeMap(buyNowPayload);
        dest.writeValue(otherOptionSectionModel);
        dest.writeString(paymentType);
        // Written as an int, unlike the other flags, so the reader must use readInt here.
        dest.writeInt(isZeroPriced ? 1 : 0);
        dest.writeMap(detailGaPayload);
        if (collectionIds == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(collectionIds);
        }
        dest.writeString(workflowType);
        // Final write; the constructor's last read must mirror it.
        dest.writeMap(travelGaPayload);
    }

}
