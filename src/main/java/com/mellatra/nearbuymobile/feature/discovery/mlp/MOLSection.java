/*
 * Carries one section's display fields and moves them through an Android Parcel. The fields are
 * private, behind getters and setters. writeToParcel and the protected constructor use the same
 * field order, starting with type, heading and subHeading, so the parcel needs no field names.
 * Unlike MLPSection it has no base class and no nested child sections, so reading it never
 * recurses. Boolean flags travel as single bytes. The nullable isActive uses three byte values so
 * that an unset value survives the round trip.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;

public class MOLSection implements Parcelable {
    private String type;
    private String heading;
    private String subHeading;
    private String itemType;
    private String title;
    private String subtitle;
    private String bgColorCode;
    private String titleTextColor;
    private String subTitleTextColor;
    private String bgImageUrl;
    private String deepLink;
    private String infoText;
    private boolean isRequestAnOfferCard;
    private boolean isOfferRequested;
    private String offeringType;
    /**
     * Boxed so that it can be null as well as true or false. getActive and setActive pass the null
     * through unchanged.
     */
    private Boolean isActive;
    private String startingAtText;
    private String startingAtColor;
    private CTA cta;
    private Tag tag;
    private ArrayList<Tag> tags;

    public MOLSection() {}

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel is positional, so one
     * reordered or skipped read corrupts every value after it.
     */
    protected MOLSection(Parcel in) {
        type = in.readString();
        heading = in.readString();
        subHeading = in.readString();
        itemType = in.readString();
        title = in.readString();
        subtitle = in.readString();
        bgColorCode = in.readString();
        titleTextColor = in.readString();
        subTitleTextColor = in.readString();
        bgImageUrl = in.readString();
        deepLink = in.readString();
        infoText = in.readString();
        // Primitive flags are one byte each; any non-zero byte reads as true.
        isRequestAnOfferCard = in.readByte() != 0;
        isOfferRequested = in.readByte() != 0;
        offeringType = in.readString();
        // 0 = null, 1 = true, anything else = false
        byte isActiveVal = in.readByte();
        isActive = isActiveVal == 0x00 ? null : Boolean.valueOf(isActiveVal == 0x01);
        startingAtText = in.readString();
        startingAtColor = in.readString();
        // Read with the class loader of the declared type. A null written by writeParcelable comes
        // back as null.
        cta = in.readParcelable(CTA.class.getClassLoader());
        tag = in.readParcelable(Tag.class.getClassLoader());
        // Returns null if writeTypedList was given a null list. Otherwise it returns a new
        // ArrayList built with Tag.CREATOR.
        tags = in.createTypedArrayList(Tag.CREATOR);
    }

    /**
     * Any field added here needs a read at the same position in the parcel constructor. Otherwise
     * the two sides disagree on every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(heading);
        dest.writeString(subHeading);
        dest.writeString(itemType);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(bgColorCode);
        dest.writeString(titleTextColor);
        dest.writeString(subTitleTextColor);
        dest.writeString(bgImageUrl);
        dest.writeString(deepLink);
        dest.writeString(infoText);
        dest.writeByte((byte) (isRequestAnOfferCard ? 1 : 0));
        dest.writeByte((byte) (isOfferRequested ? 1 : 0));
        dest.writeString(offeringType);
        // Trace: null writes 0x00 and is read back as null; TRUE writes 0x01 and stays TRUE; FALSE
        // writes 0x02, which is not 0x01, so it is read back as FALSE.
        dest.writeByte((byte) (isActive == null ? 0x00 : isActive ? 0x01 : 0x02));
        dest.writeString(startingAtText);
        dest.writeString(startingAtColor);
        dest.writeParcelable(cta, flags);
        dest.writeParcelable(tag, flags);
        dest.writeTypedList(tags);
    }

    /**
     * Returns 0, so the written contents declare no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by readParcelable and createTypedArrayList to rebuild instances. newArray only
     * allocates an array of the given size, filled with nulls.
     */
    public static final Creator<MOLSection> CREATOR = new Creator<MOLSection>() {
        @Override
        public MOLSection createFromParcel(Parcel in) {
            return new MOLSection(in);
        }

        @Override
        public MOLSection[] newArray(int size) {
            return new MOLSection[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBgColorCode() {
        return bgColorCode;
    }

    public void setBgColorCode(String bgColorCode) {
        this.bgColorCode = bgColorCode;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getSubTitleTextColor() {
        return subTitleTextColor;
    }

    public void setSubTitleTextColor(String subTitleTextColor) {
        this.subTitleTextColor = subTitleTextColor;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public boolean isRequestAnOfferCard() {
        return isRequestAnOfferCard;
    }

    public void setRequestAnOfferCard(boolean requestAnOfferCard) {
        isRequestAnOfferCard = requestAnOfferCard;
    }

    public boolean isOfferRequested() {
        return isOfferRequested;
    }

    public void setOfferRequested(boolean offerRequested) {
        isOfferRequested = offerRequested;
    }

    public String getOfferingType() {
        return offeringType;
    }

    public void setOfferingType(String offeringType) {
        this.offeringType = offeringType;
    }

    /**
     * May return null when no value was set or when null was parcelled; callers that unbox it must
     * check first.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getStartingAtText() {
        return startingAtText;
    }

    public void setStartingAtText(String startingAtText) {
        this.startingAtText = startingAtText;
    }

    public String getStartingAtColor() {
        return startingAtColor;
    }

    public void setStartingAtColor(String startingAtColor) {
        this.startingAtColor = startingAtColor;
    }

    public CTA getCta() {
        return cta;
    }

    public void setCta(CTA cta) {
        this.cta = cta;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this section.
     */
    public ArrayList<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the given reference without copying; null is accepted and is parcelled as a null
     * list.
     */
    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }
}
