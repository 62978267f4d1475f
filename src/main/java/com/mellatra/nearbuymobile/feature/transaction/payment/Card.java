package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A saved or entered card whose identity is its cardToken. Two Cards with the same token are equal
 * and share one slot in a set or map.
 */
public class Card implements Serializable {
    public String cardNo;
    public String cvv;

    public String cardName;

    public String cardExpiry;
    public String cardBrand;
    public String cardType;
    public String cardToken;
    public String cardMode;
    public String cardBin;
    public String methodName;
    public String isExpired;
    public String paymentMode;

    public boolean showRemoveCard;
    public HashMap<String, String> removeCardPayload;
    public boolean isRemovedClicked=false;
    public boolean isExpand;

    // overrided because we need to check equality by cardToken
    @Override
    public boolean equals(Object object) {
        // cardToken must be set on both cards before they are compared or hashed.
        if (object != null && object instanceof Card) {
            if (((Card)object).cardToken.equals(this.cardToken))
                return true;
            else
                return false;
        } else
            return super.equals(object);
    }

    // overrided because we want the hashcode of object by cardToken instead of object itself
    @Override
    public int hashCode() {
        return cardToken.hashCode();
    }
}
