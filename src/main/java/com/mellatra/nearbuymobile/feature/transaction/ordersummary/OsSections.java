/*
 * Holds one order summary section and can cross Android Parcel boundaries, with nested sections in
 * subItems. Parcelling is positional: writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. Any field
 * that is added, removed or reordered must change identically in both methods, or every later
 * field is read from the wrong bytes. Nested models travel as parcelables with their own class
 * loaders, booleans as single bytes, and subItems as a typed list through this class's own
 * CREATOR.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DealOptionPriceDTO;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.model.CreditsStateAfterPromoObj;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.Cashback;
import com.mellatra.nearbuymobile.util.ImageModel;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;

public class OsSections extends BaseModel implements Parcelable {
    public String type;
    public TextModel title;
    public TextModel subTitle;
    public String separatorType;
    public ImageModel image;
    public String id;
    public TextModel msp;
    public TextModel mrp;
    public DealOptionPriceDTO price;
    public String quantity;
    public TextModel qtyText;
    public TextModel savingText;
    public String paymentType;
    public Icon icon;
    public CTA enabledCta;
    public CTA disabledCta;
    public String bgColor;
    public OmnipresentPromoModel promos;
    public double couponDiscount;
    public Cashback cashback;
    /**
     * Defaults to -1 only for instances built with the no-argument constructor; the Parcel
     * constructor overwrites it with the written value.
     */
    public long offerId = -1L;
    public TextModel displayAmount;
    public double amount;
    public TextModel infoText;
    public TextModel summaryText;
    public String infoTextBackground;
    public boolean isMandatory;
    public boolean isSelected;
    public PaymentOffersResponse paymentOffersResponse;
    public String addressId;
    public ArrayList<OsSections> subItems;
    public TextModel description;
    public Tag tag;
    public CreditsStateAfterPromoObj creditState;
    /**
     * Package-visible, but still parcelled as the last two doubles.
     */
    double oldPrice,newPrice;
    /**
     * Not written to or read from the Parcel, so a copy rebuilt from a Parcel has data set to
     * null.
     */
    public HashMap<String, Object> data;

    /**
     * Must read in exactly the order writeToParcel writes; e.g. cashback comes before promos in
     * both methods.
     */
    protected OsSections(Parcel in) {
        type = in.readString();
        title = in.readParcelable(TextModel.class.getClassLoader());
        subTitle = in.readParcelable(TextModel.class.getClassLoader());
        separatorType = in.readString();
        image = in.readParcelable(ImageModel.class.getClassLoader());
        id = in.readString();
        msp = in.readParcelable(TextModel.class.getClassLoader());
        mrp = in.readParcelable(TextModel.class.getClassLoader());
        price = in.readParcelable(DealOptionPriceDTO.class.getClassLoader());
        quantity = in.readString();
        qtyText = in.readParcelable(TextModel.class.getClassLoader());
        savingText = in.readParcelable(TextModel.class.getClassLoader());
        paymentType = in.readString();
        icon= in.readParcelable(Icon.class.getClassLoader());
        enabledCta = in.readParcelable(CTA.class.getClassLoader());
        disabledCta = in.readParcelable(CTA.class.getClassLoader());
        bgColor = in.readString();
        couponDiscount = in.readDouble();
        cashback = in.readParcelable(Cashback.class.getClassLoader());
        promos = in.readParcelable(OmnipresentPromoModel.class.getClassLoader());
        offerId = in.readLong();
        displayAmount = in.readParcelable(TextModel.class.getClassLoader());
        amount = in.readDouble();
        infoText = in.readParcelable(TextModel.class.getClassLoader());
        summaryText = in.readParcelable(TextModel.class.getClassLoader());
        infoTextBackground = in.readString();
        // A byte of 1 means true; any nonzero byte reads as true.
        isMandatory = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        paymentOffersResponse = in.readParcelable(PaymentOffersResponse.class.getClassLoader());
        addressId = in.readString();
        // Recurses through CREATOR for each nested section; a list written as null comes back
        // null, not empty.
        subItems = in.createTypedArrayList(CREATOR);
        description = in.readParcelable(TextModel.class.getClassLoader());
        tag = in.readParcelable(Tag.class.getClassLoader());
        creditState = in.readParcelable(CreditsStateAfterPromoObj.class.getClassLoader());
        oldPrice = in.readDouble();
        newPrice = in.readDouble();
    }

    /**
     * Parcel consumers use this to rebuild sections and arrays of sections.
     */
    public static final Creator<OsSections> CREATOR = new Creator<OsSections>() {
        @Override
        public OsSections createFromParcel(Parcel in) {
            return new OsSections(in);
        }

        @Override
        public OsSections[] newArray(int size) {
            return new OsSections[size];
        }
    };

    public OsSections() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor above.
        dest.writeString(type);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subTitle, flags);
        dest.writeString(separatorType);
        dest.writeParcelable(image, flags);
        dest.writeString(id);
        dest.writeParcelable(msp, flags);
        dest.writeParcelable(mrp, flags);
        dest.writeParcelable(price, flags);
        dest.writeString(quantity);
        dest.writeParcelable(qtyText, flags);
        dest.writeParcelable(savingText, flags);
        dest.writeString(paymentType);
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(enabledCta, flags);
        dest.writeParcelable(disabledCta, flags);
        dest.writeString(bgColor);
        dest.writeDouble(couponDiscount);
        dest.writeParcelable(cashback, flags);
        dest.writeParcelable(promos, flags);
        dest.writeLong(offerId);
        dest.writeParcelable(displayAmount, flags);
        dest.writeDouble(amount);
        dest.writeParcelable(infoText, flags);
        dest.writeParcelable(summaryText, flags);
        dest.writeString(infoTextBackground);
        dest.writeByte((byte)(isMandatory ? 1 : 0));
        dest.writeByte((byte)(isSelected ? 1 : 0));
        dest.writeParcelable(paymentOffersResponse, flags);
        dest.writeString(addressId);
        // Each nested section is written through its own writeToParcel, so nesting depth follows
        // subItems.
        dest.writeTypedList(subItems);
        dest.writeParcelable(description, flags);
        dest.writeParcelable(tag, flags);
        dest.writeParcelable(creditState, flags);
        dest.writeDouble(oldPrice);
        dest.writeDouble(newPrice);
    }
}
