/*
 * Parcelable pair of XMPP jid and password, read by NbXMPPConnection to build its login.
 */
package com.mellatra.nearbuymobile.feature.smack;

import android.os.Parcel;
import android.os.Parcelable;

public class XMPPCredentialsModel implements Parcelable {

    /**
     * Expected as user@service; NbXMPPConnection takes the text before the first "@" and the
     * segment after it.
     */
    public String jid;
    public String password;

    public XMPPCredentialsModel() {
    }

    protected XMPPCredentialsModel(Parcel in) {
        jid = in.readString();
        password = in.readString();
    }

    public static final Creator<XMPPCredentialsModel> CREATOR = new Creator<XMPPCredentialsModel>() {
        @Override
        public XMPPCredentialsModel createFromParcel(Parcel in) {
            return new XMPPCredentialsModel(in);
        }

        @Override
        public XMPPCredentialsModel[] newArray(int size) {
            return new XMPPCredentialsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jid);
        dest.writeString(password);
    }
}
