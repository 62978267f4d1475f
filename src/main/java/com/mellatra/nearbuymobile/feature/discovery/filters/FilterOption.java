/*
 * Models one selectable filter choice that can hold its own child choices, forming a tree under
 * each MerchantFilter. Instances move between Android components as Parcelables: writeToParcel
 * writes them and the protected Parcel constructor rebuilds them through CREATOR, so both must
 * handle fields in the same order. Equality and hashing use only value, and clone gives a shallow
 * copy that FilterPresenter deepens by hand.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.manager.Logger;

import java.util.ArrayList;

public class FilterOption extends BaseModel implements  Cloneable,Parcelable{

    public String key;
    public String value;
    public String title;
    public int count;
    public boolean isOpened;
    public boolean isSelected;
    public boolean isApplied =   false;
    public boolean isEnabled =  true;
    public boolean isDisabled;
    public boolean isExpandable;
    public boolean isSearchable;
    public boolean isFromDetailPage;

    /**
     * Child choices of this option; may be null, and FilterPresenter checks for null before
     * walking it.
     */
    public ArrayList<FilterOption> filterOptions;

    public FilterOption() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one read without the
     * matching write shifts every later value.
     */
    protected FilterOption(Parcel in) {
        isApplied = in.readByte() != 0;
        isExpandable = in.readByte() != 0;
        isSearchable = in.readByte() != 0;
        key = in.readString();
        value = in.readString();
        title = in.readString();
        count = in.readInt();
        isDisabled = in.readByte() != 0;
        // Recurses through CREATOR, so each child option is rebuilt by this same constructor.
        filterOptions = in.createTypedArrayList(CREATOR);
        isEnabled = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isOpened = in.readByte() != 0;
        isFromDetailPage = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isApplied ? 1 : 0));
        dest.writeByte((byte) (isExpandable ? 1 : 0));
        dest.writeByte((byte) (isSearchable ? 1 : 0));
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeTypedList(filterOptions);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isOpened ? 1 : 0));
        dest.writeByte((byte) (isFromDetailPage ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel in) {
            return new FilterOption(in);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FilterOption)
        {
            FilterOption filterOption = (FilterOption)obj;
            // Options with different keys or titles but the same value compare equal.
            return filterOption.value.equals(this.value);
        }
        else
            return false;
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Copies fields one-to-one, so the clone shares the filterOptions list with the source;
     * callers that edit children must give the clone a new list. If the superclass refuses to
     * clone, the failure is logged and null is returned.
     */
    public FilterOption clone()
            throws CloneNotSupportedException
    {

        FilterOption cloned = null;
        try {
            cloned = (FilterOption) super.clone();
        } catch(CloneNotSupportedException e) {
            Logger.DEBUG("Exception","CloneNotSupportedException");
        }
        return cloned;
    }
}
