package com.mellatra.nearbuymobile.util;

import android.content.Context;

import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks for forms. The String-returning checks give "" for a valid value and otherwise the
 * message to show (from the config file's error messages); the boolean ones answer the check.
 */
public class Validator {

    private static final Pattern EMAIL = Pattern.compile(
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
    /** A ten-digit mobile number, optionally with the +91 or 0 prefix. */
    private static final Pattern PHONE = Pattern.compile("^(\\+91|0)?[6-9][0-9]{9}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L} .'-]+$");
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isEmailValid(Context context, String email) {
        return isValidEmail(email);
    }

    public static String isValidEmail(Context context, String email) {
        if (email == null || email.trim().isEmpty()) {
            return message(Kind.EMPTY);
        }
        return isValidEmail(email) ? "" : message(Kind.INVALID);
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.replace(" ", "")).matches();
    }

    /** A name: letters, spaces, dots, apostrophes and hyphens. */
    public static String isValidName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return message(Kind.EMPTY);
        }
        return NAME.matcher(name.trim()).matches() ? "" : message(Kind.NAME);
    }

    public static String isValidText(String text) {
        return text == null || text.trim().isEmpty() ? message(Kind.EMPTY) : "";
    }

    /** A real calendar date typed as dd/MM/yyyy, not in the future. */
    public static String isValidDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return message(Kind.EMPTY);
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        try {
            Date parsed = format.parse(date.trim());
            if (parsed == null || !date.trim().matches("\\d{2}/\\d{2}/\\d{4}") || parsed.after(new Date())) {
                return message(Kind.INVALID);
            }
            return "";
        } catch (ParseException e) {
            return message(Kind.INVALID);
        }
    }

    private enum Kind { EMPTY, NAME, INVALID }

    private static String message(Kind kind) {
        StaticStringModel.Common common = null;
        try {
            common = StaticStringPrefHelper.getInstance().getCommonScreen();
        } catch (RuntimeException e) {
            // Config not loaded yet: fall back to the plain messages below.
        }
        StaticStringModel.Common.ErrorMessages messages = common != null ? common.errorMessages : null;
        switch (kind) {
            case EMPTY:
                return messages != null && messages.emptyField != null ? messages.emptyField : "This field cannot be empty";
            case NAME:
                return messages != null && messages.nameField != null ? messages.nameField : "Please enter a valid name";
            default:
                return messages != null && messages.invalidField != null ? messages.invalidField : "Please enter a valid value";
        }
    }
}
