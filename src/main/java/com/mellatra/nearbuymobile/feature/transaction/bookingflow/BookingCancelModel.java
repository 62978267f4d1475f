/*
 * Parcelable content for a booking cancellation screen: titles, a list of cancel reasons, three
 * calls to action, booking and message ids, an Integer-to-String map, a GA payload, a dialog
 * prompt and refund details. Instances are rebuilt from a Parcel field by field in a fixed order
 * shared with writeToParcel.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.PaymentRefundModel;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingCancelModel extends BaseModel implements Parcelable {

    public String title;
    public String description;
    public String reasonsTitle;
    public ArrayList<CancelReasons> reasons;
    public CTA cta;
    public CTA primaryCta;
    public CTA secondaryCta;
    public String bookingId;
    public String messageId;
    /**
     * Integer keys and String values go through writeMap and readHashMap as generic values, so the
     * map arrives as a HashMap with the same entries; a null map reads back as null.
     */
    public HashMap<Integer, String> gaCdMap;
    public Prompt dialogData;
    public ItemModel.GAPayload gaPayload;
    public PaymentRefundModel paymentRefund;

    /**
     * The only constructor; its read order must mirror writeToParcel exactly, since a Parcel has
     * no field names and one shift makes every later field wrong.
     */
    protected BookingCancelModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        reasonsTitle = in.readString();
        // createTypedArrayList pairs with writeTypedList below; each element is rebuilt by
        // CancelReasons.CREATOR and a null list comes back null.
        reasons = in.createTypedArrayList(CancelReasons.CREATOR);
        cta = in.readParcelable(CTA.class.getClassLoader());
        primaryCta = in.readParcelable(CTA.class.getClassLoader());
        secondaryCta = in.readParcelable(CTA.class.getClassLoader());
        bookingId = in.readString();
        messageId = in.readString();
        // The raw map from readHashMap is assigned unchecked to HashMap<Integer, String>; the
        // class loader passed is used to resolve any Parcelable values.
        gaCdMap = in.readHashMap(HashMap.class.getClassLoader());
        dialogData = in.readParcelable(Prompt.class.getClassLoader());
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        paymentRefund = in.readParcelable(PaymentRefundModel.class.getClassLoader());
    }

    public static final Creator<BookingCancelModel> CREATOR = new Creator<BookingCancelModel>() {
        @Override
        public BookingCancelModel createFromParcel(Parcel in) {
            return new BookingCancelModel(in);
        }

        @Override
        public BookingCancelModel[] newArray(int size) {
            return new BookingCancelModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(reasonsTitle);
        dest.writeTypedList(reasons);
        dest.writeParcelable(cta, flags);
        dest.writeParcelable(primaryCta, flags);
        dest.writeParcelable(secondaryCta, flags);
        dest.writeString(bookingId);
        dest.writeString(messageId);
        dest.writeMap(gaCdMap);
        dest.writeParcelable(dialogData, flags);
        dest.writeParcelable(gaPayload, flags);
        dest.writeParcelable(paymentRefund, flags);
    }
}
