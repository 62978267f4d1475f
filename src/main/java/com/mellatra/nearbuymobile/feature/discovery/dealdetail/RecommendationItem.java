/*
 * Carries one recommendation section and can be written to and rebuilt from an Android Parcel. The
 * section holds header and footer text, a list of ItemModel entries, a deeplink and deal ids.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Each
 * list is preceded by a presence byte, so a null list comes back as null rather than empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

import java.util.ArrayList;

public class RecommendationItem extends BaseModel implements Parcelable {

    public String headerTitle;
    public String footerTitle;
    public ArrayList<ItemModel> items;
    public String deeplink;
    public ArrayList<String> dealIds;

    protected RecommendationItem(Parcel in) {
        headerTitle = in.readString();
        footerTitle = in.readString();
        // Only 0x01 means a list follows; any other byte, including the 0x00 that writeToParcel
        // uses for null, gives null.
        if (in.readByte() == 0x01) {
            items = new ArrayList<ItemModel>();
            in.readList(items, ItemModel.class.getClassLoader());
        } else {
            items = null;
        }
        deeplink = in.readString();
        if (in.readByte() == 0x01) {
            dealIds = new ArrayList<String>();
            in.readList(dealIds, String.class.getClassLoader());
        } else {
            dealIds = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerTitle);
        dest.writeString(footerTitle);
        if (items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList records each element's type, and readList uses the ItemModel class loader
            // to rebuild the entries from it.
            dest.writeList(items);
        }
        dest.writeString(deeplink);
        if (dealIds == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dealIds);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RecommendationItem> CREATOR = new Parcelable.Creator<RecommendationItem>() {
        @Override
        public RecommendationItem createFromParcel(Parcel in) {
            return new RecommendationItem(in);
        }

        @Override
        public RecommendationItem[] newArray(int size) {
            return new RecommendationItem[size];
        }
    };
}
