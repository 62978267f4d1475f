/*
 * Holds a filter request: two lists of merchant filters, a map from keys to value lists, and the
 * key of the last chosen filter. It can pass between Android components as a Parcelable and can be
 * copied with clone.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.manager.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterBodyRequest implements Parcelable,Cloneable {
    public ArrayList<MerchantFilter> filters;
    public ArrayList<MerchantFilter> searchCriteria;
    public HashMap<String, List<Object>> keyValueMap;
    public String lastSelectedFilterKey;

    public FilterBodyRequest(){}

    /**
     * Reads fields in the same order writeToParcel writes them. keyValueMap is not in the parcel,
     * so a rebuilt object has it null.
     */
    protected FilterBodyRequest(Parcel in) {
        filters = in.createTypedArrayList(MerchantFilter.CREATOR);
        searchCriteria = in.createTypedArrayList(MerchantFilter.CREATOR);
        lastSelectedFilterKey=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(filters);
        dest.writeTypedList(searchCriteria);
        dest.writeString(lastSelectedFilterKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterBodyRequest> CREATOR = new Creator<FilterBodyRequest>() {
        @Override
        public FilterBodyRequest createFromParcel(Parcel in) {
            return new FilterBodyRequest(in);
        }

        @Override
        public FilterBodyRequest[] newArray(int size) {
            return new FilterBodyRequest[size];
        }
    };
    @Override
    public FilterBodyRequest clone() throws CloneNotSupportedException {
        FilterBodyRequest clonedObj=null;
        try {
            clonedObj= (FilterBodyRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.DEBUG("Exception","CloneNotSupportedException");
        }
        return clonedObj;
    }
}
