/*
 * Serializable data for a started payment. It holds the transaction id and checksum, the amount
 * payable, and the payment options to show: linked wallets, method details, saved cards, saved UPI
 * ids and other methods. Two flags say whether saved cards or linked wallets go on top.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.model.ImageV2;
import com.mellatra.nearbuymobile.model.OtherPaymentMethod;
import com.mellatra.nearbuymobile.model.PaymentAppliedPromoInfo;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentInitiationData implements Serializable {
    public String transactionId;
    public String checksum;
    /**
     * payable is a boxed Double and may be null, while remainingPayable is kept as a string.
     */
    public Double payable;
    public String remainingPayable;
    public ImageV2 infoBanner;
    public boolean showSavedCardsOnTop;
    public boolean showLinkedWalletsOnTop;
    public String paymentMethodHeader;
    public ArrayList<PaymentMethodItem> linkedWallets;
    public ArrayList<PaymentMethodItem> paymentMethodDetails;
    public SavedCards savedCards;
    public PaymentAppliedPromoInfo appliedPromoInfo;
    public OtherPaymentMethod otherPaymentMethodDetails;
    public SavedUPIObj savedUPIs;
}
