/*
 * Plain data holder for one selectable add-on: its display text, unit price, current quantity,
 * quantity ceiling and the weight each unit uses up from a shared cap. It travels between screens
 * as a Parcelable, with writeToParcel and the Parcel constructor writing and reading the same
 * fields in the same order. The CREATOR rebuilds instances, and arrays of them, from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This Class is for ADD Ons model
 */

public class AddOns implements Parcelable {

    public String id;
    public String addonTitle;
    public String addonSubTitle;
    /**
     * Price of one unit; AddOnsActivity.updatePrice adds or subtracts it once for each plus or
     * minus tap.
     */
    public Double addonPrice;
    /**
     * Highest quantity the plus button allows; AddOnsActivity.handleMaxAddonCap recomputes it
     * after every quantity change.
     */
    public Integer maxLimit;
    /**
     * Units currently chosen; the adapter changes it in place on the shared item.
     */
    public int quantity;
    /**
     * Share of the deal option's add-on cap that one unit uses up.
     */
    public Double weightage;
    public String dealId,offerIdPrefix,addonSelectionText;
    public Boolean isAdult;
    public Integer seq;
    public Integer priceType;

    public AddOns() {
    }


    /**
     * Read order must match writeToParcel field for field. Fields not read here stay null after
     * unparceling.
     */
    protected AddOns(Parcel in) {
        id = in.readString();
        addonTitle = in.readString();
        addonSubTitle = in.readString();
        addonPrice = in.readDouble();
        maxLimit = in.readInt();
        quantity = in.readInt();
        weightage=in.readDouble();
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        isAdult = in.readByte() != 0;
        dealId = in.readString();
        offerIdPrefix = in.readString();
        addonSelectionText = in.readString();
        // readValue and writeValue carry a type tag, so a null seq or priceType comes back as
        // null.
        seq = (Integer) in.readValue(Integer.class.getClassLoader());
        priceType = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(addonTitle);
        dest.writeString(addonSubTitle);
        dest.writeDouble(addonPrice);
        dest.writeInt(maxLimit);
        dest.writeInt(quantity);
        dest.writeDouble(weightage);
        dest.writeByte((byte) (isAdult ? 1 : 0));
        dest.writeString(dealId);
        dest.writeString(offerIdPrefix);
        dest.writeString(addonSelectionText);
        dest.writeValue(seq);
        dest.writeValue(priceType);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddOns> CREATOR = new Creator<AddOns>() {
        @Override
        public AddOns createFromParcel(Parcel in) {
            return new AddOns(in);
        }

        @Override
        public AddOns[] newArray(int size) {
            return new AddOns[size];
        }
    };
}
