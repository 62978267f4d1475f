/*
 * Parcelable holder for a customer's purchase groups and an optional deeplink that sends the user
 * somewhere else instead.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.PurchaseGroup;

import java.util.ArrayList;

public class MyPurchaseModel implements Parcelable {
    public ArrayList<PurchaseGroup> purchaseGroups = null;
    public String deeplink = null;

    /**
     * Mirrors the write order; a null list written by writeTypedList reads back as null, not as an
     * empty list.
     */
    protected MyPurchaseModel(Parcel in) {
        purchaseGroups = in.createTypedArrayList(PurchaseGroup.CREATOR);
        deeplink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(purchaseGroups);
        dest.writeString(deeplink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyPurchaseModel() {
    }

    public static final Creator<MyPurchaseModel> CREATOR = new Creator<MyPurchaseModel>() {
        @Override
        public MyPurchaseModel createFromParcel(Parcel in) {
            return new MyPurchaseModel(in);
        }

        @Override
        public MyPurchaseModel[] newArray(int size) {
            return new MyPurchaseModel[size];
        }
    };
}
