/*
 * Parcelable model for a button's call-to-action text and its description, given as an HTML string
 * or as a list of strings, along with a type field. Its only constructor reads from a Parcel, so
 * instances are built from parcelled data. The nested ButtonSection wraps a list of these and
 * parcels it through ButtonDescription.CREATOR. A section round-trips correctly only while each
 * element's write and read orders stay aligned.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ButtonDescription implements Parcelable {
    public String ctaText;
    public String descriptionType;
    public String descriptionHTML;
    public List<String> descriptionList;

    protected ButtonDescription(Parcel in) {
        ctaText = in.readString();
        descriptionType = in.readString();
        descriptionHTML = in.readString();
        // createStringArrayList pairs with writeStringList below and restores a null list as null.
        descriptionList = in.createStringArrayList();
    }

    public static final Creator<ButtonDescription> CREATOR = new Creator<ButtonDescription>() {
        @Override
        public ButtonDescription createFromParcel(Parcel in) {
            return new ButtonDescription(in);
        }

        @Override
        public ButtonDescription[] newArray(int size) {
            return new ButtonDescription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ctaText);
        parcel.writeString(descriptionType);
        parcel.writeString(descriptionHTML);
        // Written last, so it must stay the last read in the constructor.
        parcel.writeStringList(descriptionList);
    }

    /**
     * Parcels nothing but its private list, handing each element to ButtonDescription.CREATOR on
     * the way back in.
     */
    static class ButtonSection implements Parcelable {
        private List<ButtonDescription> ctaDescriptions;

        protected ButtonSection(Parcel in) {
            ctaDescriptions = in.createTypedArrayList(ButtonDescription.CREATOR);
        }

        public static final Creator<ButtonSection> CREATOR = new Creator<ButtonSection>() {
            @Override
            public ButtonSection createFromParcel(Parcel in) {
                return new ButtonSection(in);
            }

            @Override
            public ButtonSection[] newArray(int size) {
                return new ButtonSection[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeTypedList(ctaDescriptions);
        }
    }
}
