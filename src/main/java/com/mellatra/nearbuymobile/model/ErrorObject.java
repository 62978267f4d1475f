/*
 * Carries an error as a code string and a message, plus an optional type, status, identifier,
 * Prompt and ErrorEvent, and can be parceled to pass between components. getErrorMessage always
 * yields text by falling back from the message to the code and then to a fixed sentence.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorObject implements Parcelable {
    private String httpCode;
    private String message;
    public boolean isCallForPagination;
    public String type;
    public Prompt prompt;
    public String status;
    public String identifier;
    public ErrorEvent errorEvent;

    /**
     * Only the code and the message are set here; every other field starts null or false.
     */
    public ErrorObject(String httpCode, String message) {
        this.httpCode = httpCode;
        this.message = message;
    }

    /**
     * Reads the same seven fields, in the same order, that writeToParcel writes.
     */
    protected ErrorObject(Parcel in) {
        httpCode = in.readString();
        message = in.readString();
        type = in.readString();
        prompt = in.readParcelable(Prompt.class.getClassLoader());
        status = in.readString();
        identifier = in.readString();
        errorEvent = in.readParcelable(ErrorEvent.class.getClassLoader());
    }

    public String getErrorCode() {
        return httpCode;
    }

    public void setErrorCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getErrorMessage() {
        // Returns the message if it is set, otherwise the code, otherwise the fixed sentence. For
        // example, a null message with httpCode "500" returns "500". An empty message is not null,
        // so it is returned as is.
        if(message != null){
            return message;
        }else if(httpCode != null){
            return httpCode;
        }
        return "We are facing technical issues at the moment. Please try again later";
    }

    public void setErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(httpCode);
        dest.writeString(message);
        dest.writeString(type);
        dest.writeParcelable(prompt, flags);
        dest.writeString(status);
        dest.writeString(identifier);
        dest.writeParcelable(errorEvent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorObject> CREATOR = new Creator<ErrorObject>() {
        @Override
        public ErrorObject createFromParcel(Parcel in) {
            return new ErrorObject(in);
        }

        @Override
        public ErrorObject[] newArray(int size) {
            return new ErrorObject[size];
        }
    };
}
