/*
 * Carries a deal's timing block (an icon URL, a MerchantInfo and a list of per-day TimingVO rows)
 * so it can pass between Android components as a Parcelable. CREATOR rebuilds the object through
 * the protected constructor, which must read values back in exactly the order writeToParcel writes
 * them. TimingVO does the same for each row inside the list written by writeTypedList.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimingDescriptionSection implements Parcelable{
    public String iconUrl;

    public MerchantInfo secondaryInfo;

    public List<TimingVO> openingHours;

    /**
     * Reads fields in the same order writeToParcel writes them, iconUrl, secondaryInfo, then openingHours. A
     * Parcel carries no field names, so a change to one side needs the same change to the other.
     */
    protected TimingDescriptionSection(Parcel in) {
        iconUrl = in.readString();
        secondaryInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        // Pairs with writeTypedList in writeToParcel, and TimingVO.CREATOR rebuilds each element;
        // a null list written there comes back as null, not as an empty list.
        openingHours = in.createTypedArrayList(TimingVO.CREATOR);
    }


    public static final Creator<TimingDescriptionSection> CREATOR = new Creator<TimingDescriptionSection>() {
        @Override
        public TimingDescriptionSection createFromParcel(Parcel in) {
            return new TimingDescriptionSection(in);
        }

        @Override
        public TimingDescriptionSection[] newArray(int size) {
            return new TimingDescriptionSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        dest.writeParcelable(secondaryInfo, flags);
        dest.writeTypedList(openingHours);
    }



    /**
     * One day's row. Its Boolean fields are tri-state, so null survives a round trip as distinct
     * from false.
     */
    static class TimingVO implements Parcelable {
        public String day;
        public String dayTimings;

        public Boolean isToday;
        public Boolean isValid;

        protected TimingVO(Parcel in) {
            day = in.readString();
            dayTimings = in.readString();
            byte tmpIsToday = in.readByte();
            // Decodes the tri-state byte written by writeToParcel: 0 gives null, 1 gives true, and
            // any other value gives false (the writer uses 2 for false).
            isToday = tmpIsToday == 0 ? null : tmpIsToday == 1;
            byte tmpIsValid = in.readByte();
            isValid = tmpIsValid == 0 ? null : tmpIsValid == 1;
        }

        public static final Creator<TimingVO> CREATOR = new Creator<TimingVO>() {
            @Override
            public TimingVO createFromParcel(Parcel in) {
                return new TimingVO(in);
            }

            @Override
            public TimingVO[] newArray(int size) {
                return new TimingVO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(dayTimings);
            dest.writeByte((byte) (isToday == null ? 0 : isToday ? 1 : 2));
            dest.writeByte((byte) (isValid == null ? 0 : isValid ? 1 : 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
