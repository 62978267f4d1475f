/*
 * One parcelable entry in a CreditsScreenItem's records list, whose amount reuses
 * MyCreditsModel.AvailableBalance.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

public class RecordModel extends BaseModel implements Parcelable {

    public String recordType;

    public String title;

    /**
     * Nested parcelable, written with writeParcelable so that a null amount is allowed.
     */
    public MyCreditsModel.AvailableBalance amount;

    public String amountHelperText;

    public String subTitle;

    public String amountPrefix;

    public String descText;

    public String amountSuffix;

    public String eventType;

    public CTA cta;

    public boolean showDividerLine;

    public boolean showShadow;

    /**
     * Reads twelve fields in write order: two strings, the amount, six more strings, the CTA, then
     * two flag bytes. Any new field must be added at the same position in writeToParcel.
     */
    protected RecordModel(Parcel in) {
        recordType = in.readString();
        title = in.readString();
        amount = in.readParcelable(MyCreditsModel.AvailableBalance.class.getClassLoader());
        amountHelperText = in.readString();
        subTitle = in.readString();
        amountPrefix = in.readString();
        descText = in.readString();
        amountSuffix = in.readString();
        eventType = in.readString();
        cta = in.readParcelable(CTA.class.getClassLoader());
        // Each boolean is stored as one byte, and any non-zero value reads back as true.
        showDividerLine = in.readByte() != 0;
        showShadow = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Parcelable needs; the items' createTypedArrayList uses it to rebuild
     * records.
     */
    public static final Creator<RecordModel> CREATOR = new Creator<RecordModel>() {
        @Override
        public RecordModel createFromParcel(Parcel in) {
            return new RecordModel(in);
        }

        @Override
        public RecordModel[] newArray(int size) {
            return new RecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordType);
        dest.writeString(title);
        dest.writeParcelable(amount, flags);
        dest.writeString(amountHelperText);
        dest.writeString(subTitle);
        dest.writeString(amountPrefix);
        dest.writeString(descText);
        dest.writeString(amountSuffix);
        dest.writeString(eventType);
        dest.writeParcelable(cta, flags);
        dest.writeByte((byte) (showDividerLine ? 1 : 0));
        dest.writeByte((byte) (showShadow ? 1 : 0));
    }
}
