/*
 * Card entry checks. getIssuer classifies a card number by prefix into an issuer code, and
 * validateCardNumber, validateCvv and getCardIconUrl build on that code. validateCardNumber adds
 * per-issuer length rules, the luhn checksum, and BIN and issuer restriction checks that use
 * whatever setRestrictions stored beforehand. Expiry checks compare against the device's current
 * year and month, and two helpers build and trim a key=value& string.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.model.CardRestrictions;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class CardUtils {

    /**
     * Six-digit prefixes that getIssuer uses to turn a MAES result into SMAE. The set is public,
     * static and mutable, so changes reach every instance.
     */
    public static Set<String> SBI_MAES_BIN = new HashSet<>();

    static {
        SBI_MAES_BIN.add("504435");
        SBI_MAES_BIN.add("504645");
        SBI_MAES_BIN.add("504775");
        SBI_MAES_BIN.add("504809");
        SBI_MAES_BIN.add("504993");

        SBI_MAES_BIN.add("600206");
        SBI_MAES_BIN.add("603845");
        SBI_MAES_BIN.add("622018");
        SBI_MAES_BIN.add("504774");

    }

    /**
     * Issuer codes returned by getIssuer; callers compare them with contentEquals or switch on
     * them.
     */
    public interface CardConstants {
        String LASER = "LASER";
        String VISA = "VISA";
        String MAST = "MAST";
        String MAES = "MAES";
        String SMAE = "SMAE";
        String JCB = "JCB";
        String DINR = "DINR";
        String AMEX = "AMEX";
        String RUPAY = "RUPAY";
        String DISCOVER = "DISCOVER";
    }

    /**
     * Null until setRestrictions is called; with null, a restriction failure sets a null error
     * text.
     */
    private CardRestrictions restrictions = null;

    public void setRestrictions(CardRestrictions restrictions) {
        this.restrictions = restrictions;
    }

    // err shown is either the restriction error text or the invalid card number message
    public Boolean validateCardNumber(String cardNumber, NB_TextView tvError) {
        String err;
        Boolean status = Boolean.FALSE;

        // Numbers shorter than 12 characters fail at once. Each later branch pairs an issuer with
        // its allowed length, and a number fitting no branch stays false.
        if (cardNumber.length() < 12) {
            status = Boolean.FALSE;
        } else if (getIssuer(cardNumber).contentEquals(CardConstants.VISA) && cardNumber.length() == 16) {
            status = luhn(cardNumber);
        } else if (getIssuer(cardNumber).contentEquals(CardConstants.MAST) && cardNumber.length() == 16) {
            status = luhn(cardNumber);
        } else if ((getIssuer(cardNumber).contentEquals(CardConstants.MAES) || getIssuer(cardNumber).contentEquals(CardConstants.SMAE)) && cardNumber.length() >= 12 && cardNumber.length() <= 19) {
            status = luhn(cardNumber);
        } else if (getIssuer(cardNumber).contentEquals(CardConstants.DINR) && cardNumber.length() == 14) {
            status = luhn(cardNumber);
        } else if (getIssuer(cardNumber).contentEquals(CardConstants.AMEX) && cardNumber.length() == 15) {
            status = luhn(cardNumber);
        }else if(getIssuer(cardNumber).contentEquals(CardConstants.JCB) && cardNumber.length() == 16){
            status = luhn(cardNumber);
        } else if(getIssuer(cardNumber).contentEquals(CardConstants.RUPAY) && cardNumber.length() == 16){
            status = luhn(cardNumber);
        }
        boolean isBINAllowed = PaymentActivityHelper.checkBINs(restrictions, cardNumber);
        boolean isIssuerNotBlackListed = PaymentActivityHelper.checkIssuer(restrictions, cardNumber);
        err = StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.invalidCardNoMsg;
        // Only a number that passed the issuer, length and checksum step but fails a restriction
        // switches the message to the restriction text; otherwise the invalid-number message is
        // kept.
        if(status && (!isBINAllowed || !isIssuerNotBlackListed)){
            status = false;
            err = restrictions!=null? restrictions.getErrorText():null;
        }

        if(tvError!=null) {
            tvError.setText(err);
        }
        return status && isBINAllowed && isIssuerNotBlackListed;
    }

    /**
     * Walks from the rightmost digit and doubles every second digit. For a doubled value above 9,
     * (d % 10) + 1 equals the sum of its two digits. For "59": 9 stays 9, and 5 doubles to 10,
     * which becomes 1, so the sum is 10 and the result is true. A non-digit makes Integer.parseInt
     * throw NumberFormatException.
     */
    public Boolean luhn(String cardNumber) {

        int nDigits = cardNumber.length();
        int nSum = 0;
        boolean isSecond = false;
        for (int i = nDigits - 1; i >= 0; i--) {
            int d = Integer.parseInt(cardNumber.substring(i, i + 1));
            if (isSecond == true) {
                d = d * 2;
            }
            if (d > 9) {
                d = (d % 10) + 1;
            }

            nSum += d;
            isSecond = !isSecond;

        }
        return nSum % 10 == 0? Boolean.TRUE: Boolean.FALSE;
    }

    public String getIssuer(String cardVal) {
        String cardType = "";

        // Patterns are tried in a fixed order and the first match wins, so a leading 4 is VISA
        // before anything else is tried. matches needs the whole string to fit, and no match
        // leaves the empty code.
        if (cardVal.startsWith("4")) cardType = CardConstants.VISA;
        else if (cardVal.matches("^((6304)|(6706)|(6771)|(6709))[\\d]+")) cardType = CardConstants.LASER;
        else if (cardVal.matches("6(?:011|5[0-9]{2})[0-9]{12}[\\d]+")) cardType = CardConstants.LASER;
        else if (cardVal.matches("(5[06-8]|6\\d)\\d{14}(\\d{2,3})?[\\d]+")) cardType = CardConstants.MAES;
        else if (cardVal.matches("(5[06-8]|6\\d)[\\d]+")) cardType = CardConstants.MAES;
        else if (cardVal.matches("((504([435|645|774|775|809|993]))|(60([0206]|[3845]))|(622[018])\\d)[\\d]+")) cardType = CardConstants.MAES;
        else if (cardVal.matches("^5[1-5][\\d]+")) cardType = CardConstants.MAST;
        else if (cardVal.matches("^3[47][\\d]+")) cardType = CardConstants.AMEX;
        else if(cardVal.startsWith("36")) cardType = CardConstants.DINR;
        else if (cardVal.matches("^30[0-5][\\d]+")) cardType = CardConstants.DINR;
        else if(cardVal.matches("2(014|149)[\\d]+")) cardType = CardConstants.DINR;
        else if(cardVal.matches("^35(2[89]|[3-8][0-9])[\\d]+")) cardType = CardConstants.JCB;
        // Refines MAES only. A number longer than six digits whose first six are in SBI_MAES_BIN
        // becomes SMAE; otherwise a match of the long pattern gives RUPAY. Example: a 16-digit
        // number starting 607, first six not in the set, fails the first MAES pattern (it needs at
        // least 17 digits), matches the second, then matches 607 plus 13 digits, so the result is
        // RUPAY.
        if(cardType.equalsIgnoreCase(CardConstants.MAES)){
            if(cardVal.length() > 6 && SBI_MAES_BIN.contains(cardVal.substring(0,6)))       //considering following are the valid sbi maestro bin number
                return CardConstants.SMAE;
            else if (cardVal.matches("607\\d{1,13}|608\\d{1,13}|652\\d{1,13}|652\\d{1,13}|652\\d{1,13}|" +
                    "508\\d{1,13}|652\\d{1,13}|608\\d{1,13}|652\\d{1,13}|608\\d{1,13}|652\\d{1,13}|" +
                    "652\\d{1,13}|652\\d{1,13}|608\\d{1,13}|652\\d{1,13}|652\\d{1,13}|652\\d{1,13}|" +
                    "652\\d{1,13}|652\\d{1,13}|652\\d{1,13}|652\\d{1,13}"))
                cardType = CardConstants.RUPAY;
        }

        return cardType;
    }

    /**
     * SMAE numbers pass with any CVV, which is then never read. AMEX needs exactly 4 characters
     * and every other code exactly 3; only the length is checked.
     */
    public boolean validateCvv(String cardNo, String cvv) {
        boolean status = false;
        if (getIssuer(cardNo).contentEquals(CardConstants.SMAE)) {
            status = true;
        } else {
            if (getIssuer(cardNo).contentEquals(CardConstants.AMEX) & cvv.length() == 4) {
                status = true;
            } else if (!getIssuer(cardNo).contentEquals(CardConstants.AMEX) && cvv.length() == 3) {
                status = true;
            }
        }
        return status;
    }

    /**
     * Needs a month from 1 to 12 and a four-digit year. A later year always passes, and the
     * current year passes only from the current month on. Calendar.MONTH counts from 0, hence the
     * + 1: in the fifth month, month 5 passes and month 4 fails.
     */
    public boolean validateExpiry(int month, int year) {
        boolean isValid = false;
        Calendar calendar = Calendar.getInstance();
        if ((month >= 1 && month <= 12) && String.valueOf(year).length() == 4) {
            if (calendar.get(Calendar.YEAR) <= year) {
                if (calendar.get(Calendar.YEAR) != year) {
                    isValid = true;
                } else if ((calendar.get(Calendar.MONTH) + 1) <= month) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    /**
     * Same year and month rule as validateExpiry but without the 1 to 12 month range, so with a
     * later year any month passes.
     */
    public boolean validateYear(int month, int year) {
        boolean isValid = false;
        Calendar calendar = Calendar.getInstance();

        if (String.valueOf(year).length() == 4) {
            if (calendar.get(Calendar.YEAR) <= year) {
                if (calendar.get(Calendar.YEAR) != year) {
                    isValid = true;
                } else if ((calendar.get(Calendar.MONTH) + 1) <= month) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    public boolean validateMonth(int month) {
        boolean isValid = (month >= 1 && month <= 12);
        return isValid;
    }

    /**
     * Builds one pair with a trailing separator, so "a" and "1" give "a=1&"; trimAmpersand removes
     * the last separator once the pairs are joined.
     */
    protected String concatParams(String key, String value) {
        return key + "=" + value + "&";
    }

    protected String trimAmpersand(String source) {
        // Drops a single trailing '&' only; an empty source makes charAt throw
        // StringIndexOutOfBoundsException.
        if (source.charAt(source.length() - 1) == '&')
            return source.substring(0, source.length() - 1);
        else
            return source;
    }

    /**
     * Maps the issuer code to an icon name. MAES and SMAE share one icon, and a number with no
     * recognised issuer gives null.
     */
    public String getCardIconUrl(String cardNo) {
        String cardType = getIssuer(cardNo);
        switch (cardType) {
            case CardConstants.VISA:
                return "visa";
            case CardConstants.DISCOVER:
                return "discover";
            case CardConstants.MAST:
                return "master";
            case CardConstants.AMEX:
                return "amex";
            case CardConstants.MAES:
                return "maestro";
            case CardConstants.SMAE:
                return "maestro";
            case CardConstants.LASER:
                return "laser";
            case CardConstants.DINR:
                return "diners";
            case CardConstants.JCB:
                return "jcb";
            case CardConstants.RUPAY:
                return "rupay";
            default:
                return null;
        }
    }

}
