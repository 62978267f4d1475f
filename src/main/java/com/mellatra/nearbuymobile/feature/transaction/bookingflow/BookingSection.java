/*
 * Holds one section of a booking screen's content, including nested sections, guests, reservation
 * slots and promo data, and carries it across Android Parcels. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. That order differs from the order in
 * which the fields are declared, so a new field must be added at the same spot in both methods.
 * Nullable Integers are written as a presence byte followed by the value. Nested lists and objects
 * rely on each element type's own CREATOR or class loader.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;
import java.util.List;

public class BookingSection extends BaseModel implements Parcelable {
    public String type;
    public String merchantName;
    public String merchantAddress;
    public String cashBackText;
    public String validityText;
    public String heading;
    public String description;
    public Integer maxGuest;
    public String subTitle;
    public String subHeading;
    public String imageUrl;
    public Integer height;
    public Integer width;
    /**
     * Child sections of the same type, parceled recursively with this class's CREATOR.
     */
    public ArrayList<BookingSection> sections;
    public List<MerchantInfo> eventList;
    public CTA cta;
    public String noteText;
    public String descriptionText;
    public String ctaText;
    public String title;
    public String iconUrl;
    public OmnipresentPromoModel omnipresentPromoModel;
    public AppliedPromoModel appliedPromo;
    public String toastMessage;
    public ArrayList<Guest> guests;
    public ArrayList<ReservationSlot> reservationSlots;
    public String hintText;

    public BookingSection() {
    }

    /**
     * Reads in writeToParcel order; a single mismatch shifts every later read onto the wrong
     * bytes.
     */
    protected BookingSection(Parcel in) {
        type = in.readString();
        merchantName = in.readString();
        merchantAddress = in.readString();
        cashBackText = in.readString();
        validityText = in.readString();
        heading = in.readString();
        description = in.readString();
        // A zero byte marks a null Integer; any other byte means an int follows.
        if (in.readByte() == 0) {
            maxGuest = null;
        } else {
            maxGuest = in.readInt();
        }
        subTitle = in.readString();
        subHeading = in.readString();
        imageUrl = in.readString();
        if (in.readByte() == 0) {
            height = null;
        } else {
            height = in.readInt();
        }
        if (in.readByte() == 0) {
            width = null;
        } else {
            width = in.readInt();
        }
        // Uses this class's own CREATOR, so nested sections are rebuilt at any depth.
        sections = in.createTypedArrayList(CREATOR);
        eventList = in.createTypedArrayList(MerchantInfo.CREATOR);
        cta = in.readParcelable(CTA.class.getClassLoader());
        noteText = in.readString();
        descriptionText = in.readString();
        ctaText = in.readString();
        title = in.readString();
        iconUrl = in.readString();
        // guests, reservationSlots and hintText are read before omnipresentPromoModel even though
        // they are declared after it, which matches the write order.
        guests = in.createTypedArrayList(Guest.CREATOR);
        reservationSlots = in.createTypedArrayList(ReservationSlot.CREATOR);
        hintText = in.readString();
        omnipresentPromoModel = in.readParcelable(OmnipresentPromoModel.class.getClassLoader());
        appliedPromo = in.readParcelable(AppliedPromoModel.class.getClassLoader());
        toastMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(merchantName);
        dest.writeString(merchantAddress);
        dest.writeString(cashBackText);
        dest.writeString(validityText);
        dest.writeString(heading);
        dest.writeString(description);
        // Example: a null maxGuest writes only byte 0. A maxGuest of 4 writes byte 1 and then int
        // 4, which the constructor reads back as 4.
        if (maxGuest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxGuest);
        }
        dest.writeString(subTitle);
        dest.writeString(subHeading);
        dest.writeString(imageUrl);
        if (height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(height);
        }
        if (width == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(width);
        }
        // writeTypedList pairs with createTypedArrayList in the constructor, which rebuilds each
        // element with that element type's CREATOR.
        dest.writeTypedList(sections);
        dest.writeTypedList(eventList);
        dest.writeParcelable(cta, flags);
        dest.writeString(noteText);
        dest.writeString(descriptionText);
        dest.writeString(ctaText);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeTypedList(guests);
        dest.writeTypedList(reservationSlots);
        dest.writeString(hintText);
        dest.writeParcelable(omnipresentPromoModel, flags);
        dest.writeParcelable(appliedPromo, flags);
        dest.writeString(toastMessage);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<BookingSection> CREATOR = new Creator<BookingSection>() {
        @Override
        public BookingSection createFromParcel(Parcel in) {
            return new BookingSection(in);
        }

        @Override
        public BookingSection[] newArray(int size) {
            return new BookingSection[size];
        }
    };
}
