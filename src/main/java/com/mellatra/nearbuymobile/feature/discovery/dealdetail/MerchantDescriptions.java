/*
 * Holds one description section as MerchantDescriptionAdapter consumes it, and lets it travel
 * inside an Intent as a Parcelable. writeToParcel and the Parcel constructor must visit the fields
 * in exactly the same order, because a Parcel stores values by position with no names. A new field
 * therefore has to go into matching places in both methods. CREATOR is the entry point Android
 * uses to rebuild single instances and arrays.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;

public class MerchantDescriptions extends BaseModel implements Parcelable {
    public String type;
    public String heading;
    public String description;
    public CTA cta;
    public String descriptionType;
    public ArrayList<OpeningHours> openingHours;
    public ArrayList<Facilities> iconDescriptions;
    public ArrayList<Image> images;
    public ArrayList<String> bulletPoints;
    public ArrayList<String> descriptionList;
    public ArrayList<String> descriptionSteps;
    public String descriptionHTML;
    public boolean showSetDatesCTA;
    public boolean isDialogTopCrossVisible;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.heading);
        dest.writeString(this.description);
        dest.writeParcelable(this.cta, flags);
        dest.writeString(this.descriptionType);
        // Typed lists rely on each element class writing itself. A null list is written as a
        // length of -1 and comes back as null from createTypedArrayList, so null and empty lists
        // stay distinct.
        dest.writeTypedList(this.openingHours);
        dest.writeTypedList(this.iconDescriptions);
        dest.writeTypedList(this.images);
        dest.writeStringList(this.bulletPoints);
        dest.writeStringList(this.descriptionList);
        dest.writeStringList(this.descriptionSteps);
        dest.writeString(this.descriptionHTML);
        // Booleans are written as a single byte, 1 for true and 0 for false. When read back, any
        // non-zero byte means true.
        dest.writeByte(this.showSetDatesCTA ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDialogTopCrossVisible ? (byte) 1 : (byte) 0);
    }

    public MerchantDescriptions() {
    }

    protected MerchantDescriptions(Parcel in) {
        this.type = in.readString();
        this.heading = in.readString();
        this.description = in.readString();
        // CTA's own class loader is passed so that readParcelable can find its CREATOR.
        this.cta = in.readParcelable(CTA.class.getClassLoader());
        this.descriptionType = in.readString();
        this.openingHours = in.createTypedArrayList(OpeningHours.CREATOR);
        this.iconDescriptions = in.createTypedArrayList(Facilities.CREATOR);
        this.images = in.createTypedArrayList(Image.CREATOR);
        this.bulletPoints = in.createStringArrayList();
        this.descriptionList = in.createStringArrayList();
        this.descriptionSteps = in.createStringArrayList();
        this.descriptionHTML = in.readString();
        this.showSetDatesCTA = in.readByte() != 0;
        this.isDialogTopCrossVisible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<MerchantDescriptions> CREATOR = new Parcelable.Creator<MerchantDescriptions>() {
        @Override
        public MerchantDescriptions createFromParcel(Parcel source) {
            return new MerchantDescriptions(source);
        }

        @Override
        public MerchantDescriptions[] newArray(int size) {
            return new MerchantDescriptions[size];
        }
    };
}
