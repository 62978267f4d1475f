/*
 * Parcelable, cloneable model of one demographic question: its text, hint, CTA, answer type and
 * format, character limit, selectable Options and chosen values. Two questions are equal when
 * their ids match and hash from the id alike, so hash-based collections treat same-id questions as
 * one. Options follows the same rule when the compared option has an id. Parceling writes and
 * reads the fields in one fixed order that both sides must keep.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;

public class Demographics implements Parcelable, Cloneable {
    public String id;
    public String title;
    public String hintText;
    public CTA cta;
    /**
     * This default applies only to instances built with the no-arg constructor. The Parcel
     * constructor replaces it with whatever value was written, null included.
     */
    public String format = "DD/MM";
    public int maxChar;
    public String answerType;
    public ArrayList<Options> options;
    public String gaKey;
    public ArrayList<String> values;
    public ItemModel.GAPayload gaPayload;

    public static final Creator<Demographics> CREATOR = new Creator<Demographics>() {
        @Override
        public Demographics createFromParcel(Parcel in) {
            return new Demographics(in);
        }

        @Override
        public Demographics[] newArray(int size) {
            return new Demographics[size];
        }
    };

    public Demographics() {

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so adding or reordering a
     * field needs the same change in both methods.
     */
    protected Demographics(Parcel in) {
        id = in.readString();
        title = in.readString();
        hintText = in.readString();
        cta = in.readParcelable(CTA.class.getClassLoader());
        format = in.readString();
        maxChar = in.readInt();
        answerType = in.readString();
        // Options are rebuilt through Options.CREATOR to match the writeTypedList call in
        // writeToParcel.
        options = in.createTypedArrayList(Demographics.Options.CREATOR);
        gaKey = in.readString();
        values = in.createStringArrayList();
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(hintText);
        dest.writeParcelable(cta, flags);
        dest.writeString(format);
        dest.writeInt(maxChar);
        dest.writeString(answerType);
        dest.writeTypedList(options);
        dest.writeString(gaKey);
        dest.writeStringList(values);
        dest.writeParcelable(gaPayload, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Demographics) {
            // Only ids are compared, so two questions with different titles or values but the same
            // id are equal.
            return ((Demographics) obj).id.equals(this.id);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The hash comes from the id alone, matching equals, so equal questions hash the same.
        return this.id.hashCode() * 7;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: the options and values lists, the CTA and gaPayload
        // are shared with the original, so changing a list through the copy changes the original
        // too.
        return super.clone();
    }

    public static class Options implements Parcelable {
        public String imageURL;
        public String imageId;
        public String value;
        public String displayText;
        public String id;

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };

        public Options() {

        }

        /**
         * Fields are read in the same order writeToParcel writes them.
         */
        protected Options(Parcel in) {
            imageURL = in.readString();
            imageId = in.readString();
            value = in.readString();
            displayText = in.readString();
            id = in.readString();

        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageURL);
            dest.writeString(imageId);
            dest.writeString(value);
            dest.writeString(displayText);
            dest.writeString(id);
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof Options) {
                // Comparison by id applies only when the other option has an id. Otherwise
                // equality falls back to identity.
                if (((Options) obj).id != null) {
                    return ((Options) obj).id.equals(this.id);
                }
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // without an id, equality falls back to identity
            if (this.id == null) {
                return super.hashCode();
            }
            return this.id.hashCode() * 7;
        }
    }
}
