/*
 * Bundles the connected partner apps and a list of connected app strings and parcels them. Each
 * list is written with writeList after a presence byte, and the constructor reads them back in the
 * same apps-then-connApps order.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ConnectedAppsForLogin implements Parcelable {

    public ArrayList<ConnectedPartners> apps;
    public ArrayList<String> connApps;

    protected ConnectedAppsForLogin(Parcel in) {
        if (in.readByte() == 1) {
            apps = new ArrayList<ConnectedPartners>();
            // writeList stores each ConnectedPartners with its class name, so readList needs that
            // class's loader to find its CREATOR and rebuild the entries.
            in.readList(apps, ConnectedPartners.class.getClassLoader());
        } else {
            apps = null;
        }
        if (in.readByte() == 1) {
            connApps = new ArrayList<String>();
            in.readList(connApps, String.class.getClassLoader());
        } else {
            connApps = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (apps == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(apps);
        }
        if (connApps == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(connApps);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConnectedAppsForLogin> CREATOR = new Creator<ConnectedAppsForLogin>() {
        @Override
        public ConnectedAppsForLogin createFromParcel(Parcel in) {
            return new ConnectedAppsForLogin(in);
        }

        @Override
        public ConnectedAppsForLogin[] newArray(int size) {
            return new ConnectedAppsForLogin[size];
        }
    };
}
