/*
 * Serializable bundle for linking a wallet: a WalletPrompt to show, header text, a
 * string-to-string payload map and two ga-prefixed labels.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;
import java.util.HashMap;

public class WalletLinkingInfo implements Serializable {
    public WalletPrompt prompt;
    public String headerText;
    public HashMap<String, String> payload;
    public String gaScreenName;
    public String gaPageLabel;
}
