package com.mellatra.nearbuymobile.util;

/**
 * Text helpers beside android.text.TextUtils.
 */
public class TextUtils {

    /** Each word capitalised, the rest lower case: "NEAR ME now" gives "Near Me Now". */
    public static String toDisplayCase(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean capitalizeNext = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                capitalizeNext = true;
                builder.append(c);
            } else if (capitalizeNext) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }
}
