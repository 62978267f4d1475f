/*
 * Holds a response model for the deal detail screen: titles, tabs, option items, a merchant
 * summary, filters, night and order limits and a tracking payload, and lets it travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel form a pair that
 * writes and reads every field in one fixed sequence. That sequence differs from the order the
 * fields are declared in, so both methods must change together. CREATOR rebuilds instances through
 * the Parcel constructor, and the nested Image type follows the same pattern for a single url.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.FamilyFilterModel;
import com.mellatra.nearbuymobile.model.OPFilterModel;

import java.util.ArrayList;

public class OPResponse implements Parcelable {
    public String title;
    public String subtitle;
    public String voucherType;
    public ArrayList<Tab> tabs;
    public ArrayList<OpItem> opItems;
    public OpItem merchantSummary;
    public OPFilterModel filters;
    public String minNights;
    public String maxNights;
    public boolean showInfoStrip;
    public Integer priorityOptions;
    public String offeringType;

    public FamilyFilterModel membersDetails;
    public boolean isMrpVisible;
    public int maxQuantityPerOrder;
    public int maxOptionsInOrder;
    public ItemModel.GAPayload gaPayload;

    public String footerText;
    public ModelCrossSellPrompt crossSellPrompt;
    public String vertical;

    /**
     * Leaves every field at its Java default (null references, false and 0) for callers that set
     * the fields directly.
     */
    public OPResponse(){

    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. A Parcel holds no field
     * names, so reordering or adding a field on only one side shifts every later read and gives
     * wrong values.
     */
    protected OPResponse(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        tabs = in.createTypedArrayList(Tab.CREATOR);
        opItems = in.createTypedArrayList(OpItem.CREATOR);
        merchantSummary = in.readParcelable(OpItem.class.getClassLoader());
        filters = in.readParcelable(OPFilterModel.class.getClassLoader());
        minNights = in.readString();
        maxNights = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        showInfoStrip = in.readByte() != 0;
        // A leading byte marks whether the Integer was present: 0 restores null, and anything else
        // is followed by the int value.
        if (in.readByte() == 0) {
            priorityOptions = null;
        } else {
            priorityOptions = in.readInt();
        }
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        voucherType = in.readString();
        vertical= in.readString();
        isMrpVisible = in.readByte() != 0;
        offeringType = in.readString();
        maxQuantityPerOrder = in.readInt();
        maxOptionsInOrder = in.readInt();
        crossSellPrompt = in.readParcelable(ModelCrossSellPrompt.class.getClassLoader());
        membersDetails = in.readParcelable(FamilyFilterModel.class.getClassLoader());
        footerText=in.readString();
    }

    public static final Creator<OPResponse> CREATOR = new Creator<OPResponse>() {
        @Override
        public OPResponse createFromParcel(Parcel in) {
            return new OPResponse(in);
        }

        @Override
        public OPResponse[] newArray(int size) {
            return new OPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        // Typed lists carry no class names, so the reader must use Tab.CREATOR and OpItem.CREATOR
        // for these same slots.
        dest.writeTypedList(tabs);
        dest.writeTypedList(opItems);
        // writeParcelable stores the class name with the object, which is why the constructor
        // passes a class loader when it reads these nested objects.
        dest.writeParcelable(merchantSummary, flags);
        dest.writeParcelable(filters, flags);
        dest.writeString(minNights);
        dest.writeString(maxNights);
        dest.writeByte((byte) (showInfoStrip ? 1 : 0));
        // For example, null writes the single byte 0, while a value of 3 writes byte 1 and then
        // int 3, which the constructor reads back as 3.
        if (priorityOptions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priorityOptions);
        }
        dest.writeParcelable(gaPayload, flags);
        dest.writeString(voucherType);
        dest.writeString(vertical);
        dest.writeByte((byte) (isMrpVisible ? 1 : 0));
        dest.writeString(offeringType);
        dest.writeInt(maxQuantityPerOrder);
        dest.writeInt(maxOptionsInOrder);
        dest.writeParcelable(crossSellPrompt, flags);
        dest.writeParcelable(membersDetails, flags);
        dest.writeString(footerText);
    }

    /**
     * Carries only a url through a Parcel; it has no no-arg constructor, so instances come from
     * CREATOR.
     */
    static class Image implements Parcelable {
        public String url;

        protected Image(Parcel in) {
            url = in.readString();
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
        }
    }
}
