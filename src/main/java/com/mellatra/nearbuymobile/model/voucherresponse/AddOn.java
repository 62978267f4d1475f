/*
 * Carries an add-on between components through a Parcel. Price and quantity each get a presence
 * byte, 0 for absent and 1 for present, before the raw value. The reader checks that byte to
 * decide whether to read a value or leave the field null.
 */
package com.mellatra.nearbuymobile.model.voucherresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An add-on bought with a voucher ("addOns" of a Voucher): its description, unit price and
 * quantity.
 */
public class AddOn implements Parcelable {

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    public AddOn() {
    }

    /**
     * Read in the order writeToParcel writes: desc, then price and quantity, each after a
     * presence byte.
     */
    protected AddOn(Parcel in) {
        desc = in.readString();
        // Each flag must be read before its value. Skipping one would shift every later read: when
        // price is null, only byte 0 was written, so the next byte is already quantity's flag.
        price = in.readByte() == 0 ? null : in.readDouble();
        quantity = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<AddOn> CREATOR = new Creator<AddOn>() {
        @Override
        public AddOn createFromParcel(Parcel in) {
            return new AddOn(in);
        }

        @Override
        public AddOn[] newArray(int size) {
            return new AddOn[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        // For example, price 199.0 with quantity null writes byte 1, then the double 199.0, then
        // byte 0.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
    }
}
