/*
 * Models one filter category that holds a list of FilterOption choices. It moves between Android
 * components as a Parcelable and is copied with a shallow clone. writeToParcel and the protected
 * Parcel constructor must handle fields in the same order, and the nested options are rebuilt
 * through FilterOption.CREATOR. Equality and hashing use only key.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.manager.Logger;

import java.util.ArrayList;

public class MerchantFilter extends BaseModel implements Cloneable, Parcelable {
    public String title;
    public boolean isApplied;
    public String key;
    public boolean isMultiSelect;
    public boolean isFilterAddedInMap;
    public String icon;
    public String iconUrl;
    public boolean showSearch;
    public int count;
    public ArrayList<FilterOption> filterOptions;
    public int customDimensionHit;
    public int customDimensionProduct;
    public boolean isVisible;
    public boolean isEnable;
    public boolean isDisabled;
    public boolean isContinuous;

    /**
     * Mirrors writeToParcel field for field; isFilterAddedInMap and isVisible are neither written
     * nor read, so they come back false after a parcel round trip.
     */
    protected MerchantFilter(Parcel in) {
        title = in.readString();
        isApplied = in.readByte() != 0;
        key = in.readString();
        isMultiSelect = in.readByte() != 0;
        icon = in.readString();
        iconUrl = in.readString();
        showSearch = in.readByte() != 0;
        count = in.readInt();
        // Each option, and recursively its children, is rebuilt by FilterOption's Parcel
        // constructor.
        filterOptions = in.createTypedArrayList(FilterOption.CREATOR);
        isEnable = in.readByte() != 0;
        isDisabled = in.readByte() != 0;
        isContinuous = in.readByte() != 0;
        customDimensionHit = in.readInt();
        customDimensionProduct = in.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MerchantFilter) {
            MerchantFilter merchantFilter = (MerchantFilter) obj;
            // Two filters with the same key are equal regardless of title, options or flags, which
            // matches hashCode below.
            return merchantFilter.key.equals(this.key);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    public static final Creator<MerchantFilter> CREATOR = new Creator<MerchantFilter>() {
        @Override
        public MerchantFilter createFromParcel(Parcel in) {
            return new MerchantFilter(in);
        }

        @Override
        public MerchantFilter[] newArray(int size) {
            return new MerchantFilter[size];
        }
    };

    /**
     * The clone shares filterOptions with the source, which is why
     * FilterPresenter.createCloneObject gives it a new list. If the superclass refuses to clone,
     * the failure is logged and null is returned.
     */
    public MerchantFilter clone()
            throws CloneNotSupportedException {
        MerchantFilter cloned = null;
        try {
            cloned = (MerchantFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.DEBUG("Exception", "CloneNotSupportedException");
        }

        return cloned;
    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (isApplied ? 1 : 0));
        dest.writeString(key);
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeString(icon);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (showSearch ? 1 : 0));
        dest.writeInt(count);
        dest.writeTypedList(filterOptions);
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeByte((byte) (isContinuous ? 1 : 0));
        dest.writeInt(customDimensionHit);
        dest.writeInt(customDimensionProduct);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
