/*
 * Formats an amount as it is typed into an NB_EditText. After each edit, afterTextChanged strips
 * commas, caps the value at 8 integer and 2 fraction digits, and regroups it with DecimalFormat.
 * It then writes the text back with the cursor at the end, re-adding a trailing ".", ".0" or
 * fraction zero that the format would drop. It reports the raw text and the parsed amount to
 * EnteredAmountListener, while onTextChanged shows or hides a clear icon. The static helpers group
 * a string's digits in pairs and strip commas.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher {

    NB_EditText editText;
    private DecimalFormat formater;
    EnteredAmountListener listener;

    public NumberTextWatcherForThousand(NB_EditText editText, EnteredAmountListener listener) {
        // Java DecimalFormat uses the interval after the last separator, so this pattern groups in
        // threes: 1234567.891 becomes "1,234,567.89" after the truncation below.
        formater = new DecimalFormat("#,##,###.##");
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText != null) {
            if (s.length() > 0) {
                editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupee_purple, 0,
                        R.drawable.cross_pay_bill, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupee_purple, 0, 0, 0);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String originalString = "";
            // setText below would fire this watcher again; removing it first stops the recursion,
            // and both exits add it back.
            editText.removeTextChangedListener(this);
            boolean addDecimalh = false;
            boolean addDecimalhh = false;
            boolean lastCharShouldBeZero = false;
            String longval = editText.getText().toString();
            // The listener gets the raw text, with commas and extra digits included, before any
            // formatting.
            if (listener != null) {
                listener.textChanged(longval);
            }

            if (longval == null || longval.equals("")) {
            } else {
                // "12." sets addDecimalh, "12.0" sets addDecimalhh, and "12.50" sets
                // lastCharShouldBeZero, marking what DecimalFormat would drop; "." and "0." set
                // none.
                if (longval.endsWith(".") && (!longval.equals(".") && !longval.equals("0."))) {
                    addDecimalh = true;
                } else if (longval.endsWith(".0")) {
                    addDecimalhh = true;
                }
                else if (longval.contains(".") && longval.endsWith("0"))
                    lastCharShouldBeZero = true;

                final DecimalFormat format = formater;

                longval = editText.getText().toString();
                if (longval.contains(",")) {
                    longval = longval.replace(",", "");
                }

                // keep at most 8 integer digits and 2 decimal digits
                StringTokenizer token = new StringTokenizer(longval, ".");
                // A text like "12." yields one token and keeps its dot, which Double.valueOf still
                // parses; in that case the 8-character cap counts the dot.
                if (token.countTokens() > 1) {
                    String intg = token.nextToken();
                    String frac = token.nextToken();
                    if (intg.length() > 8) {
                        intg = intg.substring(0, 8);
                    }
                    if (frac.length() > 2) {
                        frac = frac.substring(0, 2);
                    }
                    longval = intg + "." + frac;
                } else {
                    if (longval.length() > 8) {
                        longval = longval.substring(0, 8);
                    }
                }

                if (longval.equals("") || longval.equals("0.") || longval.equals("0")) {

                } else {
                    if (listener != null)
                        listener.setEnteredAmount(Double.valueOf(longval));
                }
                // A zero value leaves originalString empty, so "0" or "0." is written back as an
                // empty field; a lone "." throws here and the catch leaves it as typed.
                if (Double.valueOf(longval) != 0) {
                    originalString = format.format(Double.valueOf(longval));
                }

                String pad = "";
                if (addDecimalh)
                    pad = ".";
                if (addDecimalhh)
                    pad = ".0";
                String appender = "";
                if (addDecimalh || addDecimalhh)
                    appender = "%s%s";
                else if (lastCharShouldBeZero) {
                    // "12.50" formats to "12.5", so one "0" is added back; "10.00" formats to
                    // "10", so ".00" is added.
                    pad = originalString.contains(".") ? "0" : ".00";
                    appender = "%s%s";
                }


                if (appender.length() > 0) {
                    originalString = String.format(appender, originalString, pad);
                }

                editText.setText(originalString);
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
            return;
        }
    }

    /**
     * Splits at "." into an integer part and a fraction, ignoring any text after a second ".";
     * "1234567.89" gives "1,23,45,67.89" and "123." gives "1,23.". An empty string throws at
     * charAt.
     */
    public static String getDecimalFormat(String longval) {
        String pad = "";
        String finalSource = "";
        if (longval.contains(".")) {
            StringTokenizer token = new StringTokenizer(longval, ".");
            if (token.countTokens() > 1) {
                longval = token.nextToken();
                pad = token.nextToken();
            }
        }

        int front = longval.length() - 1;
        if (longval.charAt(longval.length() - 1) == '.') {
            finalSource = ".";
            front = front - 1;
        }
        // insert a comma after every two digits, counting from the right
        int comaCount = 0;
        for (int last = front; last >= 0; last--) {
            if (comaCount == 2) {
                comaCount = 0;
                finalSource = "," + finalSource;
            }
            finalSource = longval.charAt(last) + finalSource;
            comaCount++;
        }
        if (pad.length() > 0) {
            finalSource = finalSource + "." + pad;
        }

        return finalSource;
    }

    /**
     * A null string throws NullPointerException at contains.
     */
    public static String trimCommaOfString(String string) {

        if (string.contains(",")) {
            string = string.replace(",", "");
        }
        return string;
    }
}
