/*
 * Holds the result of applying a promo code to an order: the old and new totals, cashback, offers,
 * error text, the applied or alternate promo, and several display objects. It round-trips through
 * an Android Parcel, and the constructor must read every field in the exact order writeToParcel
 * writes them. Offers come first, then the two nullable totals, then the nested parcelables and
 * strings.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.Discount;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.AppliedPromoModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.AlternatePromoModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.ConversionModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OsSections;
import com.mellatra.nearbuymobile.model.CreditsStateAfterPromoObj;
import com.mellatra.nearbuymobile.model.DialogModel;
import com.mellatra.nearbuymobile.model.Offers;

import java.util.ArrayList;

public class CouponValidationResponse implements Parcelable {
    public Cashback cashback;
    public Double oldTotalPrice;
    public Double newTotalPrice;
    public ArrayList<Offers> offers;
    public String promoErrorMsg;
    public AlternatePromoModel alternatePromo;
    public AppliedPromoModel appliedPromo;
    public Discount discountAfterPromo;
    public ConversionModel conversionText;
    public CreditsStateAfterPromoObj creditsState;
    public DialogModel successPopup;
    public String promoText;
    public OsSections partialPaymentObj;

    public CouponValidationResponse() {
    }

    protected CouponValidationResponse(Parcel in) {
        // createTypedArrayList rebuilds the list with the Offers CREATOR to match writeTypedList
        // on the write side; a list written as null reads back as null.
        offers = in.createTypedArrayList(Offers.CREATOR);
        // Each nullable total is preceded by a presence byte: 0 means null and no double follows,
        // 1 means a double follows. For example, a null oldTotalPrice with newTotalPrice 450.0
        // writes byte 0, then byte 1, then 450.0.
        if (in.readByte() == 0) {
            oldTotalPrice = null;
        } else {
            oldTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            newTotalPrice = null;
        } else {
            newTotalPrice = in.readDouble();
        }
        // Nested objects are read with their own class loaders so their CREATORs can be found;
        // each one must be written by writeParcelable in this same position.
        cashback = in.readParcelable(Cashback.class.getClassLoader());
        promoErrorMsg = in.readString();
        alternatePromo = in.readParcelable(AlternatePromoModel.class.getClassLoader());
        appliedPromo = in.readParcelable(AppliedPromoModel.class.getClassLoader());
        discountAfterPromo = in.readParcelable(Discount.class.getClassLoader());
        conversionText = in.readParcelable(ConversionModel.class.getClassLoader());
        creditsState = in.readParcelable(CreditsStateAfterPromoObj.class.getClassLoader());
        successPopup = in.readParcelable(DialogModel.class.getClassLoader());
        promoText = in.readString();
        partialPaymentObj = in.readParcelable(OsSections.class.getClassLoader());
    }

    public static final Creator<CouponValidationResponse> CREATOR = new Creator<CouponValidationResponse>() {
        @Override
        public CouponValidationResponse createFromParcel(Parcel in) {
            return new CouponValidationResponse(in);
        }

        @Override
        public CouponValidationResponse[] newArray(int size) {
            return new CouponValidationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(offers);
        if (oldTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oldTotalPrice);
        }
        if (newTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(newTotalPrice);
        }
        dest.writeParcelable(cashback, flags);
        dest.writeString(promoErrorMsg);
        dest.writeParcelable(alternatePromo, flags);
        dest.writeParcelable(appliedPromo, flags);
        dest.writeParcelable(discountAfterPromo, flags);
        dest.writeParcelable(conversionText, flags);
        dest.writeParcelable(creditsState, flags);
        dest.writeParcelable(successPopup, flags);
        dest.writeString(promoText);
        // partialPaymentObj is last on both sides, so a field added after it must also be appended
        // at the end of the constructor.
        dest.writeParcelable(partialPaymentObj, flags);
    }
}
