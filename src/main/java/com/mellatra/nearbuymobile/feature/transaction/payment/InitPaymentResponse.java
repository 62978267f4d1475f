/*
 * Payment screen data, delivered to the view through PaymentEvent and also carried inside
 * InitiateBillPayResponse. It is Serializable, so each field's type must be serializable too for
 * writing it to succeed.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.modules.payment.PaymentBanner;
import com.mellatra.nearbuymobile.util.TextModel;

import java.io.Serializable;

public class InitPaymentResponse implements Serializable {
    public PaymentBanner paymentBanners;
    public PanelMessage panelMessage;
    public PaymentResponse paymentResponse;
    public PGResponse pgResponse;
    public String redirectionScreen;
    public TextModel addUpiSubtitle;
    public String headerText;

}
