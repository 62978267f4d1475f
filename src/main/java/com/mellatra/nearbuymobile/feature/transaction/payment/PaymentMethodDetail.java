/*
 * Serializable description of one payment method as it is displayed and posted. It holds display
 * texts and colours, restrictions, amounts, the gateway post URL and payload, wallet linking
 * state, and whether to use an SDK. Equality and hashing use paymentMode alone, so two entries
 * with the same mode are treated as the same method in sets and list lookups.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.config.PaymentOtherMethodsTypes;
import com.mellatra.nearbuymobile.model.CardRestrictions;
import com.mellatra.nearbuymobile.util.TextModel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodDetail implements Serializable {
    public String methodName;
    public String displayName;
    public String iconName;
    public String paymentMode;
    public String iconUrl;
    public CardRestrictions restrictions;
    public Double payable;
    public Double balance;
    public String supportedType;
    public NetBankingResponse banks;
    public String priceText;
    public Boolean showPayButton;
    public String displayColor;
    public String backgroundColor;
    public String helperText;
    public String remainingPayable;
    public String gatewayPostUrl;
    public HashMap<String, String> payload;
    public PgDynamicKeys dynamicKeys;
    public Boolean isLinked;
    public Boolean isLinkingAllowed;
    public WalletLinkingInfo info;
    public String addMoneyPageLabel;
    public NetBankingRequest payloadForBankCodeApi;
    public TextModel subText;
    public boolean isDisable;
    public boolean isDebitFlow;
    public PaymentOtherMethodsTypes type;
    public boolean useSdk;

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof PaymentMethodDetail)
           return ((PaymentMethodDetail) obj).paymentMode.equals(this.paymentMode);
        return false;
    }

    @Override
    public int hashCode() {
        // A null mode hashes to 0, which keeps hashing consistent with the mode-only equality.
        return paymentMode == null ? 0 : paymentMode.hashCode();
    }
}
