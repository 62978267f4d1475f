/*
 * Holds the data for one deal, such as merchant, prices, dates, options, images, locations and
 * display texts, and converts it to and from an Android Parcel. writeToParcel writes fields in a
 * fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence, so the two methods must always be edited together. A nullable value gets a one-byte
 * marker before its data. Nested objects go through writeValue/readValue, and lists go through
 * writeList/readList.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Facilities;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Deal moves between Android components as a Parcelable. The constructor and writeToParcel
 * together define its parcel layout. descriptionHtml, filters, mellatraPromise and facilities are
 * never written, so a Deal rebuilt from a parcel always has those four fields null.
 */
public class Deal extends BaseModel implements Parcelable {

    public String dealId;
    public String dealTitle;
    public String dealUrl;
    public String whatYouGet;
    public DealMerchant merchant;
    public String menuTitle;
    /**
     * Boxed so that an absent time can stay null. Over a parcel, a 0x00 presence byte stands for
     * null and 0x01 is followed by the long value.
     */
    public Long startAt;
    public Long endAt;
    public LinkedHashMap<String, String> descriptionHtml;
    public String dealImageUrl;
    public double priceAfterDiscount;
    public double priceBeforeDiscount;
    public float discountPercent;
    public ArrayList<DealCategory> dealCategories;
    public Double distanceFromUser;
    public Integer soldQuantity;
    public ArrayList<DealOption> options;
    public ArrayList<Image> images;
    /**
     * Both soldOut and isSoldOut are parceled, each with its own byte, so neither is derived from
     * the other here. Either may be null, true or false.
     */
    public Boolean soldOut;
    public Boolean isSoldOut;
    public Boolean isClosed;
    public String divisionId;
    public MellatraPromiseModel mellatraPromise;
    public String vertical;
    public String status;
    public HashMap<String, ArrayList<String>> filters;
    public ArrayList<LocationAddress> locations;
    public ArrayList<String> locationNames;
    public String carouselMerchantTitle;
    public String dealTileMerchantTitle;
    public String dealTileDisplayTitle;
    public String dealDetailMerchantTitle;
    public String description;
    public String highlightsHtml;
    public String menuBody;
    public String menuFoot;
    public String soldQuantityMessage;
    public String title;
    public String uuid;
    public String announcementTitle;
    public String partnerSection;
    public String validitySection;
    public String generalFinePrint;
    public String deepLinkAction;
    public String leftOutQuantityMsg;
    public String howToRedeem;
    public ArrayList<Facilities> facilities;
    public CalendarRules calendarRules;
    public Integer night;
    public Boolean dayUse;
    public Boolean allowMultipleOffers;
    /**
     * Primitive booleans have no null state. They default to false and parcel as a single byte,
     * 0x01 for true and 0x00 for false.
     */
    public boolean shippingAddressRequired;
    public boolean isCreditAllowed;
    public boolean isPromoAllowed;
    public String merchantTag;
    public Boolean isMrpVisible;
    public String categoryId;
    public boolean isDetailExpanded;
    public ArrayList<String> alias;
    public String id;
    public ArrayList<String> dealImageURL;
    public RatingModel rating;
    public SocialShare socialShare;

    /**
     * Plain ints, written last with writeInt and read back unconditionally. An unset value arrives
     * as 0.
     */
    public int isFav;
    public int favCount;

    public Deal() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A single missing or extra read
     * shifts every later value and corrupts the whole object, usually without an exception,
     * because Parcel reads are positional.
     */
    protected Deal(Parcel in) {
        // 0x01 means a list follows. Any other byte leaves alias null and consumes nothing more,
        // which matches the single 0x00 byte written for a null list.
        if (in.readByte() == 0x01) {
            alias = new ArrayList<String>();
            in.readList(alias, String.class.getClassLoader());
        } else {
            alias = null;
        }
        announcementTitle = in.readString();
        carouselMerchantTitle = in.readString();
        if (in.readByte() == 0x01) {
            dealCategories = new ArrayList<DealCategory>();
            in.readList(dealCategories, DealCategory.class.getClassLoader());
        } else {
            dealCategories = null;
        }
        dealId = in.readString();
        dealImageUrl = in.readString();
        dealTileMerchantTitle = in.readString();
        dealTileDisplayTitle = in.readString();
        dealDetailMerchantTitle = in.readString();
        dealUrl = in.readString();
        description = in.readString();
        discountPercent = in.readFloat();
        // The double is read only when the presence byte is non-zero. For a null distance the
        // writer emitted just 0x00, so reading a double here would swallow the next field's bytes.
        if (in.readByte() == 0x00) {
            distanceFromUser = null;
        } else {
            distanceFromUser = in.readDouble();
        }
        divisionId = in.readString();
        if (in.readByte() == 0x00) {
            endAt = null;
        } else {
            endAt = in.readLong();
        }
        generalFinePrint = in.readString();
        highlightsHtml = in.readString();
        howToRedeem = in.readString();
        id = in.readString();
        if (in.readByte() == 0x01) {
            images = new ArrayList<Image>();
            in.readList(images, Image.class.getClassLoader());
        } else {
            images = null;
        }
        if (in.readByte() == 0x01) {
            locations = new ArrayList<LocationAddress>();
            in.readList(locations, LocationAddress.class.getClassLoader());
        } else {
            locations = null;
        }
        if (in.readByte() == 0x01) {
            locationNames = new ArrayList<String>();
            in.readList(locationNames, String.class.getClassLoader());
        } else {
            locationNames = null;
        }
        menuBody = in.readString();
        menuFoot = in.readString();
        menuTitle = in.readString();
        // readValue restores whatever writeValue stored, including null. The class loader lets the
        // framework locate DealMerchant's CREATOR.
        merchant = (DealMerchant) in.readValue(DealMerchant.class.getClassLoader());
        if (in.readByte() == 0x01) {
            options = new ArrayList<DealOption>();
            in.readList(options, DealOption.class.getClassLoader());
        } else {
            options = null;
        }
        partnerSection = in.readString();
        priceAfterDiscount = in.readDouble();
        priceBeforeDiscount = in.readDouble();
        // Tri-state decoding: 0x02 gives null, 0x00 gives false, and any other byte gives true.
        // For example, a written 0x01 comes back as Boolean.TRUE.
        byte soldOutVal = in.readByte();
        soldOut = soldOutVal == 0x02 ? null : soldOutVal != 0x00;
        if (in.readByte() == 0x00) {
            soldQuantity = null;
        } else {
            soldQuantity = in.readInt();
        }
        soldQuantityMessage = in.readString();
        if (in.readByte() == 0x00) {
            startAt = null;
        } else {
            startAt = in.readLong();
        }
        status = in.readString();
        title = in.readString();
        dealTitle = in.readString();
        uuid = in.readString();
        validitySection = in.readString();
        vertical = in.readString();
        whatYouGet = in.readString();
        if (in.readByte() == 0x01) {
            dealImageURL = new ArrayList<String>();
            in.readList(dealImageURL, String.class.getClassLoader());
        } else {
            dealImageURL = null;
        }
        deepLinkAction = in.readString();
        leftOutQuantityMsg = in.readString();
        calendarRules = (CalendarRules) in.readValue(CalendarRules.class.getClassLoader());
        // Primitive flag, so it is just non-zero versus zero, with no null marker.
        shippingAddressRequired = in.readByte() != 0x00;
        if (in.readByte() == 0x00) {
            night = null;
        } else {
            night = in.readInt();
        }
        byte dayUseVal = in.readByte();
        dayUse = dayUseVal == 0x02 ? null : dayUseVal != 0x00;
        byte allowMultipleOffersVal = in.readByte();
        allowMultipleOffers = allowMultipleOffersVal == 0x02 ? null : allowMultipleOffersVal != 0x00;
        byte isSoldOutVal = in.readByte();
        isSoldOut = isSoldOutVal == 0x02 ? null : isSoldOutVal != 0x00;
        byte isClosedVal = in.readByte();
        isClosed = isClosedVal == 0x02 ? null : isClosedVal != 0x00;
        isCreditAllowed = in.readByte() != 0x00;
        isPromoAllowed = in.readByte() != 0x00;
        merchantTag = in.readString();
        byte isMrpVisibleVal = in.readByte();
        isMrpVisible = isMrpVisibleVal == 0x02 ? null : isMrpVisibleVal != 0x00;
        categoryId = in.readString();
        isDetailExpanded = in.readByte() != 0x00;
        // Reaching this point with the read position aligned depends on every earlier marker
        // having been read exactly as written.
        isFav = in.readInt();
        favCount = in.readInt();
        rating = (RatingModel) in.readValue(RatingModel.class.getClassLoader());
        socialShare = (SocialShare) in.readValue(SocialShare.class.getClassLoader());
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads. New fields
     * must go at the same position in both methods, with the same marker convention.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list becomes just 0x00. A non-null list, even an empty one, becomes 0x01 followed
        // by writeList, so an empty list round-trips as empty rather than null.
        if (alias == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(alias);
        }
        dest.writeString(announcementTitle);
        dest.writeString(carouselMerchantTitle);
        if (dealCategories == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dealCategories);
        }
        dest.writeString(dealId);
        dest.writeString(dealImageUrl);
        dest.writeString(dealTileMerchantTitle);
        dest.writeString(dealTileDisplayTitle);
        dest.writeString(dealDetailMerchantTitle);
        dest.writeString(dealUrl);
        dest.writeString(description);
        dest.writeFloat(discountPercent);
        // Worked case: a distance of 1.5 writes 0x01 and then the double 1.5, while null writes
        // only 0x00.
        if (distanceFromUser == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(distanceFromUser);
        }
        dest.writeString(divisionId);
        if (endAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(endAt);
        }
        dest.writeString(generalFinePrint);
        dest.writeString(highlightsHtml);
        dest.writeString(howToRedeem);
        dest.writeString(id);
        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(images);
        }
        if (locations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(locations);
        }
        if (locationNames == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(locationNames);
        }
        dest.writeString(menuBody);
        dest.writeString(menuFoot);
        dest.writeString(menuTitle);
        // writeValue records a type tag, so a null merchant is stored as null and a non-null one
        // as a Parcelable with its class name.
        dest.writeValue(merchant);
        if (options == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(options);
        }
        dest.writeString(partnerSection);
        dest.writeDouble(priceAfterDiscount);
        dest.writeDouble(priceBeforeDiscount);
        // Nullable Boolean uses three byte values: 0x02 for null, 0x01 for true and 0x00 for
        // false. This keeps null distinct from false after the round trip.
        if (soldOut == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (soldOut ? 0x01 : 0x00));
        }
        // Same presence-byte scheme as the other boxed numbers: 0x00 alone for null, or 0x01
        // followed by the int.
        if (soldQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(soldQuantity);
        }
        dest.writeString(soldQuantityMessage);
        if (startAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(startAt);
        }
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(dealTitle);
        dest.writeString(uuid);
        dest.writeString(validitySection);
        dest.writeString(vertical);
        dest.writeString(whatYouGet);
        if (dealImageURL == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dealImageURL);
        }
        dest.writeString(deepLinkAction);
        dest.writeString(leftOutQuantityMsg);
        dest.writeValue(calendarRules);
        // shippingAddressRequired, isCreditAllowed, isPromoAllowed and isDetailExpanded are
        // primitives, so each always costs exactly one byte with no null case.
        dest.writeByte((byte) (shippingAddressRequired ? 0x01 : 0x00));
        if (night == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(night);
        }
        // dayUse, allowMultipleOffers, isSoldOut, isClosed and isMrpVisible each repeat the
        // 0x02/0x01/0x00 tri-state encoding. They must stay in this order to match the reads.
        if (dayUse == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (dayUse ? 0x01 : 0x00));
        }
        if (allowMultipleOffers == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (allowMultipleOffers ? 0x01 : 0x00));
        }
        if (isSoldOut == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isSoldOut ? 0x01 : 0x00));
        }
        if (isClosed == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isClosed ? 0x01 : 0x00));
        }
        dest.writeByte((byte) (isCreditAllowed ? 0x01 : 0x00));
        dest.writeByte((byte) (isPromoAllowed ? 0x01 : 0x00));
        dest.writeString(merchantTag);
        if (isMrpVisible == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isMrpVisible ? 0x01 : 0x00));
        }
        dest.writeString(categoryId);
        dest.writeByte((byte) (isDetailExpanded ? 0x01 : 0x00));
        dest.writeInt(isFav);
        dest.writeInt(favCount);
        // rating and socialShare are the final entries. readValue in the constructor needs their
        // class loaders to rebuild them.
        dest.writeValue(rating);
        dest.writeValue(socialShare);
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel hands the parcel to the protected
     * constructor, and newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };
}
