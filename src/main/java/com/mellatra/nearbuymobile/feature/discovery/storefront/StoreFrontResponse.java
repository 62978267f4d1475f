/*
 * Holds the storefront screen's response as public fields with no logic: header flags, location
 * popup data, categories, search sections, footer tabs, a user-message badge and tracking labels.
 * The nested classes only group related fields. SearchSections is the only Parcelable type here
 * and UserMessages the only Serializable one. SearchSections has a Parcel constructor and
 * writeToParcel that must handle fields in the same order, because a Parcel stores values by
 * position and not by name.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.LocationPopupModel;
import com.mellatra.nearbuymobile.model.ModelCoachmark;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFMainModel;
import com.mellatra.nearbuymobile.util.TextModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class StoreFrontResponse {

    public long updatedResponseTime;
    public boolean isCallForPagination;

    /**
     * Boxed, so unlike the primitive flags this one can be null; unboxing a null value, for
     * example in an if condition, throws NullPointerException.
     */
    public Boolean isHomeStoreFront;

    public Header sfHeader;

    public LocationPopupModel locationPopupModel;

    public boolean initiallyShowLocationPopup;
    public HashMap<String, Long> resetTS;

    public ArrayList<Category> categories;

    public CategoryInfo categoryInfo;

    public String addressId;

    public SFMainModel storefront;

    public TextModel locationCoachMarkText;

    public SearchModel search;

    public boolean isBottomNavigationVisible;
    public Footer footer;

    public FeatureDetails featureDetails;

    public UserMessages userMessages;

    public HashMap<Integer, String> gaUserMetaData;

    public String gaScreenName;

    public String gaScreenLabel;

    public String userGroup;

    public static class Header {

        public String title;

        public String locationTitle;

        public String subtitle;

        public boolean isLocationVisible;
        public boolean isSearchIconVisible;
        public boolean isProfileIconVisible;
        public boolean showNbLogo;

        public boolean isMakeHeaderSticky;
    }

    public static class BottomNav {
        public String title;

        public String deeplink;

        public Icon icon;

        public Icon selectedIcon;

        public String type;

        public String textColor;

        public String selectedTextColor;

        public ModelCoachmark coachmark;
    }

    public static class Footer {
        public ArrayList<BottomNav> tabs;
    }

    public static class SearchModel {
        public ArrayList<SearchSections> sections;
    }

    public static class UserMessages implements Serializable {
        public boolean unread;
        public String variant;
        public int count;
        public String deeplink;
        public String bgColor;
        public String textColor;
    }

    /**
     * Parcelable, so a section with its payload, banners and announcement card can be put into a
     * Parcel and rebuilt through CREATOR.
     */
    public static class SearchSections implements Parcelable {

        public String id;
        public String title;

        public String helpText;

        public boolean showPopular;

        public String vertical;

        public HashMap<String, Object> payload;

        public boolean showLocation;

        public boolean flatSearchAllowed;

        public boolean selected;

        public ItemModel announcementCard;

        public ArrayList<ItemModel> banners;

        public ItemModel.GAPayload gaPayload;

        /**
         * Creates an empty section: object fields start as null and flags start as false.
         */
        public SearchSections() {

        }

        /**
         * Reads values in exactly the order writeToParcel writes them. A field added to one method
         * must be added to the other at the same position, or every value after it is read from
         * the wrong bytes.
         */
        protected SearchSections(Parcel in) {
            id = in.readString();
            title = in.readString();
            helpText = in.readString();
            // Booleans travel as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
            // back as true.
            showPopular = in.readByte() != 0;
            vertical = in.readString();
            // readValue returns Object, so the raw cast to HashMap is unchecked. The map's values
            // come back as whatever types Parcel.writeValue recorded for them.
            payload = (HashMap) in.readValue(HashMap.class.getClassLoader());
            showLocation = in.readByte() != 0;
            flatSearchAllowed = in.readByte() != 0;
            selected = in.readByte() != 0;
            announcementCard = in.readParcelable(ItemModel.class.getClassLoader());
            // If banners was null when written, writeTypedList records that and
            // createTypedArrayList returns null instead of an empty list.
            banners = in.createTypedArrayList(ItemModel.CREATOR);
            gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        }

        /**
         * The Android framework uses this CREATOR to rebuild sections, and arrays of them, from a
         * Parcel.
         */
        public static final Creator<SearchSections> CREATOR = new Creator<SearchSections>() {
            @Override
            public SearchSections createFromParcel(Parcel in) {
                return new SearchSections(in);
            }

            @Override
            public SearchSections[] newArray(int size) {
                return new SearchSections[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(helpText);
            dest.writeByte((byte) (showPopular ? 1 : 0));
            dest.writeString(vertical);
            // writeValue throws a RuntimeException if payload holds a value of a type it cannot
            // write, so payload entries must be types that Parcel supports.
            dest.writeValue(payload);
            dest.writeByte((byte) (showLocation ? 1 : 0));
            dest.writeByte((byte) (flatSearchAllowed ? 1 : 0));
            dest.writeByte((byte) (selected ? 1 : 0));
            // A null announcementCard or gaPayload is written as null and read back as null.
            dest.writeParcelable(announcementCard, flags);
            dest.writeTypedList(banners);
            dest.writeParcelable(gaPayload, flags);
        }
    }
}
