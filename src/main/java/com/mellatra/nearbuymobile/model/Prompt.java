/*
 * Describes a prompt with texts, two optional CTA actions, a dismiss flag, an icon URL and
 * analytics labels, and can travel through a Parcel or through Java serialization. writeToParcel
 * and the Parcel constructor share one field order. The CTAs go through writeParcelable and
 * readParcelable, isDismissible is stored as one byte, and gaCdMap is the final entry.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.io.Serializable;
import java.util.HashMap;

public class Prompt extends BaseModel implements Parcelable, Serializable{

    public String title;
    public String subTitle;
    public String infoText;
    public String orText;
    public CTA primaryCTA;
    public CTA secondaryCTA;
    public boolean isDismissible;
    public String iconUrl;
    public String gaEventCategory;
    public String gaPageLabel;
    public String gaEventAction;
    /**
     * Keyed by Integer. On the Parcel path, writeMap and readHashMap store and restore the boxed
     * key types, and a null map comes back as null.
     */
    public HashMap<Integer, String> gaCdMap;

    /**
     * Lets a Prompt be built empty and then filled field by field.
     */
    public Prompt() {}

    public Prompt(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        infoText = in.readString();
        orText = in.readString();
        // Both CTAs are read with CTA's class loader, and each comes back null when the writer had
        // null.
        primaryCTA = in.readParcelable(CTA.class.getClassLoader());
        secondaryCTA = in.readParcelable(CTA.class.getClassLoader());
        isDismissible = in.readByte() != 0;
        iconUrl = in.readString();
        gaEventCategory = in.readString();
        gaPageLabel = in.readString();
        gaEventAction = in.readString();
        gaCdMap = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Creator<Prompt> CREATOR = new Creator<Prompt>() {
        @Override
        public Prompt createFromParcel(Parcel in) {
            return new Prompt(in);
        }

        @Override
        public Prompt[] newArray(int size) {
            return new Prompt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(infoText);
        dest.writeString(orText);
        dest.writeParcelable(primaryCTA, flags);
        dest.writeParcelable(secondaryCTA, flags);
        dest.writeByte((byte) (isDismissible ? 1 : 0));
        dest.writeString(iconUrl);
        dest.writeString(gaEventCategory);
        dest.writeString(gaPageLabel);
        dest.writeString(gaEventAction);
        dest.writeMap(gaCdMap);
    }
}
