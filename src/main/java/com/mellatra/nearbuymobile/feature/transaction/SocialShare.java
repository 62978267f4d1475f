/*
 * Share link and texts for a transaction, passable both as a Parcelable between Android components
 * and through Java serialization.
 */
package com.mellatra.nearbuymobile.feature.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SocialShare implements Parcelable, Serializable {
    public String url;
    public String shareText;
    public String shareTextOnPurchase;
    public String shareSubjectOnPurchase;

    public SocialShare() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; a null string survives the
     * round trip as null.
     */
    protected SocialShare(Parcel in) {
        url = in.readString();
        shareText = in.readString();
        shareTextOnPurchase = in.readString();
        shareSubjectOnPurchase = in.readString();
    }

    public static final Creator<SocialShare> CREATOR = new Creator<SocialShare>() {
        @Override
        public SocialShare createFromParcel(Parcel in) {
            return new SocialShare(in);
        }

        @Override
        public SocialShare[] newArray(int size) {
            return new SocialShare[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(shareText);
        dest.writeString(shareTextOnPurchase);
        dest.writeString(shareSubjectOnPurchase);
    }
}
