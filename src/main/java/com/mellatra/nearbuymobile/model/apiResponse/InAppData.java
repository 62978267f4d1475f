/*
 * Holds the content of an in-app message: its type, title, description, images, HTML,
 * call-to-action buttons, promo details and tracking labels. It can be passed as a Parcelable or
 * as a Serializable. The Parcel constructor reads the fields in the order writeToParcel writes
 * them.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InAppData implements Parcelable, Serializable {
    public String inAppResponseType;
    public String title;
    public String description;
    public ArrayList<String> images;
    public boolean blocking;
    public String htmlString;


    /**
     * Gson maps the JSON key "ctas" onto this field, so the Java name can differ from the payload
     * name.
     */
    @SerializedName("ctas")
    public ArrayList<CTA> ctaArrayList;
    public long messageId;

    public ArrayList<String> contentStrings;
    public String promoCode;
    public String promoText;
    public String category;
    public String label;
    public String internalCampaignName;

    /**
     * Builds a minimal message from a title, content lines and a type; every other field stays
     * null, false or 0.
     */
    public InAppData(String title, ArrayList<String> contentStrings, String inAppResponseType) {
        this.inAppResponseType = inAppResponseType;
        this.title = title;
        this.contentStrings = contentStrings;
    }

    public InAppData() {
    }

    protected InAppData(Parcel in) {
        inAppResponseType = in.readString();
        title = in.readString();
        description = in.readString();
        // String lists and the typed CTA list read back as null when they were written as null.
        // The CTA list needs CTA.CREATOR to match writeTypedList.
        images = in.createStringArrayList();
        blocking = in.readByte() != 0;
        htmlString = in.readString();
        ctaArrayList = in.createTypedArrayList(CTA.CREATOR);
        // messageId is a primitive long, so a missing id round-trips as 0.
        messageId = in.readLong();
        contentStrings = in.createStringArrayList();
        promoCode = in.readString();
        promoText = in.readString();
        category = in.readString();
        label = in.readString();
        internalCampaignName = in.readString();
    }

    public static final Creator<InAppData> CREATOR = new Creator<InAppData>() {
        @Override
        public InAppData createFromParcel(Parcel in) {
            return new InAppData(in);
        }

        @Override
        public InAppData[] newArray(int size) {
            return new InAppData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inAppResponseType);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeStringList(images);
        dest.writeByte((byte) (blocking ? 1 : 0));
        dest.writeString(htmlString);
        dest.writeTypedList(ctaArrayList);
        dest.writeLong(messageId);
        dest.writeStringList(contentStrings);
        dest.writeString(promoCode);
        dest.writeString(promoText);
        dest.writeString(category);
        dest.writeString(label);
        dest.writeString(internalCampaignName);
    }
}
