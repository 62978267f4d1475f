/*
 * Describes an image by a url, an imageUrl and integer height and width, parcels them in the order
 * url, imageUrl, height, width, and bases equality on url alone.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    public int height;
    public
    String url;
    public String imageUrl;

    public int width;


    public Image() {
    }

    public Image(String url) {
        this.url = url;
    }

    protected Image(Parcel in) {
        url = in.readString();
        imageUrl = in.readString();
        height = in.readInt();
        width = in.readInt();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeInt(height);
        dest.writeInt(width);
    }

    /**
     * Returns true for the same instance. Otherwise an Image argument is replaced by its url, and
     * that value is compared with this url, so a String equal to the url also matches. A null url
     * on this object gives false.
     */
    @Override
    public boolean equals(Object url) {
        if (this == url) {
            return true;
        }
        if (url instanceof Image) {
            url = ((Image) url).url;
        }
        if(this.url == null){
            return false;
        }
        return this.url.equals(url);
    }
}
