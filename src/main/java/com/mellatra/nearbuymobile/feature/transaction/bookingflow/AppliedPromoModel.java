/*
 * Parcelable description of a promo code applied to a booking: ids, display texts, whether a
 * remove button shows, and a nested Prompt.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.Prompt;

public class AppliedPromoModel extends BaseModel implements Parcelable {

    public String pcId;
    public String promoCode;
    public String promoCodeText;
    public String promoDisplayText;
    public String appliedText;
    /**
     * Boxed, so it may be null; writeValue and readValue keep a null through the Parcel, which a
     * primitive boolean write could not.
     */
    public Boolean showRemoveButton;
    public Prompt appliedInfoText;

    /**
     * Write order is five strings, the boxed Boolean, then the Prompt; the Parcel constructor
     * reads in the same order and both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pcId);
        dest.writeString(promoCode);
        dest.writeString(promoCodeText);
        dest.writeString(promoDisplayText);
        dest.writeString(appliedText);
        dest.writeValue(showRemoveButton);
        dest.writeParcelable(appliedInfoText, flags);
    }

    public AppliedPromoModel() {
    }

    protected AppliedPromoModel(Parcel in) {
        pcId = in.readString();
        promoCode = in.readString();
        promoCodeText = in.readString();
        promoDisplayText = in.readString();
        appliedText = in.readString();
        // readValue returns Object, so the cast is needed; a value written as null reads back as
        // null and the cast still passes.
        showRemoveButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        appliedInfoText = in.readParcelable(Prompt.class.getClassLoader());
    }

    public static final Creator<AppliedPromoModel> CREATOR = new Creator<AppliedPromoModel>() {
        @Override
        public AppliedPromoModel createFromParcel(Parcel in) {
            return new AppliedPromoModel(in);
        }

        @Override
        public AppliedPromoModel[] newArray(int size) {
            return new AppliedPromoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
