/*
 * Parcelable holder for a list of payment offers and an optional omnipresent promo model. The
 * offers are written as a typed list and restored with the item class's CREATOR, and the promo
 * model follows it as a nested parcelable, so reads and writes must keep that order.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;

import java.util.ArrayList;

public class PaymentOffersResponse implements Parcelable {

    public ArrayList<PaymentOffersItemModel> offers;
    public OmnipresentPromoModel omnipresentPromoModel;

    protected PaymentOffersResponse(Parcel in) {
        // createTypedArrayList gives back null when a null list was written, so offers can be null
        // after unparcelling.
        offers = in.createTypedArrayList(PaymentOffersItemModel.CREATOR);
        omnipresentPromoModel = in.readParcelable(OmnipresentPromoModel.class.getClassLoader());
    }

    public static final Creator<PaymentOffersResponse> CREATOR = new Creator<PaymentOffersResponse>() {
        @Override
        public PaymentOffersResponse createFromParcel(Parcel in) {
            return new PaymentOffersResponse(in);
        }

        @Override
        public PaymentOffersResponse[] newArray(int size) {
            return new PaymentOffersResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first and the promo model second, matching the read order in the Parcel
        // constructor.
        dest.writeTypedList(offers);
        dest.writeParcelable(omnipresentPromoModel, flags);
    }
}
