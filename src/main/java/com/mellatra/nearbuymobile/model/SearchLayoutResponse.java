/*
 * Describes a search screen as a list of sections; the outer response is a plain holder. Each
 * SearchSections entry has an id, a title, a payload map, helpText, a showPopular flag and a
 * vertical, and can be passed between Android components as a Parcelable.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchLayoutResponse {

    public ArrayList<SearchSections> sections;

    public static class SearchSections implements Parcelable{

        public String id;
        public String title;
        public HashMap<String, String> payload;
        public String helpText;
        public boolean showPopular;
        public String vertical;

        /**
         * Reads values in the exact order writeToParcel writes them, since the parcel carries no
         * field names.
         */
        protected SearchSections(Parcel in) {
            id = in.readString();
            title = in.readString();
            helpText = in.readString();
            // showPopular is written as one byte, 1 for true and 0 for false, and any non-zero
            // byte reads back as true.
            showPopular = in.readByte() != 0;
            vertical = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(helpText);
            dest.writeByte((byte) (showPopular ? 1 : 0));
            dest.writeString(vertical);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SearchSections> CREATOR = new Creator<SearchSections>() {
            @Override
            public SearchSections createFromParcel(Parcel in) {
                return new SearchSections(in);
            }

            @Override
            public SearchSections[] newArray(int size) {
                return new SearchSections[size];
            }
        };
    }

}
