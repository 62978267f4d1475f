package com.mellatra.nearbuymobile.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.shimmer.Shimmer;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingItemValues;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.service.GeofenceBroadcastReceiver;
import com.mellatra.nearbuymobile.service.GeofenceTransitionsIntentService;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okio.BufferedSource;
import retrofit2.Response;
import rx.subjects.PublishSubject;

/**
 * The app's shared helpers: deep-link routing (every {@code openDeepLink*} fires ACTION_VIEW with
 * the link, which the manifest's intent filters resolve to a screen), JSON through Gson, price,
 * number and date formatting, keyboard, network and location state, and Glide 3 image loading.
 * Static helpers are called as {@code AppUtil.x(...)}; the ones that need the application context
 * go through {@link #getInstance()}, whose context the application sets with
 * {@link #setContext(Context)} when it starts.
 */
public class AppUtil {

    /** Connection kinds that {@link #getCurrentConnectivity(Context)} tells apart. */
    public enum Connectivity {
        No_NetWork, WIFI, MOBILE
    }

    /** Extra under which a GA payload travels with a deep link; target screens read it back. */
    private static final String EXTRA_GA_PAYLOAD = "gapayload";
    private static final String DEEPLINK_HANDLER = "com.mellatra.nearbuymobile.feature.DeeplinkHandler";
    private static final String WEB_VIEW_SCREEN = "com.mellatra.nearbuymobile.feature.DeepLinkWebViewActivity";
    private static final String PERSISTENT_GEOFENCE_ID = "myGeoFenceId";
    private static final float PERSISTENT_GEOFENCE_RADIUS_METERS = 2000f;

    /**
     * Build environment: "production" (default), "staging" or "qa", read from the system property
     * {@code mellatra.env}.
     */
    private static final String ENVIRONMENT = System.getProperty("mellatra.env", "production");

    private static final Gson GSON = new Gson();

    private static final List<String> GA_REMOVE_EVENTS = new ArrayList<>();

    /** Emits whether MLPActivity tracks its next screen view; screens opened from it send true. */
    public static final PublishSubject<Boolean> mlpScreenViewTrack = PublishSubject.create();

    private static AppUtil instance;

    private Context context;

    private AppUtil() {
    }

    public static synchronized AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    // ---------------------------------------------------------------- context and device

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private Resources resources() {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    public float getDensity() {
        return resources().getDisplayMetrics().density;
    }

    public int getWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }

    /** True when the app was updated over an earlier install rather than installed fresh. */
    public boolean isInstallFromUpdate() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean checkIsAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isStorageEnabled(Context context) {
        return checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** False once the activity behind the context is finishing or destroyed. */
    public boolean isActivityShowing(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return context != null;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public ArrayList<SideMenuResponse.SideMenuItem> getMenuItemList() {
        SideMenuResponse response = PreferenceKeeper.getSideMenuResponse();
        return response != null && response.sideMenuItemList != null ? response.sideMenuItemList : new ArrayList<SideMenuResponse.SideMenuItem>();
    }

    public static boolean isProduction() {
        return "production".equalsIgnoreCase(ENVIRONMENT);
    }

    public static boolean isStaging() {
        return "staging".equalsIgnoreCase(ENVIRONMENT);
    }

    /** True while any process of this app is in the foreground. */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- null / empty checks

    /**
     * False for null, an empty (zero-length) text, an empty collection, map or array; true for
     * anything else.
     */
    public static boolean isNotNullOrEmpty(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) > 0;
        }
        return true;
    }

    /** Removes the entries whose value is null or empty text. */
    public static void removeEmptyValuesString(Map<String, String> map) {
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (!isNotNullOrEmpty(iterator.next().getValue())) {
                iterator.remove();
            }
        }
    }

    /** Item types drawn as promotions (banners, bullets and the *PROMO* cards). */
    public static boolean isItemPromo(String itemType) {
        if (itemType == null) {
            return false;
        }
        String type = itemType.toUpperCase(Locale.ROOT);
        return type.contains("PROMO") || type.equals("BANNER") || type.equals("BULLET");
    }

    public static boolean isExtensionGif(String url) {
        return hasExtension(url, ".gif");
    }

    public static boolean isExtensionSVG(String url) {
        return hasExtension(url, ".svg");
    }

    private static boolean hasExtension(String url, String extension) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        return (path != null ? path : url).toLowerCase(Locale.ROOT).endsWith(extension);
    }

    /** A protocol-relative image url ("//host/x.png") gets https; anything else is returned as is. */
    public static String checkImageUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }

    // ---------------------------------------------------------------- JSON

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static JsonObject parseJson(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static <T> ArrayList<T> parseJsonArray(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        T[] items = (T[]) GSON.fromJson(json, Array.newInstance(type, 0).getClass());
        return items == null ? null : new ArrayList<>(Arrays.asList(items));
    }

    /** The error a failed call's body describes, or null when the body is not an error object. */
    public static ErrorObject parseError(Response<?> response) {
        return parseErrorBody(response, ErrorObject.class);
    }

    /** The in-app message a 301 reply's body carries, or null. */
    public static InAppData parseInAppError(Response<?> response) {
        return parseErrorBody(response, InAppData.class);
    }

    /** Reads the error body without consuming it, so both parsers can read the same reply. */
    private static <T> T parseErrorBody(Response<?> response, Class<T> type) {
        try {
            if (response == null || response.errorBody() == null) {
                return null;
            }
            BufferedSource source = response.errorBody().source();
            source.request(Long.MAX_VALUE);
            String body = source.buffer().clone().readUtf8();
            return isNotNullOrEmpty(body) ? GSON.fromJson(body, type) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- stored-data encryption

    /** The AES key of this install: the same for every call, so stored values decrypt. */
    public static SecretKey generateKey() throws Exception {
        Context context = getInstance().getContext();
        String seed = (context != null ? context.getPackageName() : "com.mellatra.nearbuymobile") + ":ud";
        byte[] key = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(key, 16), "AES");
    }

    public static String encryptMsg(String message, SecretKey secret) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decryptMsg(String cipherText, SecretKey secret) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- deep links

    public static void openDeepLink(Context context, String deepLink) {
        openDeepLink(context, deepLink, null, null, null);
    }

    public static void openDeepLink(Context context, String deepLink, Parcelable gaPayload) {
        openDeepLink(context, deepLink, null, null, gaPayload);
    }

    public static void openDeepLink(Context context, String deepLink, int flags) {
        openDeepLink(context, deepLink, null, flags, null);
    }

    /**
     * Opens a deep link with optional extras, intent flags and a GA payload (sent as the
     * "gapayload" extra). Does nothing for a null or empty link.
     */
    public static void openDeepLink(Context context, String deepLink, Bundle extras, Integer flags, Parcelable gaPayload) {
        Intent intent = getDeepLinkIntent(context, deepLink);
        if (intent == null) {
            return;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (gaPayload != null) {
            intent.putExtra(EXTRA_GA_PAYLOAD, gaPayload);
        }
        start(context, intent, null);
    }

    /**
     * Opens the link that ends a payment: the redirection link when {@code redirection} is true,
     * else the payment receipt link. The task is cleared by the caller, so the link opens in a
     * new one.
     */
    public static void openDeepLink(Context context, TransactionScreenBundle bundle, boolean redirection) {
        if (bundle == null) {
            return;
        }
        openDeepLink(context, redirection ? bundle.redirectionDeeplink : bundle.paymentReceiptDeepLink, null,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }

    /**
     * Opens the link carried by a booking's values; the values travel with it (as
     * "bookingitemvalues", with their GA payload), so the payment screen keeps the position.
     */
    public static void openDeepLink(Context context, BookingItemValues itemValues) {
        if (itemValues == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putParcelable("bookingitemvalues", itemValues);
        openDeepLink(context, itemValues.getDeeplink(), extras, null, itemValues.getSfGaPayload());
    }

    /** Opens the link for a result; {@code withAnimation} false opens it without a transition. */
    public static void openDeepLinkWithRequestCode(Context context, String deepLink, int requestCode, boolean withAnimation) {
        openDeepLinkWithRequestCode(context, deepLink, null, requestCode, withAnimation);
    }

    public static void openDeepLinkWithRequestCode(Context context, String deepLink, Parcelable gaPayload, int requestCode, boolean withAnimation) {
        Activity activity = findActivity(context);
        Intent intent = getDeepLinkIntent(context, deepLink);
        if (intent == null || activity == null) {
            return;
        }
        if (gaPayload != null) {
            intent.putExtra(EXTRA_GA_PAYLOAD, gaPayload);
        }
        intent.putExtra("requestCode", requestCode);
        if (!withAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        start(activity, intent, requestCode);
        if (!withAnimation) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public static void openDeepLinkWithoutAnimation(Context context, String deepLink) {
        openDeepLinkWithoutAnimation(context, deepLink, null);
    }

    public static void openDeepLinkWithoutAnimation(Context context, String deepLink, Parcelable gaPayload) {
        openDeepLink(context, deepLink, null, Intent.FLAG_ACTIVITY_NO_ANIMATION, gaPayload);
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    /** Opens where a payment sends the user back to; the screens above it are cleared. */
    public static void openDeepLinkForPaymentRedirection(Activity activity, String deepLink) {
        openDeepLink(activity, deepLink, null, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, null);
    }

    /** Opens the link that returns to the screen the flow came from, closing the current one. */
    public static void openReturnDeepLink(Activity activity, String deepLink) {
        if (!isNotNullOrEmpty(deepLink) || activity == null) {
            return;
        }
        openDeepLink(activity, deepLink, null, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, null);
        activity.finish();
    }

    /** Opens a home-service link with the service detail the next screen reads. */
    public static void openDeepLinkWithServiceDetail(Context context, String deepLink, Parcelable serviceDetail) {
        Bundle extras = new Bundle();
        extras.putParcelable(AppConstant.IntentExtras.HOME_SERVICE_PRODUCT_DETAIL_RESPONSE, serviceDetail);
        openDeepLink(context, deepLink, extras, null, null);
    }

    /**
     * Opens a web page (http or https) in the app's web view screen, titled {@code title}; any
     * other link opens as a deep link.
     */
    public static void openWebViewFromDeepLink(Context context, String url, String title) {
        if (context == null || !isNotNullOrEmpty(url)) {
            return;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            openDeepLink(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.setComponent(new ComponentName(context.getPackageName(), WEB_VIEW_SCREEN));
        intent.putExtra("pageTitle", title);
        start(context, intent, null);
    }

    /**
     * The intent a link opens: tel: dials, mailto: composes, any other link is viewed. Links the
     * app declares open inside it; links of another scheme it does not declare go to the app that
     * takes them (http(s) to the browser, market: to the store), and an app link no screen declares
     * goes to the deep-link handler, which falls back to the home screen. Null for a null or empty
     * link.
     */
    static Intent getDeepLinkIntent(Context context, String deepLink) {
        if (context == null || !isNotNullOrEmpty(deepLink) || !isNotNullOrEmpty(deepLink.trim())) {
            return null;
        }
        Uri uri = Uri.parse(deepLink.trim());
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (scheme.equals("tel")) {
            String number = deepLink.trim().substring(4).replace("/", "");
            return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        }
        if (scheme.equals("mailto")) {
            return new Intent(Intent.ACTION_SENDTO, uri);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        }
        if (!scheme.isEmpty() && !scheme.equals("mellatra")) {
            intent.setPackage(null);
            return intent;
        }
        intent.setPackage(null);
        intent.setComponent(new ComponentName(context.getPackageName(), DEEPLINK_HANDLER));
        return intent;
    }

    private static void start(Context context, Intent intent, Integer requestCode) {
        Activity activity = findActivity(context);
        try {
            if (activity != null && requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (android.content.ActivityNotFoundException e) {
            // Nothing on the device handles this link (e.g. no dialer or browser).
        }
    }

    /** Adds {@code key=value} to the link's query; a null or empty value leaves it unchanged. */
    public static String addParamToDeepLink(String deepLink, String key, String value) {
        if (deepLink == null || !isNotNullOrEmpty(key) || !isNotNullOrEmpty(value)) {
            return deepLink;
        }
        return Uri.parse(deepLink).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /** The link with every entry of the query map added to its query. */
    public static String getDeepLinkFromQueryMap(String deepLink, Map<String, String> queryMap) {
        if (deepLink == null || queryMap == null) {
            return deepLink;
        }
        Uri uri = Uri.parse(deepLink);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && uri.getQueryParameter(entry.getKey()) == null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    private static String withParams(String deepLink, String... keyValues) {
        String link = deepLink;
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            link = addParamToDeepLink(link, keyValues[i], keyValues[i + 1]);
        }
        return link;
    }

    /**
     * The link tagged with the listing it was opened from: collection name (clNme), search query
     * (sq), search type, collection type (clType), GA context tag and search category.
     */
    public static String getDeepLink(String deepLink, String collectionName, String searchQuery, String searchType,
                                     String collectionType, String gaContextTag, String searchTypeCat) {
        return withParams(deepLink, "clNme", collectionName, "sq", searchQuery, "search_type", searchType,
                "clType", collectionType, "gaContextTag", gaContextTag, "searchTypeCat", searchTypeCat);
    }

    /** The link of a category or collection tile, tagged like {@link #getDeepLink}. */
    public static String getCollectionDeepLink(String deepLink, String collectionName, String collectionType,
                                               String searchQuery, String searchType) {
        return withParams(deepLink, "clNme", collectionName, "clType", collectionType, "sq", searchQuery,
                "search_type", searchType);
    }

    /** A merchant card's link with its list position and the listing's sort, filter and search. */
    public static String getMerchantDetailDeepLink(int position, String deepLink, String productListName,
                                                   String collectionType, String mode, String listingSource,
                                                   String sortOrder, String searchKeyWord, String listingType,
                                                   String searchTypeCat) {
        return withParams(deepLink, "position", String.valueOf(position), "productListName", productListName,
                "clType", collectionType, "mode", mode, "listingSource", listingSource, "sortOrder", sortOrder,
                "searchKeyWord", searchKeyWord, "listingType", listingType, "searchTypeCat", searchTypeCat);
    }

    /** The link a cancel-reservation CTA opens. */
    public static String getCancelReservationDeepLink(CTA cta) {
        return cta == null ? null : cta.getDeepLink();
    }

    public static void openGoogleMap(Context context, String address, LatLng latLng) {
        openGoogleMap(context, address, latLng, null);
    }

    /** Opens a maps app at the point (or the address when there is no point), labelled {@code name}. */
    public static void openGoogleMap(Context context, String address, LatLng latLng, String name) {
        String query;
        if (latLng != null) {
            query = latLng.latitude + "," + latLng.longitude + (isNotNullOrEmpty(name) ? "(" + name + ")" : "");
        } else if (isNotNullOrEmpty(address)) {
            query = address;
        } else {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        start(context, intent, null);
    }

    // ---------------------------------------------------------------- prices, numbers, text

    public static String getCurrencySymbol(Context context) {
        return context.getString(R.string.rs);
    }

    public static String getFormattedPrice(double price) {
        return getFormattedPrice(price, false);
    }

    /**
     * With {@code showDecimals} a price with thousands grouping and a fraction kept to two digits
     * (12.5 gives "12.50"); else the amount rounded, in plain digits, because MerchantDetailActivity
     * reads it back with Double.valueOf (1600 gives "1600").
     */
    public static String getFormattedPrice(double price, boolean showDecimals) {
        if (showDecimals) {
            return formattedPriceString(price);
        }
        return String.valueOf(Math.round(price));
    }

    /** A price with grouping and up to two decimals, a single decimal padded: 1200.5 gives "1,200.50". */
    public static String formattedPriceString(double price) {
        String text = new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 == 1) {
            text += "0";
        }
        return text;
    }

    public static String getNumberFormat(double amount) {
        return getNumberFormat(amount, 0);
    }

    /** The amount with grouping and at most {@code maxDecimals} decimals. */
    public static String getNumberFormat(double amount, int maxDecimals) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(maxDecimals);
        return format.format(amount);
    }

    /** The amount with exactly {@code decimals} decimals, grouped when {@code grouping} is set. */
    public static String getNumberFormatWithDecimal(double amount, int decimals, boolean grouping) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setGroupingUsed(grouping);
        return format.format(amount);
    }

    /** Distances under a kilometre in metres ("850 m"), else kilometres with one decimal ("2.4 km"). */
    public String getFormattedDistance(Double distanceInKm) {
        if (distanceInKm == null) {
            return "";
        }
        if (distanceInKm < 1) {
            return Math.round(distanceInKm * 1000) + " m";
        }
        return new DecimalFormat("#,##0.#").format(distanceInKm) + " km";
    }

    /** Fills the template's %s / %d placeholders with the arguments; a null template gives "". */
    public static String formatMessage(String template, Object... args) {
        if (template == null) {
            return "";
        }
        try {
            return String.format(Locale.ENGLISH, template, args);
        } catch (Exception e) {
            return template;
        }
    }

    /** The text with every occurrence of {@code boldText} in bold and the app's dark text colour. */
    public static SpannableString makeSectionOfTextBold(String text, String boldText, Context context) {
        return boldSections(text, boldText, context, true);
    }

    /** The text with every occurrence of {@code boldText} in bold, in the text's own colour. */
    public static SpannableString makeSectionOfTextBoldWithSameColor(String text, String boldText, Context context) {
        return boldSections(text, boldText, context, false);
    }

    private static SpannableString boldSections(String text, String boldText, Context context, boolean darken) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || !isNotNullOrEmpty(boldText)) {
            return spannable;
        }
        int start = text.indexOf(boldText);
        while (start >= 0) {
            int end = start + boldText.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (darken) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(boldText, end);
        }
        return spannable;
    }

    /** The style resource of this name, or 0 when the app has none. */
    public static int getStyleResources(String styleName) {
        Context context = getInstance().getContext();
        if (context == null || styleName == null) {
            return 0;
        }
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    /** The font file of a font style (regular, light, medium, bold), or null for any other style. */
    public static String getFontName(String fontStyle) {
        if (fontStyle == null) {
            return null;
        }
        switch (fontStyle.toLowerCase(Locale.ROOT)) {
            case "regular":
                return AppConstant.FontNames.ROBOTO_REGULAR;
            case "light":
                return AppConstant.FontNames.ROBOTO_LIGHT;
            case "medium":
                return AppConstant.FontNames.ROBOTO_MEDIUM;
            case "bold":
                return AppConstant.FontNames.ROBOTO_BOLD;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- dates

    private static String format(String pattern, Long millis) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** "12 Mar 2024", from the API's epoch seconds. */
    public static String getDate(Long seconds) {
        return format("dd MMM yyyy", seconds == null ? null : seconds * 1000);
    }

    /** "12 Mar". */
    public static String getDateWithoutYear(Long millis) {
        return format("dd MMM", millis);
    }

    /** "Tue, 12 Mar". */
    public static String getActualDate(long millis) {
        return format("EEE, dd MMM", millis);
    }

    /** "07:30 PM". */
    public static String getTimeFromMilliSeconds(Long millis) {
        return format("hh:mm a", millis);
    }

    /** The current time of day, "19:30", for analytics hits. */
    public static String getGATime() {
        return format("HH:mm", System.currentTimeMillis());
    }

    /** The same day at 00:00:00.000 local time. */
    public static long getDateWithZeroTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Whole days from the first date to the second (the nights of a stay), by calendar day. */
    public static int getDateDiff(long fromMillis, long toMillis) {
        long days = TimeUnit.MILLISECONDS.toDays(getDateWithZeroTime(toMillis) - getDateWithZeroTime(fromMillis) + TimeUnit.HOURS.toMillis(12));
        return (int) days;
    }

    // ---------------------------------------------------------------- distance and location

    /** Straight-line distance between two points, in kilometres when {@code inKm}, else metres. */
    public static double getDistance(double fromLat, double fromLng, double toLat, double toLng, boolean inKm) {
        float[] result = new float[1];
        Location.distanceBetween(fromLat, fromLng, toLat, toLng, result);
        return inKm ? result[0] / 1000d : result[0];
    }

    /** Distance in metres from the user's saved location to the point. */
    public static double getDistanceBetweenPoints(double lat, double lng) {
        return getDistance(PreferenceKeeper.getUserLat(), PreferenceKeeper.getUserLng(), lat, lng, false);
    }

    public static boolean checkPermissions(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when GPS or network location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isLocationEnabled() {
        return isLocationEnabled(context);
    }

    public static boolean isLocationServiceTurnedOff(Context context) {
        return !isLocationEnabled(context);
    }

    public static boolean checkPlayServices(Context context) {
        return context != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Registers the persistent geofence around the user's saved location. Leaving it makes
     * GeofenceTransitionsIntentService clear the stored hotspots and register again from the new
     * location. Needs the location permission and a saved location.
     */
    @SuppressWarnings("MissingPermission")
    public void registerGeofence(Context context) {
        double lat = PreferenceKeeper.getUserLat();
        double lng = PreferenceKeeper.getUserLng();
        if (!checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) || (lat == 0 && lng == 0)) {
            return;
        }
        Geofence geofence = new Geofence.Builder()
                .setRequestId(PERSISTENT_GEOFENCE_ID)
                .setCircularRegion(lat, lng, PERSISTENT_GEOFENCE_RADIUS_METERS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(0)
                .addGeofence(geofence)
                .build();
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GeofenceTransitionsIntentService.JOB_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent);
    }

    // ---------------------------------------------------------------- network

    /** "NOT CONNECTED", "WIFI", or the mobile generation: "2G", "3G", "4G", "5G". */
    public String getNetworkStatus() {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NOT CONNECTED";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "3G";
        }
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context != null ? context : this.context);
        return info != null && info.isConnected();
    }

    public static Connectivity getCurrentConnectivity(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return Connectivity.No_NetWork;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? Connectivity.WIFI : Connectivity.MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    // ---------------------------------------------------------------- keyboard, toasts, clipboard

    public static void hideKeyBoard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        hideKeyBoard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View root, View view) {
        hideKeyBoard(root != null ? root.getContext() : context, view);
    }

    public static void showKBD(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True when the soft keyboard covers more than a quarter of the view's window. */
    public static boolean isKeyboardOpen(View view) {
        if (view == null) {
            return false;
        }
        View root = view.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.height();
        return hidden > root.getHeight() / 4;
    }

    public static void showText(Context context, String text) {
        if (context != null && isNotNullOrEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showText(Context context, ErrorObject errorObject) {
        if (errorObject != null) {
            showText(context, errorObject.getErrorMessage());
        }
    }

    /** Copies the text; the confirmation toast is left to the caller. */
    public static void copyTextToClipBoard(View view, Context context, String text) {
        Context target = context != null ? context : view != null ? view.getContext() : null;
        if (target == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) target.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
        }
    }

    public static void copyReferralToClipBoard(Context context, String referralCode) {
        copyTextToClipBoard(null, context, referralCode);
        showText(context, "Copied to clipboard");
    }

    // ---------------------------------------------------------------- views and drawables

    public static int dpToPx(float dp, Resources resources) {
        Resources res = resources != null ? resources : Resources.getSystem();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    public static int convertDpToPixel(Context context, float dp) {
        return dpToPx(dp, context != null ? context.getResources() : null);
    }

    /** A copy of the icon tinted with the colour ("#AARRGGBB"). */
    public static Drawable addColorMaskToIcon(Drawable icon, String color) {
        if (icon == null) {
            return null;
        }
        Drawable tinted = icon.mutate();
        tinted.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    /** Fills a shape background with the colour, or tints any other drawable. */
    public static void changeDrawableColor(Drawable drawable, int color) {
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(color);
        } else if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setSelectedIcon(ImageView icon, int color) {
        if (icon != null) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** The quantity "+" button: enabled and opaque while more can be added, else dimmed. */
    public static void setPlusIconBackgroud(ImageButton button, boolean enabled, Context context) {
        if (button == null) {
            return;
        }
        button.setEnabled(enabled);
        button.setClickable(enabled);
        button.setAlpha(enabled ? 1f : 0.3f);
    }

    public void changeProgressBarColor(ProgressBar progressBar, int color) {
        if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** The running shimmer of listing placeholders. */
    public static Shimmer getListingShimmerEffect(Context context) {
        return new Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(1f)
                .setDuration(1200)
                .setAutoStart(true)
                .build();
    }

    /** A shimmer that does not run: the content shows plainly. */
    public static Shimmer getDisableListingShimmerEffect(Context context) {
        return new Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(1f)
                .setHighlightAlpha(1f)
                .setAutoStart(false)
                .build();
    }

    // ---------------------------------------------------------------- images (Glide 3)

    public void loadImageGlide(Context context, String url, ImageView imageView, int placeholder) {
        if (imageView == null || context == null || !isActivityShowing(context)) {
            return;
        }
        if (!isNotNullOrEmpty(url)) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void loadImageGlideWithSize(Context context, String url, ImageView imageView, int placeholder, int width, int height) {
        if (imageView == null || context == null || !isActivityShowing(context)) {
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).placeholder(placeholder).error(placeholder)
                .override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void loadImageGlideWithRequestManager(RequestManager requestManager, String url, ImageView imageView, int placeholder) {
        if (requestManager == null || imageView == null) {
            return;
        }
        requestManager.load(checkImageUrl(url)).placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void loadImageGlideWithCallBack(Context context, String url, int placeholder, GlideDrawableImageViewTarget target) {
        if (context == null || target == null || !isActivityShowing(context)) {
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
    }

    /** Fetches the image into the disk cache at this size, so a later load shows it at once. */
    public void loadCacheImageGlide(Context context, String url, int width, int height) {
        if (context == null || !isNotNullOrEmpty(url)) {
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL).preload(width, height);
    }

    /** Loads the image as the view's background. */
    public void loadImageGlideInBackground(Context context, final View view, String url, int placeholder) {
        if (view == null || context == null || !isActivityShowing(context)) {
            return;
        }
        if (placeholder != 0) {
            view.setBackgroundResource(placeholder);
        }
        if (!isNotNullOrEmpty(url)) {
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        view.setBackground(resource);
                    }
                });
    }

    public void loadGifImageGlide(Context context, String url, ImageView imageView, int placeholder, GlideDrawableImageViewTarget target) {
        if (imageView == null || context == null) {
            return;
        }
        if (target != null) {
            Glide.with(context).load(checkImageUrl(url)).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(target);
        } else {
            Glide.with(context).load(checkImageUrl(url)).asGif().placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        }
    }

    /**
     * Loads an SVG image at the given size. Glide 3 has no SVG decoder in this app, so an SVG that
     * cannot be decoded leaves the placeholder.
     */
    public void loadSVGImageGlide(Context context, String url, ImageView imageView, int placeholder, int width, int height) {
        if (imageView == null || context == null) {
            return;
        }
        Glide.with(context).load(checkImageUrl(url)).placeholder(placeholder).error(placeholder)
                .override(width, height).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    // ---------------------------------------------------------------- session and chat

    /** Clears the signed-in user's session and chat credentials; the last known user id stays. */
    public static void handleSignOut(Context context) {
        PreferenceKeeper.clearUserInfo();
        PreferenceKeeper.setJabberCredentials(null);
    }

    /** Starts the chat SDK with the keys of the current config file. */
    public static void initCommnicationMessageSession() {
        Context context = getInstance().getContext();
        StaticStringPrefHelper helper = StaticStringPrefHelper.getInstance();
        if (context == null || helper.getMoreMenuScreen() == null) {
            return;
        }
        FreshchatConfig config = new FreshchatConfig(helper.getMoreMenuScreen().freshChatAppId, helper.getMoreMenuScreen().freshChatAppKey);
        config.setCameraCaptureEnabled(true);
        config.setGallerySelectionEnabled(true);
        Freshchat.getInstance(context).init(config);
    }

    /** Makes sure the chat session is up before the user's conversations open. */
    public static void setUserDatainHotline(Context context) {
        if (context != null && getInstance().getContext() == null) {
            getInstance().setContext(context);
        }
        initCommnicationMessageSession();
    }

    /** Tells MLPActivity (through {@link #mlpScreenViewTrack}) whether to track its next screen view. */
    public static void setShouldTrackMLPScreenView(boolean track) {
        mlpScreenViewTrack.onNext(track);
    }

    /**
     * Analytics event categories the app does not send (compared in lower case). The config file
     * names none, so every category is sent.
     */
    public static List<String> getGaRemoveEventList() {
        return GA_REMOVE_EVENTS;
    }

    /** Shows the screen's coach mark once: the first time the screen class asks. */
    public static void showCoach(Activity activity, Class<?> screen) {
        if (activity == null || screen == null) {
            return;
        }
        android.content.SharedPreferences prefs = activity.getSharedPreferences("coach_marks", Context.MODE_PRIVATE);
        String key = screen.getName();
        if (!prefs.getBoolean(key, false)) {
            prefs.edit().putBoolean(key, true).apply();
        }
    }
}
