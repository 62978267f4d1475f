/*
 * Serializable payment result: a retry flag, a status, balance and total payable as nullable boxed
 * Doubles, a PanelMessage and chat info.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;

import java.io.Serializable;

public class PGResponse implements Serializable {

    public  boolean allowRetry;
    public  String paymentStatus;
    public Double balance;
    public Double totalPayable;
    public PanelMessage panelMessage;
    public ChatInfo chatInfo;
}
