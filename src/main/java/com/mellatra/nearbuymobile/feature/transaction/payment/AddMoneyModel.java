/*
 * Serializable holder of paired text and value strings for wallet balance, amount payable and
 * total payable. It also holds the wallet icon name and URL, other screen texts, and a
 * string-to-string payload map.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddMoneyModel extends BaseModel implements Serializable{

    public String headerText;
    public String walletIconName;
    public String walletIconURL;
    public String walletBalanceText;
    public String walletBalanceValue;
    public String amountPayableText;
    public String amountPayableValue;
    public String totalPayableText;
    public String totalPayableValue;
    public String ctatText;
    public String helpText;
    public String gaScreenName;
    public String gaPageLabel;
    public HashMap<String, String> payload;
}
