/*
 * Serializable package-name and app-name pair, held by SavedUPI.upiApp.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;

public class UPIAppsPaymentMode implements Serializable {
    public String packageName;
    public String appName;
}
