/*
 * Holds one question and its answer, parcelled as two strings. writeToParcel and the Parcel
 * constructor must keep question before answer, and CREATOR rebuilds each element when an
 * FAQModel's list is read back.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.os.Parcel;
import android.os.Parcelable;

public class FAQQuestionModel implements Parcelable {
    public String question;
    public String answer;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        dest.writeString(this.answer);
    }

    public FAQQuestionModel() {
    }

    /**
     * A string that was null when written comes back null, so either field can be null after
     * reading.
     */
    protected FAQQuestionModel(Parcel in) {
        this.question = in.readString();
        this.answer = in.readString();
    }

    public static final Parcelable.Creator<FAQQuestionModel> CREATOR = new Parcelable.Creator<FAQQuestionModel>() {
        @Override
        public FAQQuestionModel createFromParcel(Parcel source) {
            return new FAQQuestionModel(source);
        }

        @Override
        public FAQQuestionModel[] newArray(int size) {
            return new FAQQuestionModel[size];
        }
    };
}
