/*
 * Holds one tab's display data, items and deep link, and moves it between components as a Parcel.
 * The Parcel constructor must read the fields in exactly the order writeToParcel writes them,
 * because Parcel data carries no field names.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.Count;

import java.util.List;

public class Tab implements Parcelable {
    public String key;
    public String title;
    public Boolean isSelected;
    public String textColor;
    public String bgColor;
    public String selectedTextColor;
    public String deeplink;
    public String type;
    public String menuType;
    public List<String> imagesUrl;
    public List<ItemModel> items;
    public Count count;

    public Tab(){

    }

    protected Tab(Parcel in) {
        key = in.readString();
        title = in.readString();
        byte tmpIsSelected = in.readByte();
        // Decodes the three-state flag: 0 is null, 1 is true and 2 is false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        textColor = in.readString();
        bgColor = in.readString();
        selectedTextColor = in.readString();
        deeplink = in.readString();
        type = in.readString();
        // imagesUrl comes before menuType here, unlike the declaration order, to mirror
        // writeToParcel.
        imagesUrl = in.createStringArrayList();
        menuType = in.readString();
        // items and count need ItemModel and Count to be Parcelable; count is read with Count's
        // class loader.
        items = in.createTypedArrayList(ItemModel.CREATOR);
        count = in.readParcelable(Count.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        // Encodes the Boolean in one byte so that null survives the trip; for example,
        // Boolean.FALSE is written as 2.
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeString(textColor);
        dest.writeString(bgColor);
        dest.writeString(selectedTextColor);
        dest.writeString(deeplink);
        dest.writeString(type);
        dest.writeStringList(imagesUrl);
        dest.writeString(menuType);
        dest.writeTypedList(items);
        dest.writeParcelable(count, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
}
