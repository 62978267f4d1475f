/*
 * Callbacks for paying with a saved card or removing it; each receives the Card.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

public interface SavedCardClickListener {
    void onSavedCardPayClickListener(Card card);
    void onRemoveSavedCard(Card card);
}
