/*
 * Holds one travel-deal add-on (titles, price, limits, chosen quantity) and flattens it into a
 * Parcel and back. writeToParcel and the protected constructor handle the fields in one fixed
 * order that differs from the declaration order, starting with id, addonTitle and addonPrice.
 * Every nullable number is preceded by a presence byte, so the two sides must always be edited
 * together.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelDealAddonsDTO implements Parcelable {
    public Boolean isAdult;
    public Integer seq;
    public Integer priceType;
    public int quantity;
    public String addonTitle;
    public String addonSubTitle;
    public String addonSelectionText;
    public String id;
    public String dealId;
    public String offerIdPrefix;
    public Double addonPrice;
    public Double weightage;
    public Integer maxLimit;

    protected TravelDealAddonsDTO(Parcel in) {
        id = in.readString();
        addonTitle = in.readString();
        // This is a presence flag. A 0 means the writer stored null and wrote no double, so
        // nothing more is read for this field; otherwise the next value is the price. Skipping the
        // check would misalign every later read.
        if (in.readByte() == 0) {
            addonPrice = null;
        } else {
            addonPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceType = null;
        } else {
            priceType = in.readInt();
        }
        addonSelectionText = in.readString();
        dealId = in.readString();
        offerIdPrefix = in.readString();
        if (in.readByte() == 0) {
            weightage = null;
        } else {
            weightage = in.readDouble();
        }
        if (in.readByte() == 0) {
            seq = null;
        } else {
            seq = in.readInt();
        }
        addonSubTitle = in.readString();
        byte tmpIsAdult = in.readByte();
        // isAdult packs three states into one byte: 0 is null, 1 is true and 2 is false, matching
        // writeToParcel.
        isAdult = tmpIsAdult == 0 ? null : tmpIsAdult == 1;
        if (in.readByte() == 0) {
            maxLimit = null;
        } else {
            maxLimit = in.readInt();
        }
        // quantity is a primitive int written last with no presence flag; it is never null and
        // defaults to 0.
        quantity = in.readInt();
    }

    public static final Creator<TravelDealAddonsDTO> CREATOR = new Creator<TravelDealAddonsDTO>() {
        @Override
        public TravelDealAddonsDTO createFromParcel(Parcel in) {
            return new TravelDealAddonsDTO(in);
        }

        @Override
        public TravelDealAddonsDTO[] newArray(int size) {
            return new TravelDealAddonsDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(addonTitle);
        // A null Double writes only the 0 flag. For example, an addonPrice of 499.0 writes byte 1
        // followed by the double 499.0.
        if (addonPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(addonPrice);
        }
        if (priceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priceType);
        }
        dest.writeString(addonSelectionText);
        dest.writeString(dealId);
        dest.writeString(offerIdPrefix);
        if (weightage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(weightage);
        }
        if (seq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seq);
        }
        dest.writeString(addonSubTitle);
        dest.writeByte((byte) (isAdult == null ? 0 : isAdult ? 1 : 2));
        if (maxLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxLimit);
        }
        dest.writeInt(quantity);
    }
}
