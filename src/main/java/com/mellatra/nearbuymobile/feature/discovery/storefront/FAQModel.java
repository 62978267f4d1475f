/*
 * Carries an FAQ section's title and its list of questions as a Parcelable, and the class is also
 * marked Serializable. writeToParcel and the Parcel constructor must handle the title first and
 * the list second. CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQModel implements Parcelable, Serializable {
    public String title;
    public ArrayList<FAQQuestionModel> faqs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeList(this.faqs);
    }

    public FAQModel() {
    }

    protected FAQModel(Parcel in) {
        this.title = in.readString();
        // readList fills an existing list, so an empty one is created first, which leaves faqs
        // non-null after unparceling; FAQQuestionModel's class loader lets the elements be
        // recreated.
        this.faqs = new ArrayList<FAQQuestionModel>();
        in.readList(this.faqs, FAQQuestionModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FAQModel> CREATOR = new Parcelable.Creator<FAQModel>() {
        @Override
        public FAQModel createFromParcel(Parcel source) {
            return new FAQModel(source);
        }

        @Override
        public FAQModel[] newArray(int size) {
            return new FAQModel[size];
        }
    };

}
