/*
 * Callback receiving a credit history response along with an int oldSize.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

interface UpdateApiResponse {
    void updateCreditHistory(int oldSize, CreditHistoryResponse creditHistoryResponse);
}
