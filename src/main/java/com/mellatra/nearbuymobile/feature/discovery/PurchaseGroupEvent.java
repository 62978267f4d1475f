/*
 * Carries an error object and a purchase model in package-private fields.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.model.ErrorObject;

public class PurchaseGroupEvent {

    ErrorObject errorObject;
    MyPurchaseModel purchaseModel;

}
