/*
 * Gson fills the annotated private fields from JSON, and a Parcel can rebuild the whole object.
 * writeToParcel and the Parcel constructor must list the fields in the same order. Plain strings
 * use writeString, and boxed numbers use writeValue/readValue so that nulls survive. String lists
 * use writeStringList, and merchants use a typed list. The two objects that are not Parcelable are
 * written as Gson JSON text and parsed back on read.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mellatra.nearbuymobile.model.apiResponse.voucherresponse.Merchant;

import java.util.List;

/**
 * The offer of a voucher (Voucher.offerVO and the entries of Voucher.offers): what was bought,
 * its validity, terms, cancellation policy and the merchants where it can be redeemed.
 * CancellationPolicy and CommonReservationDetails are not Parcelable, so the parcel carries them
 * as JSON text.
 */
public class OfferVoucher implements Parcelable {
    public String offerId;
    public String offerTitle;
    public String quantityText;
    public Double price;
    public Double paidAlready;
    public CommonReservationDetails commonReservationDetails;

    @Expose
    @SerializedName("offerImageUrl")
    private String offerImageUrl;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("validFrom")
    private Long validFrom;
    @Expose
    @SerializedName("validTo")
    private Long validTo;
    @Expose
    @SerializedName("validFor")
    private Integer validFor;
    @Expose
    @SerializedName("validityDescription")
    private String validityDescription;
    @Expose
    @SerializedName("whatYouGet")
    private String whatYouGet;
    @Expose
    @SerializedName("thingsToRemember")
    private List<String> thingsToRemember;
    @Expose
    @SerializedName("redemptionSteps")
    private List<String> redemptionSteps;
    @Expose
    @SerializedName("cancellationPolicy")
    private CancellationPolicy cancellationPolicy;
    @Expose
    @SerializedName("merchants")
    private List<Merchant> merchants;

    public OfferVoucher() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OfferVoucher(Parcel in) {
        // A fresh Gson is made for each read; it is used only to parse the two fields that travel
        // as JSON text.
        Gson gson = new Gson();
        offerId = in.readString();
        offerTitle = in.readString();
        quantityText = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        paidAlready = (Double) in.readValue(Double.class.getClassLoader());
        // A null string comes back from readString when null was written, and Gson's fromJson
        // returns null for null input, so an absent commonReservationDetails stays null.
        commonReservationDetails = gson.fromJson(in.readString(), CommonReservationDetails.class);
        offerImageUrl = in.readString();
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        validFrom = (Long) in.readValue(Long.class.getClassLoader());
        validTo = (Long) in.readValue(Long.class.getClassLoader());
        validFor = (Integer) in.readValue(Integer.class.getClassLoader());
        validityDescription = in.readString();
        whatYouGet = in.readString();
        // createStringArrayList gives back null for a list written as null, otherwise a new list
        // with the same strings.
        thingsToRemember = in.createStringArrayList();
        redemptionSteps = in.createStringArrayList();
        cancellationPolicy = gson.fromJson(in.readString(), CancellationPolicy.class);
        // Each merchant is rebuilt by Merchant.CREATOR, so this depends on Merchant reading its
        // fields in the order it writes them.
        merchants = in.createTypedArrayList(Merchant.CREATOR);
    }

    public static final Creator<OfferVoucher> CREATOR = new Creator<OfferVoucher>() {
        @Override
        public OfferVoucher createFromParcel(Parcel in) {
            return new OfferVoucher(in);
        }

        @Override
        public OfferVoucher[] newArray(int size) {
            return new OfferVoucher[size];
        }
    };

    public String getOfferImageUrl() {
        return offerImageUrl;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    public Integer getValidFor() {
        return validFor;
    }

    public String getValidityDescription() {
        return validityDescription;
    }

    public String getWhatYouGet() {
        return whatYouGet;
    }

    public List<String> getThingsToRemember() {
        return thingsToRemember;
    }

    public List<String> getRedemptionSteps() {
        return redemptionSteps;
    }

    public CancellationPolicy getCancellationPolicy() {
        return cancellationPolicy;
    }

    /**
     * This is the only setter among the private fields; the others are set only from JSON or from
     * a parcel.
     */
    public void setCancellationPolicy(CancellationPolicy cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public List<Merchant> getMerchants() {
        return merchants;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        dest.writeString(offerId);
        dest.writeString(offerTitle);
        dest.writeString(quantityText);
        dest.writeValue(price);
        dest.writeValue(paidAlready);
        // A missing object is written as a null string, which the reader's fromJson turns back
        // into null.
        dest.writeString(commonReservationDetails == null ? null : gson.toJson(commonReservationDetails));
        dest.writeString(offerImageUrl);
        dest.writeValue(quantity);
        dest.writeValue(validFrom);
        dest.writeValue(validTo);
        dest.writeValue(validFor);
        dest.writeString(validityDescription);
        dest.writeString(whatYouGet);
        dest.writeStringList(thingsToRemember);
        dest.writeStringList(redemptionSteps);
        // The parcel carries only what Gson serializes of the policy, so anything Gson skips is
        // lost in the round trip.
        dest.writeString(cancellationPolicy == null ? null : gson.toJson(cancellationPolicy));
        // writeTypedList calls each Merchant's writeToParcel; the constructor reads the list back
        // with createTypedArrayList.
        dest.writeTypedList(merchants);
    }
}
