/*
 * Parcelable model for a single payment offer: its id, texts, section, visibility flag, icon URL,
 * background image and dialog data. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any field added or moved must change both methods identically.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.ImageV2;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;

public class PaymentOffersItemModel implements Parcelable {
    public String id;
    public String title;
    public int sectionId;
    public boolean isVisible;
    public String subtitle;
    public String iconUrl;
    public ImageV2 bgImage;
    public InAppData dialogData;

    /**
     * Empty constructor for building an instance field by field.
     */
    public PaymentOffersItemModel() {

    }

    protected PaymentOffersItemModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        sectionId = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, because it is written that
        // way in writeToParcel.
        isVisible = in.readByte() != 0;
        subtitle = in.readString();
        iconUrl = in.readString();
        // Nested parcelables are read with their own class loaders so their CREATORs can be found.
        bgImage = in.readParcelable(ImageV2.class.getClassLoader());
        dialogData = in.readParcelable(InAppData.class.getClassLoader());
    }

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Creator<PaymentOffersItemModel> CREATOR = new Creator<PaymentOffersItemModel>() {
        @Override
        public PaymentOffersItemModel createFromParcel(Parcel in) {
            return new PaymentOffersItemModel(in);
        }

        @Override
        public PaymentOffersItemModel[] newArray(int size) {
            return new PaymentOffersItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must mirror the Parcel constructor: id, title, sectionId, isVisible,
        // subtitle, iconUrl, bgImage, dialogData.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(sectionId);
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(iconUrl);
        dest.writeParcelable(bgImage, flags);
        dest.writeParcelable(dialogData, flags);
    }
}
