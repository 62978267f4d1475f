/*
 * Carries a travel booking request between screens as a Parcelable: deal and option ids, stay
 * dates, rooms with their add-on total, guest info and policy text. Values travel only through
 * writeToParcel and the Parcel constructor, which must read the same fields in the same order.
 * guestDetails is not written, so a copy rebuilt from a parcel has it null.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class TravelFormSubmitRequest implements Parcelable {
    public String dealId;
    public double optionPrice;
    public long checkInDate;
    public long checkOutDate;
    public String optionId;
    public ArrayList<Room> rooms;
    public double addOnTotalPrice;

    public HashMap<String,String> guestDetails;

    public ArrayList<UserInfo> userInfos;

    public String labelText;

    public String cancellationPolicyShort;



    /**
     * The no-argument constructor is protected, so outside this package the class is built through
     * the Parcel path.
     */
    protected TravelFormSubmitRequest() {

    }

    protected TravelFormSubmitRequest(Parcel in) {
        dealId = in.readString();
        optionPrice = in.readDouble();
        checkInDate = in.readLong();
        checkOutDate = in.readLong();
        optionId = in.readString();
        rooms = in.createTypedArrayList(Room.CREATOR);
        addOnTotalPrice = in.readDouble();
        // A presence byte comes before the guest list: 1 means a list follows and is read with
        // UserInfo's class loader, 0 means userInfos stays null.
        byte tmpUserInfos = in.readByte();
        if (tmpUserInfos == 1) {
            userInfos = new ArrayList<>();
            in.readList(userInfos, UserInfo.class.getClassLoader());
        } else {
            userInfos = null;
        }

        labelText = in.readString();
        cancellationPolicyShort = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealId);
        dest.writeDouble(optionPrice);
        dest.writeLong(checkInDate);
        dest.writeLong(checkOutDate);
        dest.writeString(optionId);
        // Rooms are written as a typed list and read back with Room.CREATOR. A null rooms list
        // therefore also comes back null.
        dest.writeTypedList(rooms);
        dest.writeDouble(addOnTotalPrice);
        if (userInfos == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(userInfos);
        }
        dest.writeString(labelText);
        dest.writeString(cancellationPolicyShort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TravelFormSubmitRequest> CREATOR = new Creator<TravelFormSubmitRequest>() {
        @Override
        public TravelFormSubmitRequest createFromParcel(Parcel in) {
            return new TravelFormSubmitRequest(in);
        }

        @Override
        public TravelFormSubmitRequest[] newArray(int size) {
            return new TravelFormSubmitRequest[size];
        }
    };
}
