/*
 * Request body for coupon validation and payment offer calls, carrying the order's offers,
 * credits, promo code and payload, booking ids and additional charges. It can travel between
 * Android components as a Parcelable: the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR is how Android rebuilds it.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.AdditionalCharges;

import java.util.ArrayList;
import java.util.List;

public class PromoValidationRequest extends BaseModel implements Parcelable {
    public boolean isTravel;
    public String pcId;
    public ArrayList<PromoOffers> offers;
    public double credits;
    public String promoPayload;
    public String promoCode;
    public ArrayList<String> collectionIds;
    public String workflowType;
    public String offerId;
    public String merchantId;
    public String externalBookingId;
    public List<AdditionalCharges> additionalCharges;
    public String partialPaymentOptionId;

    /**
     * Empty constructor for building a request field by field; every reference field starts null
     * and credits starts at 0.
     */
    public PromoValidationRequest() {
    }

    protected PromoValidationRequest(Parcel in) {
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        isTravel = in.readByte() != 0;
        pcId = in.readString();
        // Typed lists are rebuilt with each element type's CREATOR; a list written as null reads
        // back as null, not empty.
        offers = in.createTypedArrayList(PromoOffers.CREATOR);
        credits = in.readDouble();
        promoPayload = in.readString();
        promoCode = in.readString();
        collectionIds = in.createStringArrayList();
        workflowType = in.readString();
        offerId = in.readString();
        merchantId = in.readString();
        externalBookingId = in.readString();
        additionalCharges = in.createTypedArrayList(AdditionalCharges.CREATOR);
        partialPaymentOptionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor field for field; a new field has to be
        // added at the same position in both.
        dest.writeByte((byte) (isTravel ? 1 : 0));
        dest.writeString(pcId);
        dest.writeTypedList(offers);
        dest.writeDouble(credits);
        dest.writeString(promoPayload);
        dest.writeString(promoCode);
        dest.writeStringList(collectionIds);
        dest.writeString(workflowType);
        dest.writeString(offerId);
        dest.writeString(merchantId);
        dest.writeString(externalBookingId);
        dest.writeTypedList(additionalCharges);
        dest.writeString(partialPaymentOptionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromoValidationRequest> CREATOR = new Creator<PromoValidationRequest>() {
        @Override
        public PromoValidationRequest createFromParcel(Parcel in) {
            return new PromoValidationRequest(in);
        }

        @Override
        public PromoValidationRequest[] newArray(int size) {
            return new PromoValidationRequest[size];
        }
    };
}
