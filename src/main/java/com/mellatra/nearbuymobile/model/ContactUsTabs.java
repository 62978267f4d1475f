/*
 * Holds one contact-us tab, its title and its list of sections, and parcels it with the sections
 * list first and the title after it.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class ContactUsTabs extends BaseModel implements Parcelable {

    public String title;
    public ArrayList<ContactUsSections> sections;

    protected ContactUsTabs(Parcel in) {
        // The flag byte keeps a null list apart from an empty one, and the ContactUsSections
        // loader lets readList rebuild each section through its CREATOR.
        if (in.readByte() == 1) {
            sections = new ArrayList<ContactUsSections>();
            in.readList(sections, ContactUsSections.class.getClassLoader());
        } else {
            sections = null;
        }
        title = in.readString();
    }

    public static final Creator<ContactUsTabs> CREATOR = new Creator<ContactUsTabs>() {
        @Override
        public ContactUsTabs createFromParcel(Parcel in) {
            return new ContactUsTabs(in);
        }

        @Override
        public ContactUsTabs[] newArray(int size) {
            return new ContactUsTabs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This keeps the sections-then-title order that the constructor reads, so changing the
        // order on one side alone would misread the title.
        if (sections == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(sections);
        }
        dest.writeString(title);
    }
}
