/*
 * Carries a booking status response: screen tracking data, a header, a list of status sections and
 * a footer, all Parcelable so the model can pass between Android components. The top-level model
 * embeds BookingStatusSection items as a typed list and holds a single Footer, each rebuilt by its
 * own CREATOR. Each class's Parcel constructor must therefore mirror its writeToParcel field for
 * field. Primitive booleans travel as a 0/1 byte. Boxed values that may be null, such as the
 * footer's paymentStartTime, use writeValue/readValue so that null survives the round trip.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.OfferStatusListModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingStatusModel extends BaseModel implements Parcelable {
    public String gaScreenName;
    /**
     * Written with writeMap and read back with readHashMap, so keys and values go through Parcel's
     * generic value encoding rather than typed writes.
     */
    public HashMap<Integer, String> gaCdMap;
    public long intervalTime;
    public CTA header;
    public ArrayList<BookingStatusSection> bookingSections;
    public Footer footer;
    public String status;
    public String confirmationText;
    public String bookingId;


    public BookingStatusModel() {
    }

    /**
     * Reads in the same order as writeToParcel; adding a field to only one of the two misaligns
     * every later read.
     */
    protected BookingStatusModel(Parcel in) {
        gaScreenName = in.readString();
        gaCdMap = in.readHashMap(HashMap.class.getClassLoader());
        intervalTime = in.readLong();
        header = in.readParcelable(CTA.class.getClassLoader());
        // Each element is rebuilt with BookingStatusSection.CREATOR, which matches writeTypedList
        // in writeToParcel.
        bookingSections = in.createTypedArrayList(BookingStatusSection.CREATOR);
        footer = in.readParcelable(Footer.class.getClassLoader());
        status = in.readString();
        confirmationText = in.readString();
        bookingId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gaScreenName);
        dest.writeMap(gaCdMap);
        dest.writeLong(intervalTime);
        dest.writeParcelable(header, flags);
        dest.writeTypedList(bookingSections);
        dest.writeParcelable(footer, flags);
        dest.writeString(status);
        dest.writeString(confirmationText);
        dest.writeString(bookingId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingStatusModel> CREATOR = new Creator<BookingStatusModel>() {
        @Override
        public BookingStatusModel createFromParcel(Parcel in) {
            return new BookingStatusModel(in);
        }

        @Override
        public BookingStatusModel[] newArray(int size) {
            return new BookingStatusModel[size];
        }
    };

    /**
     * Parcel layout: strings, three longs, five CTAs, more strings, booleans as bytes and the
     * applied promo, with the offer list and the separator flag written last.
     */
    public static class BookingStatusSection extends BaseModel implements Parcelable {
        public String type;
        public String title;
        public String subTitle;
        public String bgColor;
        public String cashBackText;
        public String infoText;
        public String orderIdText;
        public long waitingTime;
        public long remainingTime;
        public long intervalTime;
        public String iconName;
        public String iconUrl;
        public String noteDescription;
        public String noteTitle;
        public CTA primaryCtaOne;
        public CTA primaryCtaTwo;
        public CTA secondaryCtaOne;
        public CTA secondaryCtaTwo;
        public CTA tertiaryCta;
        public String estimatedTitle;
        public String estimatedValue;
        public String availableCreditTitle;
        public String availableCreditValue;
        public boolean isEnabled;
        public String imageUrl;
        public String bookingTime;
        public String guestInfoText;
        public AppliedPromoModel appliedPromo;
        /**
         * Declared before offerStatusList but parceled after it; keep the write/read order, not
         * the declaration order.
         */
        public boolean separatorVisible;
        public ArrayList<OfferStatusListModel> offerStatusList;

        public BookingStatusSection() {
        }

        protected BookingStatusSection(Parcel in) {
            type = in.readString();
            title = in.readString();
            subTitle = in.readString();
            bgColor = in.readString();
            cashBackText = in.readString();
            infoText = in.readString();
            orderIdText = in.readString();
            waitingTime = in.readLong();
            remainingTime = in.readLong();
            intervalTime = in.readLong();
            iconName = in.readString();
            iconUrl = in.readString();
            noteDescription = in.readString();
            noteTitle = in.readString();
            primaryCtaOne = in.readParcelable(CTA.class.getClassLoader());
            primaryCtaTwo = in.readParcelable(CTA.class.getClassLoader());
            secondaryCtaOne = in.readParcelable(CTA.class.getClassLoader());
            secondaryCtaTwo = in.readParcelable(CTA.class.getClassLoader());
            tertiaryCta = in.readParcelable(CTA.class.getClassLoader());
            estimatedTitle = in.readString();
            estimatedValue = in.readString();
            availableCreditTitle = in.readString();
            availableCreditValue = in.readString();
            // Any nonzero byte reads as true; the writer emits only 1 or 0.
            isEnabled = in.readByte() != 0;
            imageUrl = in.readString();
            bookingTime = in.readString();
            guestInfoText = in.readString();
            appliedPromo = in.readParcelable(AppliedPromoModel.class.getClassLoader());
            // readList appends into the list it is given, so a fresh empty list is created first,
            // and the field is non-null after reading.
            offerStatusList = new ArrayList<>();
            in.readList(offerStatusList, OfferStatusListModel.class.getClassLoader());
            separatorVisible = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(bgColor);
            dest.writeString(cashBackText);
            dest.writeString(infoText);
            dest.writeString(orderIdText);
            dest.writeLong(waitingTime);
            dest.writeLong(remainingTime);
            dest.writeLong(intervalTime);
            dest.writeString(iconName);
            dest.writeString(iconUrl);
            dest.writeString(noteDescription);
            dest.writeString(noteTitle);
            dest.writeParcelable(primaryCtaOne, flags);
            dest.writeParcelable(primaryCtaTwo, flags);
            dest.writeParcelable(secondaryCtaOne, flags);
            dest.writeParcelable(secondaryCtaTwo, flags);
            dest.writeParcelable(tertiaryCta, flags);
            dest.writeString(estimatedTitle);
            dest.writeString(estimatedValue);
            dest.writeString(availableCreditTitle);
            dest.writeString(availableCreditValue);
            dest.writeByte(isEnabled ? (byte) 1 : (byte) 0);
            dest.writeString(imageUrl);
            dest.writeString(bookingTime);
            dest.writeString(guestInfoText);
            dest.writeParcelable(appliedPromo, flags);
            // Paired with readList in the constructor, which needs OfferStatusListModel's class
            // loader to rebuild the elements.
            dest.writeList(offerStatusList);
            dest.writeByte(separatorVisible ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BookingStatusSection> CREATOR = new Creator<BookingStatusSection>() {
            @Override
            public BookingStatusSection createFromParcel(Parcel in) {
                return new BookingStatusSection(in);
            }

            @Override
            public BookingStatusSection[] newArray(int size) {
                return new BookingStatusSection[size];
            }
        };
    }

    /**
     * Unlike the other two classes, it does not extend BaseModel. Its fields are written in the
     * same order the Parcel constructor reads them.
     */
    public static class Footer implements Parcelable {
        public String enabledTitle;
        public String enabledSubTitle;
        public boolean isEnabled;
        public String disabledTitle;
        public String disabledSubTitle;
        public String disabledBgColor;
        public String enabledBgColor;
        /**
         * Boxed so it can be null, and parceled with writeValue/readValue so a null value does not
         * fail on unboxing.
         */
        public Long paymentStartTime;
        public String deepLink;
        public String gaCategory;
        public String gaLabel;
        public String gaAction;

        public Footer() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.enabledTitle);
            dest.writeString(this.enabledSubTitle);
            dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
            dest.writeString(this.disabledTitle);
            dest.writeString(this.disabledSubTitle);
            dest.writeString(this.disabledBgColor);
            dest.writeString(this.enabledBgColor);
            // Example: a null paymentStartTime is written as a null marker and read back as null,
            // while 1500L comes back as Long 1500.
            dest.writeValue(this.paymentStartTime);
            dest.writeString(this.deepLink);
            dest.writeString(this.gaCategory);
            dest.writeString(this.gaLabel);
            dest.writeString(this.gaAction);
        }

        protected Footer(Parcel in) {
            this.enabledTitle = in.readString();
            this.enabledSubTitle = in.readString();
            this.isEnabled = in.readByte() != 0;
            this.disabledTitle = in.readString();
            this.disabledSubTitle = in.readString();
            this.disabledBgColor = in.readString();
            this.enabledBgColor = in.readString();
            // The cast is needed because readValue returns Object.
            this.paymentStartTime = (Long) in.readValue(Long.class.getClassLoader());
            this.deepLink = in.readString();
            this.gaCategory = in.readString();
            this.gaLabel = in.readString();
            this.gaAction = in.readString();
        }

        public static final Creator<Footer> CREATOR = new Creator<Footer>() {
            @Override
            public Footer createFromParcel(Parcel source) {
                return new Footer(source);
            }

            @Override
            public Footer[] newArray(int size) {
                return new Footer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
