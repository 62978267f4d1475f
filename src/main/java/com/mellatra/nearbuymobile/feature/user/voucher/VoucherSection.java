/*
 * Holds one section of a voucher screen and is Parcelable, so it can travel in a Bundle or Intent.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a field in one without the other shifts every later read.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.CashbackDetails;
import com.mellatra.nearbuymobile.feature.DescriptionModel;
import com.mellatra.nearbuymobile.feature.voting.CTA;
import com.mellatra.nearbuymobile.model.RewardSection;
import com.mellatra.nearbuymobile.model.RewardsScreenCardModel;

import java.util.ArrayList;

public class VoucherSection extends BaseModel implements Parcelable {
    public String paidImageUrl;
    public String purchaseText;
    public String date;
    public String price;
    public String paidText;
    public String subTitle;
    public String title;
    public ArrayList<DescriptionModel> descriptions;
    public String type;
    public PurchaseSection purchaseDescription;
    public boolean paidSuccessfully;
    public CTA cta;
    public RewardsScreenCardModel infoCard;
    public ArrayList<CashbackDetails> cashbackDetails;
    public RewardSection rewardSection;
    public String deepLink;

    public VoucherSection() {

    }

    /**
     * Nested lists are rebuilt with their element types' CREATORs and nested objects with their
     * class loaders, so each of those types must itself be Parcelable.
     */
    protected VoucherSection(Parcel in) {
        descriptions = in.createTypedArrayList(DescriptionModel.CREATOR);
        type = in.readString();
        title = in.readString();
        subTitle = in.readString();
        paidText = in.readString();
        price = in.readString();
        purchaseText = in.readString();
        paidImageUrl = in.readString();
        date = in.readString();
        purchaseDescription = in.readParcelable(PurchaseSection.class.getClassLoader());
        // A boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        paidSuccessfully = in.readByte() != 0;
        cta = in.readParcelable(CTA.class.getClassLoader());
        infoCard = in.readParcelable(RewardsScreenCardModel.class.getClassLoader());
        cashbackDetails = in.createTypedArrayList(CashbackDetails.CREATOR);
        rewardSection=in.readParcelable(RewardSection.class.getClassLoader());
        deepLink = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a parcel.
     */
    public static final Creator<VoucherSection> CREATOR = new Creator<VoucherSection>() {
        @Override
        public VoucherSection createFromParcel(Parcel in) {
            return new VoucherSection(in);
        }

        @Override
        public VoucherSection[] newArray(int size) {
            return new VoucherSection[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(descriptions);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(paidText);
        dest.writeString(price);
        dest.writeString(purchaseText);
        dest.writeString(paidImageUrl);
        dest.writeString(date);
        dest.writeParcelable(purchaseDescription, flags);
        // Writes 1 or 0 so that the constructor's nonzero test restores the same value.
        dest.writeByte((byte) (paidSuccessfully ? 1 : 0));
        dest.writeParcelable(cta, flags);
        dest.writeParcelable(infoCard, flags);
        dest.writeTypedList(cashbackDetails);
        dest.writeParcelable(rewardSection,flags);
        dest.writeString(deepLink);
    }
}
