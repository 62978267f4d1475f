/*
 * Holds the data of one deal option and copies it to and from a Parcel so it can pass between
 * Android components. That data covers prices as Currency objects, discount, redemption locations,
 * night and purchase limits, add-ons, slot and room data, and many display strings. The Parcel
 * constructor reads every field in exactly the order writeToParcel writes it, so the two must
 * always change together. Nullable numbers carry a presence byte before the value, and nullable
 * Booleans are packed into a single three-state byte. Equality depends on id alone.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BaseSection;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantAdditionalInfo;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.ListCTA;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.Timing;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.AddOns;

import java.util.ArrayList;
import java.util.List;

public class DealOption extends BaseModel implements Parcelable {
    public ArrayList<Detail> details;
    public Double discountPercent;
    public Long endAt;
    public String id;
    public String instructions;
    public Currency price;
    public ArrayList<LocationAddress> redemptionLocations;
    public boolean isSoldOut;
    public String subTitle;
    public Currency tax;
    public String title;
    public Currency value;


    /**
     * Starts false on new instances and is carried through the parcel like the other primitive
     * flags.
     */
    public boolean isChecked = false;
    public String dealId;
    public String roomName;
    public String salesforceId;
    public int minNights;
    public int maxNights;
    public String paymentType;
    public String adults;
    public boolean isClosed;
    public String selectedImage;
    public int maximumPurchaseQuantity;
    public int minimumPurchaseQuantity;
    public ArrayList<AddOns> addons;
    public Boolean isMrpVisible;
    public String knowMoreLabel;
    public String knowMoreHtml;
    public String offerDescription;
    public Boolean isCreditAllowed;
    public Boolean isPromoAllowed;
    public Integer addonCap;
    public Boolean isVeg;
    public Boolean isNonVeg;
    public BaseSection ctaSection;
    public BaseSection descriptionSection;
    public Boolean isPreferred;
    public String servingMessage;
    public String servingIconUrl;
    public String subHeadingTitle;
    public String subHeadingDescription;
    public ArrayList<String> inclusions;
    public String amountDescriptionText;
    public String infoText;
    public String soldOutText;
    public Boolean isSelected;
    public String addonHeaderText;
    public String addonFooterText;
    public String roomOccupancyText;
    public String slotHeaderText;
    public Timing timing;
    public String cashBackText;
    public String cashBackInfoText;
    public ListCTA cta;
    public String validityDateText;
    public Integer slotId;
    public List<String> tags;
    public MerchantAdditionalInfo optionDetails;
    public String remainingQtyText;
    public Integer remainingQuantity;
    public String tableInfo;
    public String cancellationPolicyShort;
    public String priceText;
    public Integer quantity;
    public String qtyText;
    public String savingText;
    public String categoryId;
    public String bookingId;

    /**
     * The no-argument constructor leaves every field at its Java default: object fields null, ints
     * 0 and booleans false.
     */
    public DealOption() {
    }

    /**
     * Rebuilds an option from a Parcel produced by writeToParcel. Each read consumes the next
     * bytes in sequence, so adding, dropping or reordering a read here without the same change in
     * writeToParcel shifts every later field and corrupts them.
     */
    protected DealOption(Parcel in) {
        details = in.createTypedArrayList(Detail.CREATOR);
        // A leading byte of 0 marks a null discountPercent, and any other byte means a double
        // follows. endAt, addonCap, slotId, remainingQuantity and quantity use the same
        // presence-byte pattern.
        if (in.readByte() == 0) {
            discountPercent = null;
        } else {
            discountPercent = in.readDouble();
        }
        if (in.readByte() == 0) {
            endAt = null;
        } else {
            endAt = in.readLong();
        }
        id = in.readString();
        instructions = in.readString();
        // Each Currency is read with its own class loader, and readParcelable gives back null
        // wherever writeParcelable was given null.
        price = in.readParcelable(Currency.class.getClassLoader());
        redemptionLocations = in.createTypedArrayList(LocationAddress.CREATOR);
        // Primitive booleans occupy one byte, and any nonzero value reads as true.
        isSoldOut = in.readByte() != 0;
        subTitle = in.readString();
        tax = in.readParcelable(Currency.class.getClassLoader());
        title = in.readString();
        value = in.readParcelable(Currency.class.getClassLoader());
        isChecked = in.readByte() != 0;
        dealId = in.readString();
        roomName = in.readString();
        salesforceId = in.readString();
        // Primitive ints have no presence byte, so an unset value round-trips as 0.
        minNights = in.readInt();
        maxNights = in.readInt();
        paymentType = in.readString();
        adults = in.readString();
        isClosed = in.readByte() != 0;
        selectedImage = in.readString();
        maximumPurchaseQuantity = in.readInt();
        minimumPurchaseQuantity = in.readInt();
        addons = in.createTypedArrayList(AddOns.CREATOR);
        byte isMrpVisibleVal = in.readByte();
        // Three-state decoding: 0 gives null, 1 gives true, and any other byte gives false. For
        // example, the 2 that writeToParcel emits for false reads back as false, not null.
        isMrpVisible = isMrpVisibleVal == 0 ? null : isMrpVisibleVal == 1;
        knowMoreLabel = in.readString();
        knowMoreHtml = in.readString();
        offerDescription = in.readString();
        byte isCreditAllowedVal = in.readByte();
        isCreditAllowed = isCreditAllowedVal == 0 ? null : isCreditAllowedVal == 1;
        byte isPromoAllowedVal = in.readByte();
        isPromoAllowed = isPromoAllowedVal == 0 ? null : isPromoAllowedVal == 1;
        if (in.readByte() == 0) {
            addonCap = null;
        } else {
            addonCap = in.readInt();
        }
        byte isVegVal = in.readByte();
        isVeg = isVegVal == 0 ? null : isVegVal == 1;
        byte isNonVegVal = in.readByte();
        isNonVeg = isNonVegVal == 0 ? null : isNonVegVal == 1;
        // Both sections are read through BaseSection's class loader, and the class name stored by
        // writeParcelable decides which class is instantiated.
        ctaSection = in.readParcelable(BaseSection.class.getClassLoader());
        descriptionSection = in.readParcelable(BaseSection.class.getClassLoader());
        byte isPreferredVal = in.readByte();
        isPreferred = isPreferredVal == 0 ? null : isPreferredVal == 1;
        servingMessage = in.readString();
        servingIconUrl = in.readString();
        subHeadingTitle = in.readString();
        subHeadingDescription = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // inclusions list stays null instead of becoming empty.
        inclusions = in.createStringArrayList();
        amountDescriptionText = in.readString();
        infoText = in.readString();
        soldOutText = in.readString();
        byte isSelectedVal = in.readByte();
        isSelected = isSelectedVal == 0 ? null : isSelectedVal == 1;
        addonHeaderText = in.readString();
        addonFooterText = in.readString();
        roomOccupancyText = in.readString();
        slotHeaderText = in.readString();
        timing = in.readParcelable(Timing.class.getClassLoader());
        cashBackText = in.readString();
        cashBackInfoText = in.readString();
        cta = in.readParcelable(ListCTA.class.getClassLoader());
        validityDateText = in.readString();
        if (in.readByte() == 0) {
            slotId = null;
        } else {
            slotId = in.readInt();
        }
        // tags is declared as a List but is always restored as the ArrayList that
        // createStringArrayList builds.
        tags = in.createStringArrayList();
        optionDetails = in.readParcelable(MerchantAdditionalInfo.class.getClassLoader());
        remainingQtyText = in.readString();
        if (in.readByte() == 0) {
            remainingQuantity = null;
        } else {
            remainingQuantity = in.readInt();
        }
        tableInfo = in.readString();
        cancellationPolicyShort = in.readString();
        priceText = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        qtyText = in.readString();
        savingText = in.readString();
        categoryId = in.readString();
        bookingId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element, and a null list is written as -1,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(details);
        // The nullable value is unboxed only after the null check. Writing 1 followed by the value
        // mirrors the read in the Parcel constructor.
        if (discountPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountPercent);
        }
        if (endAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endAt);
        }
        // writeString accepts null and readString restores it, so string fields need no presence
        // byte.
        dest.writeString(id);
        dest.writeString(instructions);
        dest.writeParcelable(price, flags);
        dest.writeTypedList(redemptionLocations);
        dest.writeByte((byte) (isSoldOut ? 1 : 0));
        dest.writeString(subTitle);
        dest.writeParcelable(tax, flags);
        dest.writeString(title);
        dest.writeParcelable(value, flags);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(dealId);
        dest.writeString(roomName);
        dest.writeString(salesforceId);
        dest.writeInt(minNights);
        dest.writeInt(maxNights);
        dest.writeString(paymentType);
        dest.writeString(adults);
        dest.writeByte((byte) (isClosed ? 1 : 0));
        dest.writeString(selectedImage);
        dest.writeInt(maximumPurchaseQuantity);
        dest.writeInt(minimumPurchaseQuantity);
        dest.writeTypedList(addons);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false. The null test runs first,
        // so an unset flag is never unboxed.
        dest.writeByte((byte) (isMrpVisible == null ? 0 : isMrpVisible ? 1 : 2));
        dest.writeString(knowMoreLabel);
        dest.writeString(knowMoreHtml);
        dest.writeString(offerDescription);
        dest.writeByte((byte) (isCreditAllowed == null ? 0 : isCreditAllowed ? 1 : 2));
        dest.writeByte((byte) (isPromoAllowed == null ? 0 : isPromoAllowed ? 1 : 2));
        if (addonCap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(addonCap);
        }
        dest.writeByte((byte) (isVeg == null ? 0 : isVeg ? 1 : 2));
        dest.writeByte((byte) (isNonVeg == null ? 0 : isNonVeg ? 1 : 2));
        dest.writeParcelable(ctaSection, flags);
        dest.writeParcelable(descriptionSection, flags);
        dest.writeByte((byte) (isPreferred == null ? 0 : isPreferred ? 1 : 2));
        dest.writeString(servingMessage);
        dest.writeString(servingIconUrl);
        dest.writeString(subHeadingTitle);
        dest.writeString(subHeadingDescription);
        dest.writeStringList(inclusions);
        dest.writeString(amountDescriptionText);
        dest.writeString(infoText);
        dest.writeString(soldOutText);
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeString(addonHeaderText);
        dest.writeString(addonFooterText);
        dest.writeString(roomOccupancyText);
        dest.writeString(slotHeaderText);
        dest.writeParcelable(timing, flags);
        dest.writeString(cashBackText);
        dest.writeString(cashBackInfoText);
        dest.writeParcelable(cta, flags);
        dest.writeString(validityDateText);
        if (slotId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(slotId);
        }
        dest.writeStringList(tags);
        dest.writeParcelable(optionDetails, flags);
        dest.writeString(remainingQtyText);
        if (remainingQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(remainingQuantity);
        }
        dest.writeString(tableInfo);
        dest.writeString(cancellationPolicyShort);
        dest.writeString(priceText);
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeString(qtyText);
        dest.writeString(savingText);
        dest.writeString(categoryId);
        dest.writeString(bookingId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild options from a Parcel and to allocate arrays of them, for
     * example when a list of options is read with createTypedArrayList.
     */
    public static final Creator<DealOption> CREATOR = new Creator<DealOption>() {
        @Override
        public DealOption createFromParcel(Parcel in) {
            return new DealOption(in);
        }

        @Override
        public DealOption[] newArray(int size) {
            return new DealOption[size];
        }
    };

    /**
     * Two options are equal when their id strings are equal or when both ids are null. Every other
     * field is ignored, so an option with a changed price still equals the original. A
     * non-DealOption argument, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DealOption) {
            String otherId = ((DealOption) o).id;
            return otherId == null ? id == null : otherId.equals(id);
        }
        return false;
    }
}
