/*
 * Holds one promo block: its orientation, header and footer texts, deeplink, item list, analytics
 * payload and three layout flags. It implements Parcelable, so it can be passed in a Bundle or
 * Intent. The Parcel constructor rebuilds an instance from what writeToParcel wrote, so the two
 * methods must read and write the same fields in the same order. The no-argument constructor
 * leaves every field at its Java default, to be filled in directly.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

import java.util.ArrayList;

public class OmnipresentPromoModel implements Parcelable {
    public String orientation;
    public String headerTitle;
    public String footerTitle;
    public String deeplink;
    public String headerSubtitle;
    public ArrayList<ItemModel> items;
    public ItemModel.GAPayload gaPayload;
    public boolean noSideMargin;
    public boolean hideBackground;
    public boolean detachSnapHelper;

    /**
     * Android uses CREATOR to rebuild instances and arrays of this type when it unparcels them.
     */
    public static final Creator<OmnipresentPromoModel> CREATOR = new Creator<OmnipresentPromoModel>() {
        @Override
        public OmnipresentPromoModel createFromParcel(Parcel in) {
            return new OmnipresentPromoModel(in);
        }

        @Override
        public OmnipresentPromoModel[] newArray(int size) {
            return new OmnipresentPromoModel[size];
        }
    };

    /**
     * The reads follow writeToParcel field by field. Inserting, removing or reordering a field on
     * only one side shifts every later read and corrupts the rest of the object.
     */
    protected OmnipresentPromoModel(Parcel in) {
        orientation = in.readString();
        headerTitle = in.readString();
        footerTitle = in.readString();
        deeplink = in.readString();
        headerSubtitle = in.readString();
        // createTypedArrayList pairs with writeTypedList. A null list written on one side comes
        // back as null.
        items = in.createTypedArrayList(ItemModel.CREATOR);
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        // Each boolean is stored as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        noSideMargin = in.readByte() != 0;
        hideBackground = in.readByte() != 0;
        detachSnapHelper = in.readByte() != 0;
    }

    public OmnipresentPromoModel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orientation);
        dest.writeString(headerTitle);
        dest.writeString(footerTitle);
        dest.writeString(deeplink);
        dest.writeString(headerSubtitle);
        dest.writeTypedList(items);
        dest.writeParcelable(gaPayload, flags);
        dest.writeByte((byte) (noSideMargin ? 1 : 0));
        dest.writeByte((byte) (hideBackground ? 1 : 0));
        dest.writeByte((byte) (detachSnapHelper ? 1 : 0));
    }
}
