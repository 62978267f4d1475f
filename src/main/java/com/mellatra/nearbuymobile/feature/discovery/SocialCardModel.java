/*
 * Holds an info text, a Cta value and a list of title/count responses, and makes them Parcelable.
 * The only constructor reads from a Parcel, so code outside this package gets instances through
 * CREATOR. Reading and writing must keep the same field order: info text, then cta, then the list
 * marker and list.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SocialCardModel implements Parcelable {
    public String infoText;
    public Cta cta;
    public ArrayList<Responses> responses;

    protected SocialCardModel(Parcel in) {
        infoText = in.readString();
        // writeValue stores a type tag with the value, so readValue can restore cta, including
        // null, using the Cta class loader.
        cta = (Cta) in.readValue(Cta.class.getClassLoader());
        // A marker byte of 1 means a list follows and 0 means the list was null. This keeps a null
        // list distinct from an empty one after a round trip.
        if (in.readByte() == 0x01) {
            responses = new ArrayList<Responses>();
            in.readList(responses, Responses.class.getClassLoader());
        } else {
            responses = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(infoText);
        dest.writeValue(cta);
        // Writes the marker byte read back by the constructor before the list itself.
        if (responses == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(responses);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocialCardModel> CREATOR = new Creator<SocialCardModel>() {
        @Override
        public SocialCardModel createFromParcel(Parcel in) {
            return new SocialCardModel(in);
        }

        @Override
        public SocialCardModel[] newArray(int size) {
            return new SocialCardModel[size];
        }
    };

    /**
     * One response entry, with title and count both kept as strings. Its parcel constructor and
     * writeToParcel use the same two-field order, and it is written into the outer list through
     * writeList.
     */
    public static class Responses implements Parcelable {
        public String title;
        public String count;

        protected Responses(Parcel in) {
            title = in.readString();
            count = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(count);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Responses> CREATOR = new Creator<Responses>() {
            @Override
            public Responses createFromParcel(Parcel in) {
                return new Responses(in);
            }

            @Override
            public Responses[] newArray(int size) {
                return new Responses[size];
            }
        };
    }
}
