/*
 * Request for a chosen payment mode that can travel both as a Serializable and as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, so a new
 * field has to be added at the same position in both.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PaymentModeRequest implements Serializable,Parcelable {
    public String paymentMode;
    public String checksum;
    public String transactionId;
    public UPIAppsPaymentMode upiApp;
    public String upiId;
    public boolean saveUpi;

    public final static Creator<PaymentModeRequest> CREATOR = new Creator<PaymentModeRequest>() {

        public PaymentModeRequest createFromParcel(Parcel parcel) {
            return new PaymentModeRequest(parcel);
        }

        public PaymentModeRequest[] newArray(int size) {
            return new PaymentModeRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.paymentMode);
        parcel.writeString(this.checksum);
        parcel.writeString(this.transactionId);
        // Passed through writeSerializable, so UPIAppsPaymentMode must be Serializable; the reader
        // casts it back.
        parcel.writeSerializable(this.upiApp);
        parcel.writeString(this.upiId);
        // Stored as byte 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(this.saveUpi ? (byte)1 : (byte)0);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    protected PaymentModeRequest(Parcel in) {
        paymentMode = in.readString();
        checksum = in.readString();
        transactionId = in.readString();
        upiApp = (UPIAppsPaymentMode)in.readSerializable();
        upiId = in.readString();
        saveUpi = in.readByte() != 0;
    }

    /**
     * No-argument constructor for building a request in code; the fields start as null and false.
     */
    public PaymentModeRequest() {
    }
}
