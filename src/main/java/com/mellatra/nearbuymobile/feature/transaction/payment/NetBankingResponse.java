/*
 * Serializable bank-list result holding two BankDetail lists: popular banks and all banks.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;
import java.util.ArrayList;

public class NetBankingResponse implements Serializable {


    public ArrayList<BankDetail> popularBanks;
    public ArrayList<BankDetail> allBanks;
}
