/*
 * Parcelable models for the credits screen. MyCreditsModel holds the heading, the
 * CreditsScreenItem rows, and the flag and payload for the additional-section request. Each row
 * nests further parcelable parts, including AvailableBalance and a RecordModel list. Each parcel
 * constructor reads fields in exactly the order its writeToParcel writes them, so any new field
 * must be added at the same position in both.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCreditsModel extends BaseModel implements Parcelable {

    /**
     * Rows in display order; the activity uses this list as the adapter's data.
     */
    public ArrayList<CreditsScreenItem> creditsScreenDetails;
    public String screenTitle;
    /**
     * When true, the activity asks for extra rows using payloadForAdditionalSection.
     */
    public boolean showAdditionalDetails;
    public HashMap<String, String> payloadForAdditionalSection;

    /**
     * Reads the title, then the flag byte, then the typed row list, matching the write order
     * below.
     */
    protected MyCreditsModel(Parcel in) {
        screenTitle = in.readString();
        // The boolean travels as one byte, and any non-zero value reads back as true.
        showAdditionalDetails = in.readByte() != 0;
        creditsScreenDetails = in.createTypedArrayList(CreditsScreenItem.CREATOR);
    }

    /**
     * Static CREATOR that Parcelable needs to rebuild instances and arrays of this model.
     */
    public static final Creator<MyCreditsModel> CREATOR = new Creator<MyCreditsModel>() {
        @Override
        public MyCreditsModel createFromParcel(Parcel in) {
            return new MyCreditsModel(in);
        }

        @Override
        public MyCreditsModel[] newArray(int size) {
            return new MyCreditsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenTitle);
        dest.writeByte((byte) (showAdditionalDetails ? 1 : 0));
        dest.writeTypedList(creditsScreenDetails);
    }

    /**
     * One list row; itemType selects its kind, such as "SFITEM" or "FOOTER" as used by the
     * activity.
     */
    public static class CreditsScreenItem extends BaseModel implements Parcelable {
        public String itemType;
        public String title;
        public String subtitle;
        public String barCode;
        public TextModel infoText;
        public ItemModel.GAPayload gaPayload;
        public AvailableBalance availableBalance;
        public CTA cta;
        public ItemModel itemModel;
        public ArrayList<RecordModel> records;
        public boolean showDividerLine;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemType);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(barCode);
            dest.writeParcelable(infoText, flags);
            dest.writeParcelable(gaPayload, flags);
            dest.writeParcelable(availableBalance, flags);
            dest.writeParcelable(cta, flags);
            dest.writeParcelable(itemModel, flags);
            // Written as a typed list so that createTypedArrayList with RecordModel.CREATOR can
            // rebuild it.
            dest.writeTypedList(records);
            dest.writeByte((byte) (showDividerLine ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CreditsScreenItem> CREATOR = new Creator<CreditsScreenItem>() {
            @Override
            public CreditsScreenItem createFromParcel(Parcel in) {
                return new CreditsScreenItem(in);
            }

            @Override
            public CreditsScreenItem[] newArray(int size) {
                return new CreditsScreenItem[size];
            }
        };

        /**
         * The read order must stay aligned with writeToParcel above: four strings, five
         * parcelables, the records list, then the divider byte.
         */
        protected CreditsScreenItem(Parcel in) {
            itemType = in.readString();
            title = in.readString();
            subtitle = in.readString();
            barCode = in.readString();
            infoText = in.readParcelable(TextModel.class.getClassLoader());
            gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
            availableBalance = in.readParcelable(AvailableBalance.class.getClassLoader());
            cta = in.readParcelable(CTA.class.getClassLoader());
            itemModel = in.readParcelable(ItemModel.class.getClassLoader());
            records = in.createTypedArrayList(RecordModel.CREATOR);
            showDividerLine = in.readByte()!=0;
        }

        /**
         * No-arg constructor used by the activity to build FOOTER rows locally; all fields start
         * as null or false.
         */
        public CreditsScreenItem() {
        }
    }


    /**
     * Text, bold part and color of a balance value, also reused as RecordModel.amount; its three
     * strings are parcelled in the same order both ways.
     */
    public static class AvailableBalance implements Parcelable {
        public String text;
        public String boldText;
        public String color;

        protected AvailableBalance(Parcel in) {
            text = in.readString();
            boldText = in.readString();
            color = in.readString();
        }

        public static final Creator<AvailableBalance> CREATOR = new Creator<AvailableBalance>() {
            @Override
            public AvailableBalance createFromParcel(Parcel in) {
                return new AvailableBalance(in);
            }

            @Override
            public AvailableBalance[] newArray(int size) {
                return new AvailableBalance[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(boldText);
            dest.writeString(color);
        }
    }
}
