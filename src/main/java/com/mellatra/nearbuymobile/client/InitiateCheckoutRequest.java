/*
 * Request body holding one public string field, totalPayableAmount.
 */
package com.mellatra.nearbuymobile.client;

public class InitiateCheckoutRequest {
  public String totalPayableAmount;
}
