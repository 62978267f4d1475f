/*
 * Parcelable model for a calendar section: header text, price text, an optional visit date and an
 * optional flag for showing the calendar. Each of the two boxed fields is parcelled with a marker
 * byte, so null stays distinct from zero or false.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class CalendarSectionModel extends BaseModel implements Parcelable {

    public String headerText;
    public String priceText;
    public Long dateOfVisit;
    public Boolean showCalander;

    public CalendarSectionModel() {

    }

    protected CalendarSectionModel(Parcel in) {
        headerText = in.readString();
        priceText = in.readString();
        // Byte 0 means no date was written; otherwise the long that follows is the date.
        if (in.readByte() == 0) {
            dateOfVisit = null;
        } else {
            dateOfVisit = in.readLong();
        }
        byte tmpShowCalander = in.readByte();
        // Tri-state byte: 2 restores null, 0 restores false and any other value restores true, so
        // a written 1 reads back as true.
        showCalander = tmpShowCalander == 2 ? null : tmpShowCalander != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerText);
        dest.writeString(priceText);
        if (dateOfVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateOfVisit);
        }
        // Writes 2 for null so the reader can tell an absent flag from false.
        if (showCalander == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (showCalander ? 1 : 0));
        }
    }

    public static final Creator<CalendarSectionModel> CREATOR = new Creator<CalendarSectionModel>() {
        @Override
        public CalendarSectionModel createFromParcel(Parcel in) {
            return new CalendarSectionModel(in);
        }

        @Override
        public CalendarSectionModel[] newArray(int size) {
            return new CalendarSectionModel[size];
        }
    };
}
