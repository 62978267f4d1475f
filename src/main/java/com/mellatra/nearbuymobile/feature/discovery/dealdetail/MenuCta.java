/*
 * Parcelable model for a menu call-to-action: title, tabs, a new flag, web URL, HTML description,
 * single menu image URLs, colours and a title description. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MenuCta implements Parcelable {

    public String title;
    public List<Tab> menuTabs;
    public boolean isNew;
    public String webUrl;
    public String descriptionHTML;
    public List<String> singleMenuImages;
    public String bgColor;
    public String textColor;
    public String titleDesc;

    public MenuCta() {}

    protected MenuCta(Parcel in) {
        title = in.readString();
        // createTypedArrayList pairs with writeTypedList and returns null when a null list was
        // written, so a null menuTabs survives the round trip.
        menuTabs = in.createTypedArrayList(Tab.CREATOR);
        // isNew is stored as one byte, 1 for true and 0 for false.
        isNew = in.readByte() != 0;
        webUrl = in.readString();
        descriptionHTML = in.readString();
        singleMenuImages = in.createStringArrayList();
        bgColor = in.readString();
        textColor = in.readString();
        titleDesc = in.readString();
    }

    public static final Creator<MenuCta> CREATOR = new Creator<MenuCta>() {
        @Override
        public MenuCta createFromParcel(Parcel in) {
            return new MenuCta(in);
        }

        @Override
        public MenuCta[] newArray(int size) {
            return new MenuCta[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(menuTabs);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(webUrl);
        dest.writeString(descriptionHTML);
        dest.writeStringList(singleMenuImages);
        dest.writeString(bgColor);
        dest.writeString(textColor);
        dest.writeString(titleDesc);
    }
}
