/*
 * Parcelable holder of transaction screen data: deal, order, payment, booking and tracking fields
 * passed between Android components. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order and with the same types. A field added or moved in only one of them
 * makes every later field be read from the wrong bytes. Nested objects travel as Parcelables,
 * lists as typed or string lists, and the boolean as a byte.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.model.DealOption;

import java.util.ArrayList;

public class TransactionScreenBundle implements Parcelable {
    public String dealUrl;
    public String vertical;
    public String orderId;
    public String dealPrice;
    public String categoryId;
    public String dealId;
    public String dealIdForEvents;
    public String postPurchaseMsg;
    public String couponCode;
    public SocialShare socialShare;
    /**
     * A primitive that defaults to 0 when never set.
     */
    public int totalQuantity;
    public String status;
    public String savingText;
    public boolean showHelp;
    public String deepLinkChat;
    public String transactionId;
    public String paymentType;
    public ItemModel.GAPayload gaPayload;
    public String paymentReceiptDeepLink;
    public String redirectionDeeplink;
    public String paymentResultPageLabel;
    public String screenLabel;
    public String dealType;
    /**
     * Written and read as a double, so it keeps full double precision through the parcel.
     */
    public double payablePrice;
    public String linkedMessage;
    public String checkSum;
    public String merchantId;
    public ArrayList<DealOption> appsFlyerSelectedDealOptions;
    public ArrayList<String> quantity;
    public String voucherType;
    public String workflowType;
    public String bookingId;

    /**
     * No-argument constructor for building in code; fields start as null, 0 or false.
     */
    public TransactionScreenBundle() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes.
     */
    protected TransactionScreenBundle(Parcel in) {
        dealUrl = in.readString();
        vertical = in.readString();
        orderId = in.readString();
        dealPrice = in.readString();
        categoryId = in.readString();
        dealId = in.readString();
        dealIdForEvents = in.readString();
        postPurchaseMsg = in.readString();
        couponCode = in.readString();
        // Reads using SocialShare's class loader; a null that was written comes back as null.
        socialShare = in.readParcelable(SocialShare.class.getClassLoader());
        totalQuantity = in.readInt();
        status = in.readString();
        savingText = in.readString();
        // Any non-zero byte means true, matching the 1 or 0 that writeToParcel writes.
        showHelp = in.readByte() != 0;
        deepLinkChat = in.readString();
        transactionId = in.readString();
        paymentType = in.readString();
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        paymentReceiptDeepLink = in.readString();
        redirectionDeeplink = in.readString();
        paymentResultPageLabel = in.readString();
        screenLabel = in.readString();
        dealType = in.readString();
        payablePrice = in.readDouble();
        linkedMessage = in.readString();
        checkSum = in.readString();
        merchantId = in.readString();
        // Rebuilt with DealOption.CREATOR; a list written as null comes back as null, and the same
        // holds for the string list below.
        appsFlyerSelectedDealOptions = in.createTypedArrayList(DealOption.CREATOR);
        quantity = in.createStringArrayList();
        voucherType = in.readString();
        workflowType = in.readString();
        bookingId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealUrl);
        dest.writeString(vertical);
        dest.writeString(orderId);
        dest.writeString(dealPrice);
        dest.writeString(categoryId);
        dest.writeString(dealId);
        dest.writeString(dealIdForEvents);
        dest.writeString(postPurchaseMsg);
        dest.writeString(couponCode);
        // The write flags are passed on to the nested Parcelable.
        dest.writeParcelable(socialShare, flags);
        dest.writeInt(totalQuantity);
        dest.writeString(status);
        dest.writeString(savingText);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (showHelp ? 1 : 0));
        dest.writeString(deepLinkChat);
        dest.writeString(transactionId);
        dest.writeString(paymentType);
        dest.writeParcelable(gaPayload, flags);
        dest.writeString(paymentReceiptDeepLink);
        dest.writeString(redirectionDeeplink);
        dest.writeString(paymentResultPageLabel);
        dest.writeString(screenLabel);
        dest.writeString(dealType);
        dest.writeDouble(payablePrice);
        dest.writeString(linkedMessage);
        dest.writeString(checkSum);
        dest.writeString(merchantId);
        dest.writeTypedList(appsFlyerSelectedDealOptions);
        dest.writeStringList(quantity);
        dest.writeString(voucherType);
        dest.writeString(workflowType);
        dest.writeString(bookingId);
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances and to allocate typed arrays of them.
     */
    public static final Creator<TransactionScreenBundle> CREATOR = new Creator<TransactionScreenBundle>() {
        @Override
        public TransactionScreenBundle createFromParcel(Parcel in) {
            return new TransactionScreenBundle(in);
        }

        @Override
        public TransactionScreenBundle[] newArray(int size) {
            return new TransactionScreenBundle[size];
        }
    };
}
