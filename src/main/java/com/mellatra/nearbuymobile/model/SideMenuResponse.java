/*
 * Holds the side-menu entries and a list of permission strings, and lets both be copied through an
 * Android Parcel. writeToParcel writes the item list as a typed list, with each SideMenuItem
 * writing its own fields in turn, then a marker byte and the permission list. The protected
 * constructors read the same sequence back through the CREATOR fields. SideMenuItem also has a
 * public no-argument constructor for building items in code.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute;

import java.util.ArrayList;
import java.util.List;

public class SideMenuResponse extends BaseModel implements Parcelable {

    public ArrayList<SideMenuItem> sideMenuItemList;

    public List<String> requiredPermissionsForFB;

    protected SideMenuResponse(Parcel in) {
        // Rebuilds each item with SideMenuItem.CREATOR. A list written as null comes back as null.
        sideMenuItemList = in.createTypedArrayList(SideMenuItem.CREATOR);
        // The byte 0x01 means a permission list follows, and 0x00 means the field was null. This
        // way null survives the round trip instead of turning into an empty list.
        if (in.readByte() == 0x01) {
            requiredPermissionsForFB = new ArrayList<>();
            in.readList(requiredPermissionsForFB, String.class.getClassLoader());
        } else {
            requiredPermissionsForFB = null;
        }
    }

    public static class SideMenuItem extends BaseModel implements Parcelable {
        public String title;
        public String subtitle;
        public Attribute attributeText;
        public String actionType;
        public Tag tag;
        public String key;
        public String deeplink;
        public String iconUrl;
        public Prompt prompt;
        public String titleColor;
        public int remainingTime;
        public boolean isNew;
        public ItemModel.GAPayload gaPayload;
        /**
         * Not written to the parcel and marked transient, so every constructor, including the
         * parcel one, stamps it with the current clock time in milliseconds. After unparceling it
         * holds the time the item was rebuilt, not when it was first made.
         */
        public transient long responseTime = System.currentTimeMillis();

        public SideMenuItem() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Nested Parcelables use their own class
         * loaders and come back null if null was written. isNew is one byte, where any non-zero
         * value means true.
         */
        protected SideMenuItem(Parcel in) {
            title = in.readString();
            subtitle = in.readString();
            attributeText = in.readParcelable(Attribute.class.getClassLoader());
            actionType = in.readString();
            tag = in.readParcelable(Tag.class.getClassLoader());
            key = in.readString();
            deeplink = in.readString();
            iconUrl = in.readString();
            prompt = in.readParcelable(Prompt.class.getClassLoader());
            titleColor = in.readString();
            remainingTime = in.readInt();
            isNew = in.readByte() != 0;
            gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeParcelable(attributeText, flags);
            dest.writeString(actionType);
            dest.writeParcelable(tag, flags);
            dest.writeString(key);
            dest.writeString(deeplink);
            dest.writeString(iconUrl);
            dest.writeParcelable(prompt, flags);
            dest.writeString(titleColor);
            dest.writeInt(remainingTime);
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeParcelable(gaPayload, flags);
        }

        public static final Creator<SideMenuItem> CREATOR = new Creator<SideMenuItem>() {
            @Override
            public SideMenuItem createFromParcel(Parcel in) {
                return new SideMenuItem(in);
            }

            @Override
            public SideMenuItem[] newArray(int size) {
                return new SideMenuItem[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sideMenuItemList);
        // The marker byte lets the reader tell a null list from an empty one. It must stay in step
        // with the 0x01 check in the parcel constructor.
        if (requiredPermissionsForFB == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(requiredPermissionsForFB);
        }
    }

    public static final Creator<SideMenuResponse> CREATOR = new Creator<SideMenuResponse>() {
        @Override
        public SideMenuResponse createFromParcel(Parcel in) {
            return new SideMenuResponse(in);
        }

        @Override
        public SideMenuResponse[] newArray(int size) {
            return new SideMenuResponse[size];
        }
    };
}
