/*
 * ReservationSlots bundles screen and footer titles, discounts before and after a promo, vertical
 * and category ids, guests per table, a call type, a list of BookingSection entries with a
 * String-to-Integer sectionIndex map, and promo and analytics payloads. It is Parcelable so the
 * whole set can be passed between Android components, and ReservationSlotsEvent carries it as an
 * event payload. The constructor reads values in the same sequence writeToParcel writes them,
 * which differs from the declaration order.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.Discount;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ReservationSlots extends BaseModel implements Parcelable {
    public String screenTitle;
    public String screenSubtitle;
    public String footerTitle;
    public Discount discount;
    public Discount discountAfterPromo;
    public String vertical;
    public String categoryId;
    public Integer guestPerTable;
    public String callType;
    /**
     * Written with writeSerializable rather than field by field, so it is read back as a
     * Serializable and cast to HashMap; a null map stays null.
     */
    public HashMap<String, Integer> sectionIndex;
    public ArrayList<BookingSection> sections;
    public String variant;
    public String validityDateText;
    public String pcId;
    public String promoPayload;
    public ItemModel.GAPayload gaPayload;
    public ItemModel.GAPayload eventCategoryPayload;


    /**
     * No-arg constructor for building the object directly; every field starts as null.
     */
    public ReservationSlots() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenTitle);
        dest.writeString(this.screenSubtitle);
        dest.writeString(this.footerTitle);
        dest.writeParcelable(this.discount, flags);
        dest.writeParcelable(this.discountAfterPromo, flags);
        dest.writeString(this.vertical);
        dest.writeString(this.categoryId);
        // guestPerTable is boxed, so writeValue tags it and a null count reads back as null
        // instead of 0.
        dest.writeValue(this.guestPerTable);
        dest.writeString(this.callType);
        dest.writeString(this.variant);
        dest.writeString(this.validityDateText);
        dest.writeString(this.pcId);
        dest.writeParcelable(this.gaPayload, flags);
        // writeTypedList writes the list size, then writes each BookingSection through its own
        // writeToParcel, and createTypedArrayList rebuilds the list with BookingSection.CREATOR. A
        // null list writes size -1 and reads back as null.
        dest.writeTypedList(this.sections);
        dest.writeSerializable(this.sectionIndex);
        dest.writeString(this.promoPayload);
        dest.writeParcelable(this.eventCategoryPayload, flags);

    }

    protected ReservationSlots(Parcel in) {
        this.screenTitle = in.readString();
        this.screenSubtitle = in.readString();
        this.footerTitle = in.readString();
        this.discount = in.readParcelable(Discount.class.getClassLoader());
        this.discountAfterPromo = in.readParcelable(Discount.class.getClassLoader());
        this.vertical = in.readString();
        this.categoryId = in.readString();
        this.guestPerTable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.callType = in.readString();
        this.variant = in.readString();
        this.validityDateText = in.readString();
        this.pcId = in.readString();
        this.gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        this.sections = in.createTypedArrayList(BookingSection.CREATOR);
        this.sectionIndex = (HashMap<String, Integer>) in.readSerializable();
        this.promoPayload = in.readString();
        this.eventCategoryPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
    }

    public static final Creator<ReservationSlots> CREATOR = new Creator<ReservationSlots>() {
        @Override
        public ReservationSlots createFromParcel(Parcel source) {
            return new ReservationSlots(source);
        }

        @Override
        public ReservationSlots[] newArray(int size) {
            return new ReservationSlots[size];
        }
    };
}
