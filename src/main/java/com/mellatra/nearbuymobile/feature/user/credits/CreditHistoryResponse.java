/*
 * Parcelable data for one credit history response: paging cursor, titles, available balance,
 * records, tabs and the text for an empty result. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and with matching types, or reading back misaligns
 * every later field. Any new field needs a matching write and read at the same position in both
 * places.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CreditHistoryResponse implements Parcelable {
    /**
     * lastRetrievedId and lastHeadingTitle together form the cursor that CreditHistoryFragment
     * sends to ask for the next page; when either is null, paging stops.
     */
    public String lastRetrievedId;
    public String screenTitle;
    public String lastHeadingTitle;
    public AvailableCredits availableCredits;
    public ArrayList<RecordModel> records;
    public ArrayList<Tabs> tabs;
    public String noRecordText;

    protected CreditHistoryResponse(Parcel in) {
        lastRetrievedId = in.readString();
        screenTitle = in.readString();
        lastHeadingTitle = in.readString();
        availableCredits = in.readParcelable(AvailableCredits.class.getClassLoader());
        // Mirrors writeTypedList below; a null list written there reads back as null here, not as
        // an empty list.
        records = in.createTypedArrayList(RecordModel.CREATOR);
        tabs = in.createTypedArrayList(Tabs.CREATOR);
        noRecordText = in.readString();
    }

    public static final Creator<CreditHistoryResponse> CREATOR = new Creator<CreditHistoryResponse>() {
        @Override
        public CreditHistoryResponse createFromParcel(Parcel in) {
            return new CreditHistoryResponse(in);
        }

        @Override
        public CreditHistoryResponse[] newArray(int size) {
            return new CreditHistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastRetrievedId);
        dest.writeString(screenTitle);
        dest.writeString(lastHeadingTitle);
        dest.writeParcelable(availableCredits, flags);
        dest.writeTypedList(records);
        dest.writeTypedList(tabs);
        dest.writeString(noRecordText);
    }

    /**
     * Pairs a title with the balance; its own read order in the constructor matches writeToParcel.
     */
    public static class AvailableCredits implements Parcelable {
        public String title;
        public MyCreditsModel.AvailableBalance availableBalance;

        protected AvailableCredits(Parcel in) {
            title = in.readString();
            availableBalance = in.readParcelable(MyCreditsModel.AvailableBalance.class.getClassLoader());
        }

        public static final Creator<AvailableCredits> CREATOR = new Creator<AvailableCredits>() {
            @Override
            public AvailableCredits createFromParcel(Parcel in) {
                return new AvailableCredits(in);
            }

            @Override
            public AvailableCredits[] newArray(int size) {
                return new AvailableCredits[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeParcelable(availableBalance, flags);
        }
    }
}
