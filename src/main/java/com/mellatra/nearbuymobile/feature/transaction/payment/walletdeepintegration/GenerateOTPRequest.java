/*
 * Request body whose only content is a string-to-string payload map.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import java.util.HashMap;

public class GenerateOTPRequest {
    public HashMap<String, String> payload;
}
