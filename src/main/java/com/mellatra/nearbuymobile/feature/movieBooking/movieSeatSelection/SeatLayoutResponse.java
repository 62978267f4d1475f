/*
 * Parcelable form of a seat layout: show text, a list of seating areas, a session expiry time, ids
 * and movie details. The nested ModelAreas and Row types parcel themselves in the same way. Each
 * type's Parcel constructor reads its fields in exactly the order its writeToParcel writes them.
 * The only constructors declared take a Parcel.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.MovieDetails;

import java.util.ArrayList;

public class SeatLayoutResponse implements Parcelable {
    public String pageTitle;
    public String showTimings;
    public String theatreLocation;
    public String language;
    public ArrayList<ModelAreas> areas;
    public long sessionExpiryTime;
    public String transactionId;
    public String merchantId;
    public MovieDetails movieDetails;
    public String dealId;
    public String screenName;
    public String productId;

    /**
     * Reads must mirror writeToParcel field for field. dealId comes before movieDetails here,
     * unlike the declaration order, so any change to one side needs the same change on the other.
     */
    protected SeatLayoutResponse(Parcel in) {
        pageTitle = in.readString();
        showTimings = in.readString();
        theatreLocation = in.readString();
        language = in.readString();
        areas = in.createTypedArrayList(ModelAreas.CREATOR);
        sessionExpiryTime = in.readLong();
        transactionId = in.readString();
        merchantId = in.readString();
        dealId = in.readString();
        // Uses the MovieDetails class loader so that the class name stored by writeParcelable can
        // be resolved; a null movieDetails comes back as null.
        movieDetails = in.readParcelable(MovieDetails.class.getClassLoader());
        screenName = in.readString();
        productId = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitle);
        dest.writeString(showTimings);
        dest.writeString(theatreLocation);
        dest.writeString(language);
        dest.writeTypedList(areas);
        dest.writeLong(sessionExpiryTime);
        dest.writeString(transactionId);
        dest.writeString(merchantId);
        dest.writeString(dealId);
        // writeParcelable records the class name before the contents, which is what readParcelable
        // relies on.
        dest.writeParcelable(movieDetails, flags);
        dest.writeString(screenName);
        dest.writeString(productId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SeatLayoutResponse> CREATOR = new Parcelable.Creator<SeatLayoutResponse>() {
        @Override
        public SeatLayoutResponse createFromParcel(Parcel source) {
            return new SeatLayoutResponse(source);
        }

        @Override
        public SeatLayoutResponse[] newArray(int size) {
            return new SeatLayoutResponse[size];
        }
    };


    /**
     * One seating area: price, names, offer id, category code, rows and layout counts. The seats
     * list is not written to the parcel, so an area rebuilt from a parcel has seats set to null.
     */
    public static class ModelAreas implements Parcelable {
        public double price;
        public String name;
        public String displayText;
        public long offerId;
        public String categoryCode;
        public ArrayList<Row> rows;
        public ArrayList<ModelRows> seats;
        public int number;
        public boolean has_current_order;
        public int maxSeats;
        public int rowsCount;
        public int columnsCount;

        protected ModelAreas(Parcel in) {
            price = in.readDouble();
            name = in.readString();
            displayText = in.readString();
            // Row entries are parcelled by Row itself and restored through Row.CREATOR.
            rows = in.createTypedArrayList(Row.CREATOR);
            number = in.readInt();
            maxSeats = in.readInt();
            rowsCount = in.readInt();
            columnsCount = in.readInt();
            // The boolean travels as a byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            has_current_order = in.readByte() != 0;
            // offerId and categoryCode are read after the flag, which matches their place at the
            // end of writeToParcel.
            offerId = in.readLong();
            categoryCode = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(price);
            dest.writeString(name);
            dest.writeString(displayText);
            dest.writeTypedList(rows);
            dest.writeInt(number);
            dest.writeInt(maxSeats);
            dest.writeInt(rowsCount);
            dest.writeInt(columnsCount);
            dest.writeByte((byte) (has_current_order ? 1 : 0));
            dest.writeLong(offerId);
            dest.writeString(categoryCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList uses this creator when the outer response restores its areas.
         */
        public static final Parcelable.Creator<ModelAreas> CREATOR = new Parcelable.Creator<ModelAreas>() {
            @Override
            public ModelAreas createFromParcel(Parcel source) {
                return new ModelAreas(source);
            }

            @Override
            public ModelAreas[] newArray(int size) {
                return new ModelAreas[size];
            }
        };
    }

    /**
     * A row's number and display text, the only two fields it parcels.
     */
    public static class Row implements Parcelable {
        public int number;
        public String displayText;


        protected Row(Parcel in) {
            number = in.readInt();
            displayText = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(number);
            dest.writeString(displayText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList uses this creator when ModelAreas restores its rows.
         */
        public static final Creator<Row> CREATOR = new Creator<Row>() {
            @Override
            public Row createFromParcel(Parcel in) {
                return new Row(in);
            }

            @Override
            public Row[] newArray(int size) {
                return new Row[size];
            }
        };
    }

}
