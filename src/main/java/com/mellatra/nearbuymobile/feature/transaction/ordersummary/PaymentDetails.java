/*
 * A parcelable row of the payment summary that OsSummaryAdapter displays. It carries display text,
 * an amount, a type, a separator style and a visibility flag. The Parcel constructor and
 * writeToParcel handle the seven fields in the same order.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.util.TextModel;

public class PaymentDetails extends BaseModel implements Parcelable {
    /**
     * Defaults to an empty string, not null, for instances built with the no-argument constructor.
     */
    public String id = "";
    public TextModel title;
    public TextModel subTitle;
    public double amount;
    public String type;
    public String separatorType;
    /**
     * Defaults to true, so OsSummaryAdapter shows rows unless a caller clears the flag.
     */
    public boolean isSelected = true;

    /**
     * Reads fields in the same order writeToParcel writes them; the flag travels as one byte,
     * where nonzero means true.
     */
    protected PaymentDetails(Parcel in) {
        id = in.readString();
        title = in.readParcelable(TextModel.class.getClassLoader());
        subTitle = in.readParcelable(TextModel.class.getClassLoader());
        amount = in.readDouble();
        type = in.readString();
        separatorType = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    public PaymentDetails(){

    }

    /**
     * Package-private, so only code in this package can build a fully populated row.
     */
    PaymentDetails(String id, TextModel title, TextModel subTitle, double amount, String type, String separatorType, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.amount = amount;
        this.type = type;
        this.separatorType = separatorType;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subTitle, flags);
        dest.writeDouble(amount);
        dest.writeString(type);
        dest.writeString(separatorType);
        // The last field written, matching the final read in the Parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
