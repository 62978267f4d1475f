/*
 * Moves OTP-screen details between Android components as a Parcelable: phone number, digit count,
 * sender names, resend rules and separate extra payloads for resend and validate. CREATOR calls
 * the protected constructor, which must read fields in exactly the order writeToParcel writes
 * them. Nullable Integer, Long and the list each get a leading flag byte, 0 for null and 1 for
 * present.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.DealOption;

import java.util.ArrayList;
import java.util.HashMap;

public class GenerateWalletOTPResponse  implements android.os.Parcelable {
    public String phoneNumber;
    public Integer otpDigitCount;
    public ArrayList<String> senderName;
    public String screenTitle;
    public Boolean resentOtpAllowed;
    public Long resendOtpInterval;
    public HashMap<String, String> additionalPayloadForResend;
    public HashMap<String, String> additionalPayloadForValidate;
    public String gaScreenName;
    public String gaPageLabel;
    public String gaEventCategory;



    /**
     * A flag byte of 0 skips the value read, so when otpDigitCount was null the very next byte
     * read is the sender-list flag.
     */
    protected GenerateWalletOTPResponse(Parcel in) {
        phoneNumber = in.readString();
        if (in.readByte() == 0) {
            otpDigitCount = null;
        } else {
            otpDigitCount = in.readInt();
        }
        // The list is rebuilt only when its flag is exactly 1, the value writeToParcel writes for
        // a non-null list.
        if (in.readByte() == 0x01) {
            senderName = new ArrayList<String>();
            in.readList(senderName, DealOption.class.getClassLoader());
        } else {
            senderName = null;
        }
        screenTitle = in.readString();
        // 0x02 marks a null Boolean
        byte resentOtpAllowedVal = in.readByte();
        // Any byte other than 0x02 or 0x00 counts as true, so the 0x01 that writeToParcel writes
        // reads back as TRUE.
        resentOtpAllowed = resentOtpAllowedVal == 0x02 ? null : resentOtpAllowedVal != 0x00;
        if (in.readByte() == 0) {
            resendOtpInterval = null;
        } else {
            resendOtpInterval = in.readLong();
        }
        // The maps have no flag byte of their own and rely on Parcel's map encoding; resend is
        // read before validate, matching the write order.
        additionalPayloadForResend = in.readHashMap(HashMap.class.getClassLoader());
        additionalPayloadForValidate = in.readHashMap(HashMap.class.getClassLoader());
        gaScreenName=in.readString();
        gaPageLabel=in.readString();
        gaEventCategory = in.readString();
    }



    /**
     * Writing one field out of order would shift every later read in the constructor, for example
     * screenTitle would read bytes meant for another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        if (otpDigitCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(otpDigitCount);
        }
        if (senderName == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(senderName);
        }
        dest.writeString(screenTitle);
        // One byte encodes three states: 0x02 for null, 0x01 for true, 0x00 for false.
        if (resentOtpAllowed == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (resentOtpAllowed ? 0x01 : 0x00));
        }
        if (resendOtpInterval == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(resendOtpInterval);
        }
        dest.writeMap(additionalPayloadForResend);
        dest.writeMap(additionalPayloadForValidate);
        dest.writeString(gaScreenName);
        dest.writeString(gaPageLabel);
        dest.writeString(gaEventCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android locates this static field by name to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<GenerateWalletOTPResponse> CREATOR = new Creator<GenerateWalletOTPResponse>() {
        @Override
        public GenerateWalletOTPResponse createFromParcel(Parcel in) {
            return new GenerateWalletOTPResponse(in);
        }

        @Override
        public GenerateWalletOTPResponse[] newArray(int size) {
            return new GenerateWalletOTPResponse[size];
        }
    };

}
