/*
 * Parcelable pair of a facility name and its icon URL. writeToParcel writes name then iconUrl, and
 * the Parcel constructor reads them in that same order; CREATOR rebuilds instances from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Facilities extends BaseModel implements Parcelable {

    public String name;
    public String iconUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Facilities(Parcel in) {
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    public static final Creator<Facilities> CREATOR = new Creator<Facilities>() {
        @Override
        public Facilities createFromParcel(Parcel source) {
            return new Facilities(source);
        }

        @Override
        public Facilities[] newArray(int size) {
            return new Facilities[size];
        }
    };
}
