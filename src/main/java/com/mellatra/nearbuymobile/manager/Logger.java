/*
 * Sends debug and error output to android.util.Log only outside production: every method first
 * asks AppUtil.isProduction() and returns at once when it is true, then drops a null message
 * instead of passing it on. Callers pick the level by method name and pass their own tag as
 * prefix, while the one-argument and varargs DEBUG forms log under the shared TAG.
 */
package com.mellatra.nearbuymobile.manager;

import android.util.Log;

import com.mellatra.nearbuymobile.util.AppUtil;

public class Logger {

    /**
     * Tag used only by the DEBUG overloads that take no prefix.
     */
    private static final String TAG = "Logger";

    public static void ERROR(String prefix, String str, Throwable throwable) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.e(prefix, str, throwable);
        }
    }
    public static void ERROR(String prefix, String str) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.e(prefix, str);
        }
    }
    public static void WARN(String prefix, String str, Throwable throwable) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.w(prefix, str, throwable);
        }
    }
    public static void INFO(String prefix, String str, Throwable throwable) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.i(prefix, str, throwable);
        }
    }
    public static void INFO(String prefix, String str) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.i(prefix, str, null);
        }
    }
    public static void DEBUG(String prefix, String str, Throwable throwable) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.d(prefix, str, throwable);
        }
    }
    public static void DEBUG(String prefix, String str) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.d(prefix, str);
        }
    }
    public static void DEBUG(String str) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            Log.d(TAG, str);
        }
    }
    /**
     * A call with two Strings binds to DEBUG(prefix, str), because Java prefers fixed arity over
     * varargs, so this form is reached only with other argument shapes. The formatted text goes to
     * DEBUG(String), which repeats the production check.
     */
    public static void DEBUG(String str, Object... formatArgs) {
        if (AppUtil.isProduction()) {
            return;
        }
        if (str != null) {
            DEBUG(String.format(str, formatArgs));
        }
    }
}
