/*
 * A Parcelable data holder for a list of promise entries, a footer text, a title, a subtitle and
 * one boolean flag. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back in the order it was written.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.PromisesModel;

import java.util.ArrayList;

public class MellatraPromise extends BaseModel implements Parcelable {
    public ArrayList<PromisesModel> promises;
    public String footerText;
    public String title;
    public String subtitle;
    public boolean isDialogTopCrossVisible;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promises);
        dest.writeString(footerText);
        dest.writeString(title);
        dest.writeString(subtitle);
        // The boolean is stored as a single byte, 1 for true and 0 for false; the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.isDialogTopCrossVisible ? (byte) 1 : (byte) 0);
    }

    public MellatraPromise() {
    }

    protected MellatraPromise(Parcel in) {
        promises = in.createTypedArrayList(PromisesModel.CREATOR);
        footerText = in.readString();
        title = in.readString();
        subtitle = in.readString();
        isDialogTopCrossVisible = in.readByte() != 0;
    }

    public static final Creator<MellatraPromise> CREATOR = new Creator<MellatraPromise>() {
        @Override
        public MellatraPromise createFromParcel(Parcel source) {
            return new MellatraPromise(source);
        }

        @Override
        public MellatraPromise[] newArray(int size) {
            return new MellatraPromise[size];
        }
    };
}
