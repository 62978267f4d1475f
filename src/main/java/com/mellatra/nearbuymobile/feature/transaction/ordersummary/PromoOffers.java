/*
 * Parcelable offer line used in promo validation: offer id, quantity, two prices, an MRP
 * visibility flag and an optional list of selected dates. The nullable date list goes through the
 * parcel behind a presence byte, 1 for a list and 0 for null, so a null list comes back as null
 * rather than empty. Reads and writes must keep the same field order.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

class PromoOffers extends BaseModel implements Parcelable{
    String ofrId;
    int qty;
    double mrp;
    double msp;
    public boolean isMrpVisible;

    public ArrayList<Long> selectedDates;

    PromoOffers(){

    }

    PromoOffers(Parcel in) {
        ofrId = in.readString();
        qty = in.readInt();
        mrp = in.readDouble();
        msp = in.readDouble();
        isMrpVisible = in.readByte() != 0;
        // The presence byte decides whether a list follows, which keeps null apart from an empty
        // list on the way back.
        if (in.readByte() == 1) {
            selectedDates = new ArrayList<>();
            // The Long class loader is passed so the boxed date values can be read from the
            // parcel.
            in.readList(selectedDates, Long.class.getClassLoader());
        } else {
            selectedDates = null;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ofrId);
        dest.writeInt(qty);
        dest.writeDouble(mrp);
        dest.writeDouble(msp);
        dest.writeByte((byte) (isMrpVisible ? 1 : 0));
        // Writes 0 alone for a null list, or 1 followed by the list, matching the read in the
        // Parcel constructor.
        if (selectedDates == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(selectedDates);
        }
    }

    public static final Creator<PromoOffers> CREATOR = new Creator<PromoOffers>() {
        @Override
        public PromoOffers createFromParcel(Parcel in) {
            return new PromoOffers(in);
        }

        @Override
        public PromoOffers[] newArray(int size) {
            return new PromoOffers[size];
        }
    };



}
