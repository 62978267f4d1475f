/*
 * Parcelable room carrying its add-on list, three display strings and the add-on total.
 * AddOnsActivity receives it through an intent, edits the add-ons and total, and returns it.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * This POJO is for Room Model
 */
public class Room implements Parcelable {



    public ArrayList<AddOns> addons;
    public String title, subTitle, label;
    /**
     * Whole-stay add-on total that AddOnsActivity stores on Done, already multiplied by nights
     * when nights is above zero.
     */
    public double addonsTotalPrice;

    /**
     * Leaves addons null and every other field at its default.
     */
    protected Room() {

    }

    protected Room(Parcel in) {

        // Paired with writeTypedList; each element is rebuilt through AddOns.CREATOR.
        addons = in.createTypedArrayList(AddOns.CREATOR);
        title = in.readString();
        subTitle = in.readString();
        label = in.readString();
        addonsTotalPrice = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(addons);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(label);
        dest.writeDouble(addonsTotalPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
