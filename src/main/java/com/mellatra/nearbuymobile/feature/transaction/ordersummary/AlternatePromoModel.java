/*
 * Holds six strings describing an alternate promo offer so they can travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order. Adding, removing or reordering a field therefore
 * means changing both places together, or every later field will be read into the wrong slot.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

public class AlternatePromoModel implements Parcelable  {
    public String promoCodeHeader;
    public String promoCode;
    public String promoDiscountText;
    public String promoDiscount;
    public String message1;
    public String message2;


    /**
     * The write order here must match the read order in the Parcel constructor; a null field is
     * written as a null string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCodeHeader);
        dest.writeString(this.promoCode);
        dest.writeString(this.promoDiscountText);
        dest.writeString(this.promoDiscount);
        dest.writeString(this.message1);
        dest.writeString(this.message2);
    }

    public AlternatePromoModel() {
    }

    protected AlternatePromoModel(Parcel in) {
        this.promoCodeHeader = in.readString();
        this.promoCode = in.readString();
        this.promoDiscountText = in.readString();
        this.promoDiscount = in.readString();
        this.message1 = in.readString();
        this.message2 = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<AlternatePromoModel> CREATOR = new Parcelable.Creator<AlternatePromoModel>() {
        @Override
        public AlternatePromoModel createFromParcel(Parcel source) {
            return new AlternatePromoModel(source);
        }

        @Override
        public AlternatePromoModel[] newArray(int size) {
            return new AlternatePromoModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
