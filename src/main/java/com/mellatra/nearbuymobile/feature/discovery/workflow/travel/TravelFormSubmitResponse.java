/*
 * Holds the server reply to the travel form submission and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order, with a one-byte marker before the option price list so that a null
 * list survives the round trip. CREATOR rebuilds instances through that constructor.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantAdditionalInfo;

import java.util.ArrayList;

public class TravelFormSubmitResponse extends BaseModel implements Parcelable {
    public String id;
    public ArrayList<OptionPrice> optionPrices;
    public String cancellationPolicyShort;
    public MerchantAdditionalInfo bookingSummaryDetails;
    public String cancellationPolicyPayload;
    public String toastErrorMsg;

    protected TravelFormSubmitResponse(Parcel in) {
        id = in.readString();
        // A 0x01 marker means writeToParcel found a non-null list; any other byte leaves
        // optionPrices null rather than empty.
        if (in.readByte() == 0x01) {
            optionPrices = new ArrayList<OptionPrice>();
            in.readList(optionPrices, OptionPrice.class.getClassLoader());
        } else {
            optionPrices = null;
        }
        cancellationPolicyShort = in.readString();
        // readValue returns whatever writeValue stored, including null, so this cast holds only
        // while writeToParcel keeps writing this field with writeValue.
        bookingSummaryDetails = (MerchantAdditionalInfo) in.readValue(MerchantAdditionalInfo.class.getClassLoader());
        cancellationPolicyPayload = in.readString();
        toastErrorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (optionPrices == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Each element is written with writeValue-style type information, which readList
            // resolves through the OptionPrice class loader on the way back.
            dest.writeList(optionPrices);
        }
        dest.writeString(cancellationPolicyShort);
        dest.writeValue(bookingSummaryDetails);
        dest.writeString(cancellationPolicyPayload);
        dest.writeString(toastErrorMsg);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TravelFormSubmitResponse> CREATOR = new Parcelable.Creator<TravelFormSubmitResponse>() {
        @Override
        public TravelFormSubmitResponse createFromParcel(Parcel in) {
            return new TravelFormSubmitResponse(in);
        }

        @Override
        public TravelFormSubmitResponse[] newArray(int size) {
            return new TravelFormSubmitResponse[size];
        }
    };
}
