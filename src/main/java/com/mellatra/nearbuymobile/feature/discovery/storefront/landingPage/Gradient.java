/*
 * Parcelable holder for gradient colors, an angle and stroke settings, all kept as strings. The
 * Parcel constructor reads the six fields in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both together. Android uses CREATOR to rebuild
 * instances and arrays from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import android.os.Parcel;
import android.os.Parcelable;

public class Gradient implements Parcelable{

    public String startColor;
    public String centerColor;
    public String endColor;
    public String angle;
    public String stroke;
    public String strokeWidth;

    public Gradient(Parcel in) {
        startColor = in.readString();
        centerColor = in.readString();
        endColor = in.readString();
        angle = in.readString();
        stroke = in.readString();
        strokeWidth = in.readString();
    }

    /**
     * Leaves strokeWidth null.
     */
    public Gradient(String startColor, String centerColor, String endColor, String angle, String stroke) {
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        this.angle =angle;
        this.stroke = stroke;

    }

    public Gradient() {

    }

    public static final Creator<Gradient> CREATOR = new Creator<Gradient>() {
        @Override
        public Gradient createFromParcel(Parcel in) {
            return new Gradient(in);
        }

        @Override
        public Gradient[] newArray(int size) {
            return new Gradient[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startColor);
        dest.writeString(centerColor);
        dest.writeString(endColor);
       dest.writeString(angle);
       dest.writeString(stroke);
       dest.writeString(strokeWidth);
    }
}
