/*
 * Serializable saved-card section: a header, the list of cards, and PaymentMethodItem entries
 * keyed by string.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.model.PaymentMethodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SavedCards implements Serializable {
    public String header;
    public ArrayList<Card> cards;
    public HashMap<String,PaymentMethodItem> pgSpecificData;
}
