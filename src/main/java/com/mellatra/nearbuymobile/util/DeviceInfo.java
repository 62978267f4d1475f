package com.mellatra.nearbuymobile.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Screen and device facts for one context: display size, status bar height, OS version, the
 * Android id, and the advertising id lookup.
 */
public class DeviceInfo {

    /** Answers the advertising id lookup on the main thread. */
    public interface AdvertisingIdListener {
        void onAdvertisingIdReceived(String advertisingId);

        void onAdvertisingIdNotFound();
    }

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo get(Context context) {
        return new DeviceInfo(context != null ? context : AppUtil.getInstance().getContext());
    }

    // The screen's metrics are the system's: they can be read before an activity is attached (callers ask
    // in field initializers).
    private DisplayMetrics metrics() {
        return android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getHeight() {
        return metrics().heightPixels;
    }

    public int getStatusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The app ships no advertising-id service (an ad service, not rebuilt here), so the lookup
     * always ends in {@link AdvertisingIdListener#onAdvertisingIdNotFound()}, posted to the main
     * thread as the real lookup's answer would be.
     */
    public void getAdvertisingId(final AdvertisingIdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(listener::onAdvertisingIdNotFound);
    }
}
