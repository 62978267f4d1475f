/*
 * Parcelable model for one description block of a deal page, able to hold many kinds of content.
 * It carries text and lists, images, facilities, icon and deep-link fields, a recommendation, chat
 * help settings, a promo, an offer flag, a disconnect prompt with its payload and a connect
 * object. The Parcel constructor and writeToParcel walk the same field order using three
 * encodings: plain strings, writeValue and readValue for nested objects, and a marker byte before
 * each list or boxed Boolean so null stays distinct from empty or false. Any new field must go in
 * at the same position on both sides.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.model.Prompt;

import java.util.ArrayList;
import java.util.HashMap;

public class Description extends BaseModel implements Parcelable {
    public String type;
    public MellatraPromise mellatraPromise;
    public String heading;
    public ArrayList<String> descriptionList;
    public String description;
    public String ctaText;
    public ArrayList<Image> images;
    public Information information;
    public ArrayList<Facilities> facilities;
    public String iconUrl;
    public String iconName;
    public String imageUrl;
    public String deepLink;
    public String moreOutletsText;
    public RecommendationItem recommendationItem;
    public String recommendationGaPLN;
    public String descriptionType;
    public String descriptionHTML;
    public boolean showHelp;
    public String chatDeepLink;
    public OmnipresentPromoModel omnipresentPromoModel;
    public Boolean isOfferRequested;
    public Prompt disconnectPrompt;
    public FBConnect fbConnect;
    public String salientFeature;
    public HashMap<String, String> payloadForDisconnect;

    public Description() {
    }

    /**
     * Reads in the order writeToParcel writes, which differs from the declaration order: fbConnect
     * comes before salientFeature and disconnectPrompt here, matching the write side.
     */
    protected Description(Parcel in) {
        type = in.readString();
        // readValue restores whatever type writeValue recorded, loaded through the given class
        // loader; a null written value comes back as null.
        mellatraPromise = (MellatraPromise) in.readValue(MellatraPromise.class.getClassLoader());
        heading = in.readString();
        // descriptionList, images and facilities all use the same presence byte: 0x01 means a list
        // follows, and anything else yields null.
        if (in.readByte() == 0x01) {
            descriptionList = new ArrayList<String>();
            in.readList(descriptionList, String.class.getClassLoader());
        } else {
            descriptionList = null;
        }
        description = in.readString();
        ctaText = in.readString();
        if (in.readByte() == 0x01) {
            images = new ArrayList<Image>();
            in.readList(images, Image.class.getClassLoader());
        } else {
            images = null;
        }
        information = (Information) in.readValue(Information.class.getClassLoader());
        if (in.readByte() == 0x01) {
            facilities = new ArrayList<Facilities>();
            in.readList(facilities, Facilities.class.getClassLoader());
        } else {
            facilities = null;
        }
        iconUrl = in.readString();
        iconName = in.readString();
        imageUrl = in.readString();
        deepLink = in.readString();
        moreOutletsText = in.readString();
        recommendationItem = (RecommendationItem) in.readValue(RecommendationItem.class.getClassLoader());
        recommendationGaPLN = in.readString();
        descriptionType = in.readString();
        descriptionHTML = in.readString();
        // showHelp is a primitive, so a plain byte is enough; any nonzero byte reads as true.
        showHelp = in.readByte() != 0x00;
        chatDeepLink = in.readString();
        omnipresentPromoModel = (OmnipresentPromoModel) in.readValue(OmnipresentPromoModel.class.getClassLoader());
        byte tmpIsOfferRequested = in.readByte();
        // 2 restores null, 0 restores false and any other value restores true.
        isOfferRequested = tmpIsOfferRequested == 2 ? null : tmpIsOfferRequested != 0;
        fbConnect = (FBConnect) in.readValue(FBConnect.class.getClassLoader());
        salientFeature = in.readString();
        disconnectPrompt = (Prompt) in.readValue(Prompt.class.getClassLoader());
        // readHashMap pairs with writeMap below; keys and values come back as the types writeMap
        // recorded.
        payloadForDisconnect = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeValue(mellatraPromise);
        dest.writeString(heading);
        if (descriptionList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(descriptionList);
        }
        dest.writeString(description);
        dest.writeString(ctaText);
        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(images);
        }
        dest.writeValue(information);
        if (facilities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(facilities);
        }
        dest.writeString(iconUrl);
        dest.writeString(iconName);
        dest.writeString(imageUrl);
        dest.writeString(deepLink);
        dest.writeString(moreOutletsText);
        dest.writeValue(recommendationItem);
        dest.writeString(recommendationGaPLN);
        dest.writeString(descriptionType);
        dest.writeString(descriptionHTML);
        // The primitive flag is written as 1 or 0, with no null marker.
        dest.writeByte((byte) (showHelp ? 0x01 : 0x00));
        dest.writeString(chatDeepLink);
        dest.writeValue(omnipresentPromoModel);
        // Tri-state encoding, 2 for null and otherwise 1 or 0, matching the read in the
        // constructor.
        if (isOfferRequested == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isOfferRequested ? 1 : 0));
        }
        dest.writeValue(fbConnect);
        dest.writeString(salientFeature);
        dest.writeValue(disconnectPrompt);
        // The last field in the stream; a null map is written as absent and read back as null.
        dest.writeMap(payloadForDisconnect);
    }
}
