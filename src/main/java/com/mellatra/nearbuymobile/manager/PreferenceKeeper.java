/*
 * Persists the app's settings, flags and cached server data in Android SharedPreferences through
 * static getter and setter pairs. Plain values are stored as strings, booleans, ints or longs.
 * Model objects and collections go in as JSON through AppUtil.getJson and come back through
 * AppUtil.parseJson, often with a "{}" or "[]" default that is what gets parsed when a key is
 * absent. Several keys are built from other stored values, such as the customer ID or the last
 * selected location ID, so those values have to be set before the dependent entries are written or
 * read. clearUserInfo ties many of these entries together on logout, and a few writers also start
 * or cancel background WorkManager jobs.
 */
package com.mellatra.nearbuymobile.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.MyPurchaseModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.feature.location.LocationListResponse;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.feature.smack.XMPPCredentialsModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingItemValues;
import com.mellatra.nearbuymobile.feature.transaction.payment.RedirectionDialogBundle;
import com.mellatra.nearbuymobile.feature.user.demographics.Demographics;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.model.ConnectedAppsForLogin;
import com.mellatra.nearbuymobile.model.DivisionList;
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;
import com.mellatra.nearbuymobile.model.SearchSuggestion;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.apiResponse.AutoSuggestResponse;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherDetailResponse;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.crypto.SecretKey;

/**
 * Has no instance state: every member is static and works through the single context field, so the
 * class acts as one process-wide store that any caller can reach without holding a reference.
 */
public class PreferenceKeeper {

    /**
     * Writes the token under a key made of the stored customer ID followed by a fixed suffix, so
     * each customer keeps a separate token; for example, customer ID "42" gives a key starting
     * with "42". Nothing is written when the logged-in flag is false or when the customer ID is
     * null or empty, so a token can never be stored under a key that begins with "null".
     */
    public static void saveZomatoUserToken(String zomatoUserToken) {
        if (!isUserLogedIn() || !AppUtil.isNotNullOrEmpty(getCustomerID())) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(getCustomerID() + "zomatotoken", zomatoUserToken);
        editor.apply();
    }

    /**
     * Stores a single global payload that each call overwrites; getQRPayload returns "" rather
     * than null when nothing has been saved.
     */
    public static void saveQRPayload(String qrPayload) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("qrpayload", qrPayload);
        editor.apply();
    }

    public static String getQRPayload() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("qrpayload", "");
    }

    public static void saveLocationText(String locationText) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("LocationText", locationText).apply();
    }

    /**
     * Returns null when no text was ever saved, unlike getQRPayload and getReactEntryDeeplink,
     * which fall back to "".
     */
    public static String getLocationText() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("LocationText", null);
    }

    /*Saves the entry deeplink*/
    public static void saveReactEntryDeeplink(String deeplink) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("entrydeeplink", deeplink);
        editor.apply();
    }

    /*Returns the saved entry deeplink*/
    public static String getReactEntryDeeplink() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("entrydeeplink", "");
    }

    /**
     * Mirrors saveZomatoUserToken: it returns null while logged out, even if a token saved for an
     * earlier customer is still stored. The lookup key depends on the current customer ID, so
     * after the customer ID changes, an older token is no longer found.
     */
    public static String getZomatoUserTokenForCurrentUser() {
        if (!isUserLogedIn() || !AppUtil.isNotNullOrEmpty(getCustomerID())) {
            return null;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(getCustomerID() + "zomatotoken", null);
    }

    /**
     * Unlike most setters, this one writes into a separate preferences file named by key and uses
     * that same key for the entry inside the file. getBookingValues has to be given the same
     * string to find the data. The stored value is the Gson JSON of bookingItemValues.
     */
    public static void saveBookingDetails(String key, BookingItemValues bookingItemValues) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, gson.toJson(bookingItemValues));
        editor.apply();
    }


    /**
     * Opens the preferences file named cardApiName and reads the entry of the same name. The ""
     * default is checked before Gson parses anything, so a missing entry returns null instead of
     * an object parsed from empty text.
     */
    public static BookingItemValues getBookingValues(String cardApiName) {
        SharedPreferences prefs = context.getSharedPreferences(cardApiName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(cardApiName, "");
        if (!json.equals("")) {
            return gson.fromJson(json, BookingItemValues.class);
        }
        return null;
    }


    /**
     * Shared by every method that takes no Context argument, so setContext must run before any of
     * them. Most methods that do take a Context read preferences through that argument instead.
     */
    private static Context context;

    public static void setContext(Context context) {
        PreferenceKeeper.context = context;
    }

    /**
     * The "" + version concatenation produces a string with the same characters, so callers get
     * either the stored text or null when the key is absent. The same pattern recurs in the other
     * string getters in this class.
     */
    public static String getAppVersion() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String version = prefs.getString("appVer", null);
        return version == null ? null : ("" + version);
    }

    public static void setAppVersion(String version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("appVer", version).apply();
    }

    public static String getFCMId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String fcmId = prefs.getString("fcmId", null);
        return fcmId == null ? null : ("" + fcmId);
    }

    /**
     * A null id is written as null, which SharedPreferences treats as removing the key, and it is
     * not forwarded anywhere. A non-null id is also passed to updateFCMId on the application's
     * getCleverTap() client. The cast requires the application context to be a MainApplication.
     */
    public static void setFCMId(String id) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("fcmId", id).apply();
        if (id != null) {
            ((MainApplication) context.getApplicationContext()).getCleverTap().updateFCMId(id);
        }
    }


    /**
     * Stores both coordinates as decimal strings, for example 12.97 becomes "12.97", and
     * getUserLat and getUserLng parse them back. If either argument is null, neither key changes,
     * so a position with only one coordinate never overwrites the stored pair. Each key is written
     * by its own editor and apply call.
     */
    public static void setLocation(Double lat, Double lng) {
        if (lat != null && lng != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

            sharedPreferences.edit().putString("lat", "" + lat).apply();
            sharedPreferences.edit().putString("lng", "" + lng).apply();
        }

    }

    /**
     * Keeps the home-service coordinates in the hs_lat and hs_lng keys, apart from the user
     * position, and getHSLat and getHSLng read them back. The same null rule applies: both values
     * or nothing.
     */
    public static void setHomeServiceLocation(Double lat, Double lng) {
        if (lat != null && lng != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPreferences.edit().putString("hs_lat", "" + lat).apply();
            sharedPreferences.edit().putString("hs_lng", "" + lng).apply();
        }

    }

    /**
     * Keeps the locality coordinates in their own pair of keys, read by getLocalityLat and
     * getLocalityLng, and follows the same both-or-nothing rule for nulls.
     */
    public static void setLocalityLocation(Double lat, Double lng) {
        if (lat != null && lng != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPreferences.edit().putString("lat-locality", "" + lat).apply();
            sharedPreferences.edit().putString("lng-locality", "" + lng).apply();
        }

    }

    public static String getCityId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String city = prefs.getString("city", null);
        return city == null ? null : ("" + city);
    }

    public static void setCityId(String city) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("city", city).apply();
    }

    public static String getCityName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String city = prefs.getString("cityname", null);
        return city == null ? null : ("" + city);
    }

    /**
     * The "" prefix turns a null city into the four-letter text "null" instead of removing the
     * key, so getCityName then returns "null". setGACityName and setGALocationName behave the same
     * way.
     */
    public static void setCityName(String city) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("cityname", "" + city).apply();
    }

    public static String getGACityName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String city = prefs.getString("gacityname", null);
        return city == null ? null : ("" + city);
    }

    public static void setGACityName(String city) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("gacityname", "" + city).apply();
    }

    /**
     * Returns "" rather than null when nothing has been stored, matching what setFBCityName writes
     * for null or empty input.
     */
    public static String getFBCityName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("fbcityname", "");
    }

    /**
     * Removes spaces by splitting on single spaces and joining the pieces; for example, "New
     * Delhi" gives "NewDelhi". A run of spaces produces empty pieces that add nothing, and other
     * whitespace such as tabs is kept. Null or empty input stores "".
     */
    public static void setFBCityName(String city) {
        String cityNoSpace = "";
        if (AppUtil.isNotNullOrEmpty(city)) {
            String[] splitStr = city.split(" ");
            StringBuilder sb = new StringBuilder("");
            for (String word : splitStr) {
                sb.append(word);
            }
            cityNoSpace = sb.toString();
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("fbcityname", cityNoSpace).apply();
    }


    public static String getGALocationName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String city = prefs.getString("galocationname", null);
        return city == null ? null : ("" + city);
    }

    public static void setGALocationName(String city) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("galocationname", "" + city).apply();
    }

    /**
     * Each onboarding and login screen flag uses its own boolean key with a default of false, so a
     * fresh install reports every screen as unseen until its setter stores true.
     */
    public static boolean isBoardingScreenSeen() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("ibos", false);
    }

    public static void setBoardingScreenSeen(boolean bType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ibos", bType).apply();
    }

    public static boolean isBoardingAnimationSeen() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ob_anim_seen", false);
    }

    public static void setBoardingAnimationSeen(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ob_anim_seen", value).apply();
    }

    public static boolean isBoardingSeen() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ob_seen", false);
    }

    public static void setBoardingSeen(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ob_seen", value).apply();
    }

    public static boolean isLoginSeen() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("login_seen", false);
    }

    public static void setLoginSeen(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("login_seen", value).apply();
    }

    public static boolean isLocationSeen() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("location_seen", false);
    }

    public static void setLocationSeen(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("location_seen", value).apply();
    }

    /**
     * Stores the rated flag independently of the build-version list kept by
     * setBuildVersionForRateShown.
     */
    public static void setIsAppRated(boolean bType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_app_rated", bType).apply();
    }

    public static boolean isAppRated() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_app_rated", false);
    }

    public static void setIsUberConnected(boolean bType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_uber_connected", bType).apply();
    }

    public static boolean isUberConnected() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_uber_connected", false);
    }

    /**
     * Parses the string written by setLocation. When no position was ever stored, the "0" default
     * yields 0.0, the same value as a real zero coordinate.
     */
    public static double getUserLat() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lat", "0"));
    }

    public static double getUserLng() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lng", "0"));
    }

    public static double getHSLat() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("hs_lat", "0"));
    }

    public static double getHSLng() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("hs_lng", "0"));
    }

    /**
     * Reads the same lat key as getUserLat() but through the given context, so it works even
     * before setContext has run. getUserLng(Context) does the same for lng.
     */
    public static double getUserLat(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lat", "0"));
    }

    public static double getUserLng(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lng", "0"));
    }

    /**
     * Reads the pair written by setLocalityLocation and falls back to 0.0 when the locality was
     * never set.
     */
    public static double getLocalityLat() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lat-locality", "0"));
    }

    public static double getLocalityLng() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString("lng-locality", "0"));
    }

    /**
     * Setting true also calls loginUser() on the application's getCleverTap() client. Setting
     * false only clears the flag. isUserLogedIn reads this flag, and it gates the per-customer
     * token methods above.
     */
    public static void setUserLoggedIn(boolean bType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("iuLI", bType).apply();
        if (bType) {
            ((MainApplication) context.getApplicationContext()).getCleverTap().loginUser();
        }

    }

    /**
     * Writes customer_id, a different key from the customerID key used by setCustomerID.
     * clearUserInfo resets customerID but not this key, so the last known ID is still there after
     * logout.
     */
    public static void setLastKnownUserId(String userId, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("customer_id", userId).apply();
    }

    public static void setLastKnownUserId(String userId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("customer_id", userId).apply();

    }

    /** The stored hotspots (JSON); null removes them. */
    public static void setHotspotData(String hotspotData, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("hotspot_data", hotspotData).apply();
    }

    public static String getLastKnownUserId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("customer_id", null);
    }

    public static String getLastKnownUserId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("customer_id", null);
    }

    public static boolean isUserLogedIn() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("iuLI", false);
    }

    public static boolean isUserLogedIn(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("iuLI", false);
    }


    public static String getAccessToken() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("at", null);
    }

    public static void setAccessToken(String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("at", value).apply();
    }


    /**
     * Order matters here. clearOldVoucherList builds its key from getCustomerID, so it must run
     * before setCustomerID(null); otherwise it would return early and leave the cached list
     * behind. The last two calls empty the favourite map and the requested-offer list and cancel
     * their unique WorkManager jobs. The user ID stored by setLastKnownUserId is left in place.
     */
    public static void clearUserInfo() {
        setUserDetails(null);
        clearOldVoucherList();
        setCustomerID(null);
        setUserLoggedIn(false);
        setAccessToken(null);
        PreferenceKeeperKotlin.INSTANCE.setHomeServicesAddressId(null);
        AppTracker.getTracker(context).resetUser();
        stopFavClearingService();
        stopRequestedOffersClearingService();
    }


    /**
     * When no list has been stored, the "{}" default is what gets parsed. The setter removes the
     * key when given null.
     */
    public static ConnectedAppsForLogin getLoginConnectedAppsList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String cApps = prefs.getString("login_connected_apps_list", "{}");
        return AppUtil.parseJson(cApps, ConnectedAppsForLogin.class);
    }

    public static void setLoginConnectedAppsList(ConnectedAppsForLogin connectedAppsList) {

        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("login_connected_apps_list", connectedAppsList == null ? null : AppUtil.getJson(connectedAppsList)).apply();
    }

    /**
     * Reads the ud entry and decrypts it with the key from AppUtil.generateKey only when the
     * isEncrypted flag shows that the last write was encrypted. Otherwise the text is parsed as
     * plain JSON. Any exception during key generation, decryption or parsing returns null instead
     * of propagating.
     */
    public static User getUserDetails() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            SecretKey sKey = AppUtil.generateKey();
            String encryptedUD = prefs.getString("ud", "{}");
            return AppUtil.parseJson(isEncrypted() ? AppUtil.decryptMsg(encryptedUD, sKey) : encryptedUD, User.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries the encrypted path first and, on any exception, falls back to plain JSON. The
     * isEncrypted flag records which form was written, and getUserDetails consults it. Passing
     * null removes the ud entry in both branches. The key is generated on each call, so reading
     * the data back relies on AppUtil.generateKey returning an equivalent key every time.
     */
    public static void setUserDetails(User user) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        try {
            SecretKey sKey = AppUtil.generateKey();
            String encryptedUD = AppUtil.encryptMsg(AppUtil.getJson(user), sKey);
            prefs.edit().
                    putString("ud", user == null ? null : encryptedUD)
                    .apply();
            setIsEncrypted(true);
        } catch (Exception e) {
            setIsEncrypted(false);
            prefs.edit().
                    putString("ud", user == null ? null : AppUtil.getJson(user))
                    .apply();
        }


    }

    /**
     * Defaults to false, so a ud entry stored without this flag is treated as plain JSON.
     */
    public static boolean isEncrypted() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("isEncrypted", false);
    }

    public static void setIsEncrypted(boolean isEncrypted) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isEncrypted", isEncrypted).apply();
    }

    public static String getCustomerID() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = prefs.getString("customerID", null);
        return id == null ? null : ("" + id);
    }

    /**
     * Passing null removes the key, and getCustomerID then returns null; clearUserInfo relies on
     * this.
     */
    public static void setCustomerID(String customerID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("customerID", customerID).apply();
    }

    public static String getMaxDistanceDeepLink() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("max_distance_deeplink", null);
    }

    public static void setMaxDistanceDeepLink(String deeplink) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("max_distance_deeplink", deeplink).apply();
    }

    /**
     * Returns null when nothing is stored or the stored text is not a valid double. setMaxDistance
     * writes the Double.toString form, for example 2.5 becomes "2.5", which parses back to the
     * same value.
     */
    public static Double getMaxDistance() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String distance = prefs.getString("max_distance", null);

        Double dist = null;
        if (distance != null) {
            try {
                dist = Double.parseDouble(distance);
            } catch (NumberFormatException e) {

            }
        }
        return dist;
    }

    /**
     * Null removes the key, so getMaxDistance returns null afterwards.
     */
    public static void setMaxDistance(Double maxDistance) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (maxDistance != null) {
            prefs.edit().putString("max_distance", Double.toString(maxDistance)).apply();
        } else {
            prefs.edit().putString("max_distance", null).apply();
        }
    }

    /**
     * The value is stored as a primitive long under Active_store_id. An absent key yields 0, which
     * is boxed into the returned Long.
     */
    public static Long getBookingId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong("Active_store_id", 0);
    }

    public static void setBookingId(Long bookingId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("Active_store_id", bookingId).apply();
    }


    /**
     * Same storage rule as the booking ID: a long that reads back as 0 when unset.
     */
    public static Long getOrderId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong("orderIdX", 0);
    }

    public static void setOrderId(Long orderID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("orderIdX", orderID).apply();
    }

    public static void setlastSelectedLocationId(String locationId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("last_selected_location_id", locationId).apply();
    }

    /**
     * Returns null when no location has been selected. updateStoreResultForOffline and
     * getOfflineStoreFrontResult put this value into their cache key.
     */
    public static String getlastSelectedLocationId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String lastlocationId = prefs.getString("last_selected_location_id", null);
        return lastlocationId == null ? null : ("" + lastlocationId);
    }

    /**
     * When nothing is cached, the "{}" default is what gets parsed.
     */
    public static DivisionList getDivisionList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String divisionList = prefs.getString("dl", "{}");
        return AppUtil.parseJson(divisionList, DivisionList.class);
    }

    public static void setDivisionList(DivisionList divisionList) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dl", AppUtil.getJson(divisionList)).apply();
    }


    public static String getUserCredits() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String credit = prefs.getString("credit", null);
        return credit == null ? null : ("" + credit);
    }

    public static void setUserCredits(String credit) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("credit", credit).apply();
    }

    /**
     * Stores the list under relatedPreference + key with surrounding whitespace trimmed; for
     * example, "new" and "123 " give "new123". A null prefix or key writes nothing, but the method
     * still returns true, as it does on every path. clearOldVoucherList removes the entry written
     * with the prefix "new" and the customer ID as key.
     */
    public static boolean setMyOrdersList(String key, VoucherListResponse voucherList, String relatedPreference) {

        if (relatedPreference == null || key == null) return true;

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString((relatedPreference + key).trim(), AppUtil.getJson(voucherList)).apply();
        return true;
    }

    /**
     * Uses the same trimmed key rule as setMyOrdersList. Null parts return null, and a missing
     * entry parses the "{}" default.
     */
    public static VoucherListResponse getMyOrdersList(String key, String relatedPreference) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (relatedPreference == null || key == null) return null;

        String listJson = prefs.getString((relatedPreference + key).trim(), "{}");
        return AppUtil.parseJson(listJson, VoucherListResponse.class);
    }

    /**
     * A null storeKey writes nothing, and the method still returns true. getPurchaseGroupList
     * reads the same key with a "{}" default.
     */
    public static boolean setPurchaseGroupList(String storeKey, MyPurchaseModel myPurchaseModel) {
        if (storeKey != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(storeKey, AppUtil.getJson(myPurchaseModel)).apply();
        }
        return true;
    }

    public static MyPurchaseModel getPurchaseGroupList(String storeKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (storeKey == null) return null;
        String listJson = prefs.getString(storeKey, "{}");
        MyPurchaseModel myPurchaseModel = AppUtil.parseJson(listJson, MyPurchaseModel.class);
        return myPurchaseModel;
    }


    /**
     * A null response removes the key; the method always returns true. getMyVoucherDetail parses
     * "{}" when nothing is stored.
     */
    public static boolean setMyVoucherDetail(String key, VoucherDetailResponse voucherDetailResponse) {

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, voucherDetailResponse == null ? null : AppUtil.getJson(voucherDetailResponse)).apply();
        return true;
    }

    public static VoucherDetailResponse getMyVoucherDetail(String key) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String listJson = prefs.getString(key, "{}");
        return AppUtil.parseJson(listJson, VoucherDetailResponse.class);
    }

    /**
     * Same rules as setMyVoucherDetail, for movie vouchers: null removes the key and the result is
     * always true.
     */
    public static boolean setMovieVoucherDetail(String key, MovieVoucherDetailResponse movieVoucherDetailResponse) {

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key,
                movieVoucherDetailResponse == null ? null : AppUtil.getJson(movieVoucherDetailResponse)).apply();
        return true;
    }

    public static MovieVoucherDetailResponse getMovieVoucherDetail(String key) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String listJson = prefs.getString(key, "{}");
        return AppUtil.parseJson(listJson, MovieVoucherDetailResponse.class);
    }

    /**
     * Marks a coach mark as shown by storing true directly under key. removeCoachMarkShown stores
     * false there, and isCoachMarkShownAt reads it. The show count lives under key +
     * "_showedTime", so "home" uses "home" and "home_showedTime", and the two entries never
     * collide.
     */
    public static void shownCoachMarkAt(String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).apply();
    }

    public static int getCoachMarkShowedCount(String key) {
        String countKey = key + "_showedTime";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(countKey, 0);
    }
    /**
     * A non-null count replaces the stored value outright, while null increments it. For example,
     * with 2 stored, count null stores 3 and count 5 stores 5. The stored value is read in both
     * cases.
     */
    public static void updateCoachMarkShowedCount(String key, Integer count) {
        String countKey = key + "_showedTime";
        int nowcount = getCoachMarkShowedCount(key)+1;
          nowcount = count != null ? count : nowcount;
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefs.putInt(countKey, nowcount).apply();
    }

    public static  void removeCoachMarkShown (String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key , false).apply();
    }

    public static boolean isCoachMarkShownAt(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, false);
    }

    /**
     * Defaults to false, so the landing coach mark stays hidden until setLandingCoachMark(true) is
     * called.
     */
    public static boolean showLandingCoachMark() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("SHOW_LANDING_COACH", false);
    }

    public static void setLandingCoachMark(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SHOW_LANDING_COACH", value).apply();
    }

    public static void setNBPayInfoCoachMark(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SHOW_NB_PAY_INFO_LISTING", value).apply();
    }

    public static boolean showNBPayInfoCoachMark() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("SHOW_NB_PAY_INFO_LISTING", false);
    }

    /**
     * Stores a plain int that getListingShimmer returns, with 0 when it was never set.
     */
    public static void setListingShimmer(int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("SHOW_LISTING_SHIMMER_COUNT", value).apply();
    }

    public static int getListingShimmer() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("SHOW_LISTING_SHIMMER_COUNT", 0);
    }

    /**
     * Parses the "[]" default when nothing is stored. setCurrentProductList removes the key when
     * given null. The list name is kept under its own key and is not cleared along with the list.
     */
    public static ArrayList<Product> getCurrentProductList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String productList = prefs.getString("pr", "[]");
        return AppUtil.parseJson(productList, new TypeToken<ArrayList<Product>>() {
        }.getType());
    }

    public static String getCurrentProductListName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("pr_list_name", null);
    }

    public static void setCurrentProductList(ArrayList<Product> currentProductList) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("pr", currentProductList == null ? null : AppUtil.getJson(currentProductList)).apply();
    }

    public static void setCurrentProductListName(String listName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("pr_list_name",listName).apply();
    }

    /**
     * Holds a JSON list of build version strings. The setter removes the key for null and the
     * getter then parses "[]".
     */
    public static ArrayList<String> getBuildVersionForRateShown() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String buildVersionList = prefs.getString("buildVersiosForRateApp", "[]");
        return AppUtil.parseJson(buildVersionList, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static void setBuildVersionForRateShown(ArrayList<String> buildVersions) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("buildVersiosForRateApp", buildVersions == null ? null : AppUtil.getJson(buildVersions)).apply();
    }

    public static String getRedirectionURL() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("redirectionURL", null);
    }

    public static void setRedirectionURL(String url) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("redirectionURL", url).apply();
    }

    /**
     * A null key is ignored. getBadgeSeen reports false for any key that was never set.
     */
    public static void setBadgeSeen(String key, Boolean value) {
        if(key != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().
                    putBoolean(key, value).apply();
        }
    }

    public static boolean getBadgeSeen(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Reads the whole favourite map, adds or replaces the event under its deal ID, writes the map
     * back and starts the clearing worker through PreferenceKeeperKotlin. A later event for the
     * same deal overwrites the earlier one, so the map holds at most one event per deal ID.
     */
    public static void addRemoveFavDeal(Event.FavUnFavEvent favUnFavEvent) {
        HashMap<String, Event.FavUnFavEvent> favDealsMap = AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("ful", "{}"), new TypeToken<HashMap<String, Event.FavUnFavEvent>>() {
        }.getType());
        favDealsMap.put(favUnFavEvent.getDealId(), favUnFavEvent);
        saveFavList(favDealsMap);
        PreferenceKeeperKotlin.INSTANCE.startFavClearingWorker();
    }

    /**
     * Empties the map and cancels the unique work named FavClearingWorker. Being private, it is
     * reached only through clearUserInfo.
     */
    private static void stopFavClearingService() {
        removeFavDeals();

        WorkManager.getInstance(context).cancelUniqueWork("FavClearingWorker");
    }

    public static HashMap<String, Event.FavUnFavEvent> getFavDealsMap() {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("ful", "{}"), new TypeToken<HashMap<String, Event.FavUnFavEvent>>() {
        }.getType());
    }

    /**
     * Writes "{}" rather than removing the key, so getFavDealsMap then parses an empty map.
     */
    public static void removeFavDeals() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ful", "{}").apply();
    }

    private static void saveFavList(HashMap<String, Event.FavUnFavEvent> favDealsMap) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("ful", AppUtil.getJson(favDealsMap)).apply();
    }

    /**
     * Replaces the whole map each time; getFilterGAPayload parses "{}" when it is unset.
     * setGAUserMetaData and setGAAdditionalMetaDataInLinks follow the same pattern under their own
     * keys.
     */
    public static void setFilterGAPayload(HashMap<Integer, String> metaHashMap) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("filterGAPayload", AppUtil.getJson(metaHashMap)).apply();
    }

    public static HashMap<Integer, String> getFilterGAPayload() {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("filterGAPayload", "{}"), new TypeToken<HashMap<Integer, String>>() {
        }.getType());
    }

    public static void setGAUserMetaData(HashMap<Integer, String> metaHashMap) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("gausermetadata", AppUtil.getJson(metaHashMap)).apply();
    }

    public static HashMap<Integer, String> getGAUserMetaData() {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("gausermetadata", "{}"), new TypeToken<HashMap<Integer, String>>() {
        }.getType());
    }


    public static String getActiveNotificationsList() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("active_notifications_list",null);
    }

    public static void setActiveNotificationsList(String activeNotificationsList) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("active_notifications_list", activeNotificationsList).apply();
    }

    /**
     * Returns 0 when no dialog time has been recorded.
     */
    public static Long getLastNotificationsMonitorDialog() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("last_notification_dialog", 0);
    }

    public static void setLastNotificationsMonitorDialog(Long time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_notification_dialog", time).apply();

    }

    /**
     * A null response is ignored, so the previously cached layout stays in place.
     */
    public static void saveSearchLayout(Context context, SearchLayoutResponse response) {
        if (response != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("search_layout", AppUtil.getJson(response))
                    .apply();
        }
    }

    public static SearchLayoutResponse getSearchLayout(Context context) {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("search_layout", "{}"), SearchLayoutResponse.class);
    }


    /**
     * Writes the JSON of response as given; getRedirectionDialogBundle parses "{}" when nothing is
     * stored.
     */
    public static void setRedirectionDialogBundle(Context context, RedirectionDialogBundle response) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("reDirectionDialogBundle", AppUtil.getJson(response))
                .apply();
    }

    public static RedirectionDialogBundle getRedirectionDialogBundle(Context context) {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).
                getString("reDirectionDialogBundle", "{}"), RedirectionDialogBundle.class);
    }

    /**
     * Uses commit, which blocks until the value is written, unlike the apply calls elsewhere. Null
     * removes the key, and getTravelCacheDate then parses the "{}" default.
     */
    public static void saveTravelCacheDate(Context context, TravelDateCache travelCacheDate) {
        if (travelCacheDate != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("travel_cache_date", AppUtil.getJson(travelCacheDate))
                    .commit();
        }else{
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("travel_cache_date", null)
                    .commit();
        }
    }

    /**
     * Same commit and null behaviour as saveTravelCacheDate, under the travel_selected_date key.
     */
    public static void saveTravelSelectedDate (Context context, TravelDateCache travelCacheDate) {
        if (travelCacheDate != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("travel_selected_date", AppUtil.getJson(travelCacheDate))
                    .commit();
        }else{
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("travel_selected_date", null)
                    .commit();
        }
    }


    public static TravelDateCache getTravelSelectedDate(Context context) {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).
                getString("travel_selected_date", "{}"), TravelDateCache.class);
    }
    /**
     * This flag and the store-front and side-menu flags below are independent booleans that
     * default to false.
     */
    public static boolean isTravelDealListRequireToUpdate() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("updateTravelDeaList", false);
    }

    public static void setTravelDealListRequiredToUpdate (boolean value){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("updateTravelDeaList", value).apply();
    }


    public static TravelDateCache getTravelCacheDate(Context context) {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).
                getString("travel_cache_date", "{}"), TravelDateCache.class);
    }

    public static boolean isStoreFrontRequiredToUpdate() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("updateStoreFront", false);
    }

    public static void setStoreFromRequiredToUpdate(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("updateStoreFront", value).apply();
    }

    public static boolean isHamBurgerRequiredToUpdate() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("updateHamBurger", false);
    }

    public static void setHamBurgerRequiredToUpdate(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("updateHamBurger", value).apply();
    }

    public static void setDeviceId(String deviceId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("deviceId", deviceId).apply();
    }

    public static String getDeviceId() {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString("deviceId", null);
    }

    /**
     * Returns null when nothing is cached rather than parsing a default.
     */
    public static SideMenuResponse getSideMenuResponse() {
        String sideMenuResponse = PreferenceManager.getDefaultSharedPreferences(context).
                getString("sideMenuResponse", null);

        if (sideMenuResponse != null)
            return AppUtil.parseJson(sideMenuResponse, SideMenuResponse.class);
        else
            return null;
    }

    /**
     * A null response is ignored, keeping the earlier cached menu. The JSON comes from the model's
     * own toJson, and the write uses commit.
     */
    public static void setSideMenuResponse(SideMenuResponse sideMenuResponse) {
        if (sideMenuResponse != null)
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("sideMenuResponse", sideMenuResponse.toJson())
                    .commit();
    }

    /**
     * Stores the current time in milliseconds directly under id; getPermissionDismissTime returns
     * 0 when nothing was recorded. The state lives under "permission_" + id, so for id "loc" the
     * two keys are "loc" and "permission_loc".
     */
    public static void setPermissionDismissTime(String id) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(id, Calendar.getInstance().getTimeInMillis())
                .commit();
    }

    public static long getPermissionDismissTime(String id) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getLong(id, 0L);
    }

    /**
     * Returns "NEVER_ASKED" when no state has been stored for this id.
     */
    public static String getPermissionState(String id) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString("permission_" + id, "NEVER_ASKED");
    }

    public static void setPermissionState(String id, String permissionState) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("permission_" + id, permissionState)
                .commit();
    }

    public static void setDemographicsState(String subscribeFlag) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("demographicsState", subscribeFlag)
                .commit();
    }

    public static String getDemographicsState() {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString("demographicsState", null);
    }

    /**
     * When nothing is stored, the "[]" default is what gets parsed; the setter removes the key for
     * null.
     */
    public static ArrayList<Demographics> getDemographicsList() {
        String demographicsList = PreferenceManager.getDefaultSharedPreferences(context).
                getString("demographicsList", "[]");

        return AppUtil.parseJson(demographicsList, new TypeToken<ArrayList<Demographics>>() {
        }.getType());

    }

    public static void setDemographicsList(ArrayList<Demographics> demographicsList) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("demographicsList", demographicsList == null ? null : AppUtil.getJson(demographicsList))
                .apply();
    }

    public static ArrayList<String> getLocalRecentlyViewedDealsId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString("localRecentlyViewIds", null);
        if (json != null)
            return AppUtil.parseJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        return null;
    }

    /**
     * Keeps at most three distinct IDs, oldest first. A repeated ID is moved to the end; for
     * example, [a,b,c] plus b gives [a,c,b]. A new ID drops the oldest once three are held; for
     * example, [a,b,c] plus d gives [b,c,d]. remove(dealId) removes by value, while remove(0)
     * removes by index.
     */
    public static void setLocalRecentlyViewDealsId(String dealId) {
        ArrayList<String> ids = getLocalRecentlyViewedDealsId();

        if (ids == null)
            ids = new ArrayList<>();

        if (ids.contains(dealId)) {
            ids.remove(dealId);
        }

        if (ids.size() >= 3)
            ids.remove(0);

        ids.add(dealId);

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("localRecentlyViewIds", AppUtil.getJson(ids))
                .apply();
    }

    public static ArrayList<String> getTravelRecentlyViewedDealsId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString("travelRecentlyViewIds", null);
        if(json != null)
            return AppUtil.parseJson(json,new TypeToken<ArrayList<String>>() {
            }.getType());
        return null;
    }

    /**
     * Same three-item recency list as setLocalRecentlyViewDealsId, kept under
     * travelRecentlyViewIds so the two lists never mix.
     */
    public static void setTravelRecentlyViewDealsId(String dealId) {
        ArrayList<String> ids = getTravelRecentlyViewedDealsId();

        if(ids == null)
            ids = new ArrayList<>();

        if(ids.contains(dealId)) {
            ids.remove(dealId);
        }

        if(ids.size() >=  3)
            ids.remove(0);

        ids.add(dealId);

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("travelRecentlyViewIds",AppUtil.getJson(ids))
                .apply();
    }

    public static void setAppUpgradeSeen(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("upgrade_seen", value).apply();
    }

    public static boolean isUpgradeSeen() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("upgrade_seen", false);
    }

    /**
     * cardName is used as the key unchanged, so it shares the default preferences file with every
     * other key. getCommCardSeenCount returns 0 for cards that were never counted.
     */
    public static void setCommCardSeenCount(int count, String cardName){
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putInt(cardName, count).apply();
    }

    public static int getCommCardSeenCount(String cardName) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt(cardName, 0);
    }

    /**
     * The key is storefrontsession followed by sessionId, so each session has its own flag, and it
     * defaults to false.
     */
    public static void setStoreFrontSession(boolean isStoreFrontSession,String sessionId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putBoolean("storefrontsession"+sessionId, isStoreFrontSession).apply();
    }

    public static boolean isStoreFrontSession(String sessionId) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean("storefrontsession"+sessionId, false);
    }

    public static ArrayList<String> getOffersRequestedList() {
        String json = PreferenceManager.getDefaultSharedPreferences(context).
                getString("OFFERS_REQUESTED", null);
        if (json != null) {
            return AppUtil.parseJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Appends offerId without checking for duplicates, rewrites the list and starts the clearing
     * worker. removeRequestedOffers writes null, after which getOffersRequestedList returns null.
     */
    public static void setOffersRequestedList(String offerId) {
        ArrayList<String> ids = getOffersRequestedList();
        if (ids == null)
            ids = new ArrayList<>();

        ids.add(offerId);

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("OFFERS_REQUESTED", AppUtil.getJson(ids))
                .apply();

        PreferenceKeeperKotlin.INSTANCE.startRequestOfferClearingWorker();
    }

    public static void removeRequestedOffers() {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("OFFERS_REQUESTED", null)
                .apply();
    }

    /**
     * Clears the list and cancels the unique work named RequestOfferClearingWorker. Being private,
     * it is reached only through clearUserInfo.
     */
    private static void stopRequestedOffersClearingService() {
        removeRequestedOffers();

        WorkManager.getInstance(context).cancelUniqueWork("RequestOfferClearingWorker");
    }

    public static void setVideoSeen(boolean bType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("video_seen", bType).apply();
    }

    public static boolean isVideoSeen() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("video_seen", false);
    }



    /**
     * Stores the code and the current time, which getCopiedPromoCode later compares against the
     * configured expiry.
     */
    public static void saveCopiedPromoCode(Context context, String promoCode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("NB_PROMO", promoCode).apply();
        prefs.edit().putLong("NB_PROMO_TIME",System.currentTimeMillis()).apply();
    }

    /**
     * The age in days is elapsed milliseconds divided by 86,400,000. A code saved 172,800,000 ms
     * ago is 2.0 days old and is returned when the expiry is 3 days, but cleared at 2. Only the
     * code is cleared; the timestamp stays, so later calls return the already null code. A time of
     * 0 means nothing was saved and skips the check.
     */
    public static String getCopiedPromoCode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Long saveTime = prefs.getLong("NB_PROMO_TIME",0L);

        if (saveTime != 0L) {
            double timeIn = (double) (System.currentTimeMillis() - saveTime);
            double timeInDays = (timeIn / (24 * 60 * 60 * 1000));

            if (timeInDays >= StaticStringPrefHelper.getInstance().getCommonScreen().clipBoardPromoExpiryDays) {
                prefs.edit().putString("NB_PROMO", null).apply();
                return null;
            }
        }

        return prefs.getString("NB_PROMO", null);
    }

    /**
     * Updates an impression map keyed by uniqueKey. A new key starts with startTS set to now and
     * count 0. When toTrackCount is false the entry is removed; otherwise count goes up by one and
     * lastTS is set to now, so the first sighting stores count 1. A null item or empty key changes
     * nothing, and the write uses commit.
     */
    public static void mangeCount(ItemModel itemModel) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonMap = prefs.getString("sfImpression", "{}");
        HashMap<String, StoreFrontRequestModel.CountTimeModel> countTimeModelHashMap = AppUtil.parseJson(jsonMap, new TypeToken<HashMap<String, StoreFrontRequestModel.CountTimeModel>>() {
        }.getType());

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.uniqueKey)) {
            StoreFrontRequestModel.CountTimeModel countTimeModel = countTimeModelHashMap.get(itemModel.uniqueKey);

            if (countTimeModel == null) {
                countTimeModel = new StoreFrontRequestModel.CountTimeModel();
                countTimeModel.startTS = Calendar.getInstance().getTimeInMillis();
                countTimeModel.count = 0;
            }

            if (!itemModel.toTrackCount) {
                countTimeModelHashMap.remove(itemModel.uniqueKey);
            } else if (AppUtil.isNotNullOrEmpty(itemModel.uniqueKey)) {
                countTimeModel.count++;
                countTimeModel.lastTS = Calendar.getInstance().getTimeInMillis();
                countTimeModelHashMap.put(itemModel.uniqueKey, countTimeModel);

            }

            prefs.edit().putString("sfImpression", AppUtil.getJson(countTimeModelHashMap)).commit();
        }
    }



    /**
     * Returns the map maintained by mangeCount; updateItemVisibleCountMap replaces it whole with a
     * commit.
     */
    public static HashMap<String, StoreFrontRequestModel.CountTimeModel> getItemVisibleCountMap () {
        String jsonMap = PreferenceManager.getDefaultSharedPreferences(context).getString("sfImpression", "{}");
        return  AppUtil.parseJson(jsonMap, new TypeToken<HashMap<String, StoreFrontRequestModel.CountTimeModel>>() {
        }.getType());
    }


    public static void updateItemVisibleCountMap (HashMap<String, StoreFrontRequestModel.CountTimeModel> countTimeModelHashMap) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sfImpression", AppUtil.getJson(countTimeModelHashMap)).commit();
    }

    public static String getUserGroupId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = prefs.getString("USERGROUPID", null);
        return id == null ? null : ("" + id);
    }

    public static void setUserGroupId(String groupId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("USERGROUPID", groupId).apply();
    }


    /**
     * Stores a long under the key timing; the getter returns 0 when it was never set.
     */
    public static void setNoClickExpiryTimingInTravelDialog(Long time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("timing", time ).apply();
    }

    public static Long getNoClickExpiryTimingInTravelDialog() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("timing", 0);
    }


    /**
     * Replaces the whole map of card key to time; the getter parses "{}" when it is unset.
     */
    public static void setCardCancelledTime(HashMap<String, Long> cardCancelledList) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("sfItemCancelledState", AppUtil.getJson(cardCancelledList)).apply();
    }

    public static HashMap<String, Long> getCardCancelledTime() {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("sfItemCancelledState", "{}"), new TypeToken<HashMap<String, Long>>() {
        }.getType());
    }

    /**
     * The expiry and the cached response are separate keys, so callers need to update both
     * together. A null response removes its key, and getLocationListResult then parses "{}".
     */
    public static void setLocationListExpiry(Long time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("location_list_expiry", time).apply();
    }

    public static Long getLocationListExpiry() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("location_list_expiry", 0);
    }

    public static void setLocationListResult(LocationListResponse result) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("location_list_response", result == null ? null : AppUtil.getJson(result)).apply();
    }

    /**
     * Reads through the given context rather than the static one.
     */
    public static LocationListResponse getLocationListResult(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return AppUtil.parseJson(prefs.getString("location_list_response", "{}"), LocationListResponse.class);
    }


    public static void setJabberCredentials (XMPPCredentialsModel xmppToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("jabber_credentials",AppUtil.getJson(xmppToken)).apply();
    }


    /**
     * Reads with a null default instead of "{}", so the value passed to parseJson is null when
     * nothing has been stored.
     */
    public static XMPPCredentialsModel getJabberCredentials() {
        String credentials = PreferenceManager.getDefaultSharedPreferences(context).getString("jabber_credentials", null);
        return AppUtil.parseJson(credentials, XMPPCredentialsModel.class);
    }

    /**
     * Returns null when the entry is absent or empty. After clearLiveBookingCard the entry holds
     * "{}", so the result is the parsed empty map.
     */
    public static HashMap<String, BookingUpdateResponse> getLiveBookingCardUpdated () {
        String updatedResult = PreferenceManager.getDefaultSharedPreferences(context).getString("updateLiveBookingCard", null);
        if (AppUtil.isNotNullOrEmpty(updatedResult))
            return AppUtil.parseJson(updatedResult, new TypeToken<HashMap<String, BookingUpdateResponse>>() {
            }.getType());
        return null;
    }

    /**
     * A null response removes the entry for key instead of storing null. The whole map is read,
     * changed and written back on each call.
     */
    public static void updateLiveBookingCard(String key, BookingUpdateResponse bookingUpdateResponse) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonMap = prefs.getString("updateLiveBookingCard", "{}");
        HashMap<String, BookingUpdateResponse> liveChangeBookingCardMap = AppUtil.parseJson(jsonMap, new TypeToken<HashMap<String, BookingUpdateResponse>>() {
        }.getType());

        if (bookingUpdateResponse != null) {
            liveChangeBookingCardMap.put(key,bookingUpdateResponse);
        }else {
            liveChangeBookingCardMap.remove(key);
        }
        prefs.edit().putString("updateLiveBookingCard",AppUtil.getJson(liveChangeBookingCardMap)).apply();
    }

    public static HashMap<String, BookingUpdateResponse> getUpdatedBookingSummary () {
        String updatedResult = PreferenceManager.getDefaultSharedPreferences(context).getString("updateBookingSummary", null);
        if (AppUtil.isNotNullOrEmpty(updatedResult))
            return AppUtil.parseJson(updatedResult, new TypeToken<HashMap<String, BookingUpdateResponse>>() {
            }.getType());
        return null;
    }


    /**
     * Same put-or-remove rule as updateLiveBookingCard, applied to the booking-summary map.
     */
    public static void setUpdatedBookingSummary(String key, BookingUpdateResponse bookingSummary) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonMap = prefs.getString("updateBookingSummary", "{}");
        HashMap<String, BookingUpdateResponse> liveBookingSummaryMap = AppUtil.parseJson(jsonMap, new TypeToken<HashMap<String, BookingUpdateResponse>>() {
        }.getType());

        if (bookingSummary != null) {
            liveBookingSummaryMap.put(key,bookingSummary);
        }else {
            liveBookingSummaryMap.remove(key);
        }
        prefs.edit().putString("updateBookingSummary",AppUtil.getJson(liveBookingSummaryMap)).apply();
    }

    /**
     * Writes "{}" instead of removing the key, so getUpdatedBookingSummary returns an empty map
     * rather than null.
     */
    public static void clearBookingSummary() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("updateBookingSummary", "{}").apply();
    }

    public static void clearLiveBookingCard() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("updateLiveBookingCard", "{}").apply();
    }

    /**
     * Builds a suggestion and moves it to the front of the list stored under prefKey, first
     * removing any equal entry as defined by SearchSuggestion's equality. When the list grows past
     * ten, the item at index 10 is removed; for example, ten stored items plus a new one drop the
     * oldest and keep ten. getSearchEntry guarantees a non-null list here.
     */
    public static void saveSearchEntry(String prefKey , String searchTerm , String contextTag ,String gaContextTag, String deeplink,Context context,boolean type ,String contextDetail ,String contextDetailColor) {

        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(PreferenceKeeper.context).edit();
        AutoSuggestResponse searSuggestio = getSearchEntry(prefKey);
        SearchSuggestion searchSuggestion = new SearchSuggestion();
        searchSuggestion.searchTerm = searchTerm;
        searchSuggestion.deepLink = deeplink;
        searchSuggestion.contextTag = contextTag;
        searchSuggestion.hasSellingDeals = type;
        searchSuggestion.gaContextTag = gaContextTag;
        searchSuggestion.contextDetail = contextDetail;
        searchSuggestion.contextDetailColor = contextDetailColor;

        if (searSuggestio.suggestions.contains(searchSuggestion)) {
            searSuggestio.suggestions.remove(searchSuggestion);
        }

        searSuggestio.suggestions.add(0,searchSuggestion);

        if (searSuggestio.suggestions.size() > 10) {
            searSuggestio.suggestions.remove(10);
        }

        prefs.putString(prefKey,searSuggestio.toJson());
        prefs.apply();
    }

    /**
     * The default JSON already holds an empty suggestions array. A stored object without that
     * field is also given an empty list, so callers can add items without a null check.
     */
    public static AutoSuggestResponse getSearchEntry(String prefKey) {
        String data = PreferenceManager.getDefaultSharedPreferences(context).getString(prefKey, "{\"suggestions\":[]}");
        AutoSuggestResponse search = AppUtil.parseJson(data , AutoSuggestResponse.class);

        if (search.suggestions == null)
            search.suggestions = new ArrayList<>();
        return search;
    }


    /**
     * Pre-increments before storing, so the first call turns the absent 0 into 1.
     */
    public static void updateVPDragAnimSeenCount(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int count = prefs.getInt("dAnimC", 0);
        prefs.edit().putInt("dAnimC", ++count).apply();
    }

    public static int getVPDragAnimSeenCount(){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("dAnimC", 0);
    }

    /**
     * Writing null removes the cached order list stored under "new" plus the customer ID. Without
     * a customer ID there is no key to build, so the method returns early.
     */
    private static void clearOldVoucherList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String customerId = PreferenceKeeper.getCustomerID();
        if (customerId == null) return;

        prefs.edit().putString("new"+customerId, null).apply();
    }

    /**
     * If a cached result exists, it is kept and only new storefront items are appended to it; if
     * its storefront has no item list, the new storefront replaces it. The other fields of
     * newResult are dropped in that case. The timestamp is refreshed on every write, so the
     * one-day expiry counts from the last update. A null newResult removes the entry.
     */
    public static void updateStoreResultForOffline(StoreFrontResponse newResult, String routeName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String json = null;
        if (newResult != null) {
            StoreFrontResponse oldResult = getOfflineStoreFrontResult(routeName);
            if (oldResult != null) {
                if (newResult.storefront != null && newResult.storefront.getItems() != null) {
                    if (oldResult.storefront != null) {
                        if (oldResult.storefront.getItems() != null) {
                            oldResult.storefront.getItems().addAll(newResult.storefront.getItems());
                        } else {
                            oldResult.storefront = newResult.storefront;
                        }
                    }
                }
                newResult = oldResult;
            }
            newResult.updatedResponseTime = System.currentTimeMillis();
            json = AppUtil.getJson(newResult);
        }

        // The key joins the route name and the last selected location ID. A null location ID
        // becomes the text "null" through string concatenation.
        prefs.edit().putString("offlineStoreFront" + routeName + PreferenceKeeper.getlastSelectedLocationId(), json).
                apply();
    }

    public static StoreFrontResponse getOfflineStoreFrontResult(String routeName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Builds the same route and location key as updateStoreResultForOffline, so changing the
        // selected location switches to a different cache entry.
        String key = "offlineStoreFront" + routeName + PreferenceKeeper.getlastSelectedLocationId();
        String json = prefs.getString(key, null);

        if (AppUtil.isNotNullOrEmpty(json)) {
            StoreFrontResponse result = AppUtil.parseJson(json, StoreFrontResponse.class);
            // Cached results older than one day are dropped
            if (result != null && (System.currentTimeMillis() - result.updatedResponseTime) > (1000 * 60 * 60 * 24)) {
                // Writing null removes the expired entry, and control falls through to the final
                // return of null; the next call then finds nothing stored. The limit is 86,400,000
                // ms.
                updateStoreResultForOffline(null, routeName);
            } else {
                return result;
            }
        }
        return null;
    }

    /**
     * Parses "{}" when nothing is stored; setGAAdditionalMetaDataInLinks replaces the map whole.
     */
    public static HashMap<Integer, String> getAdditionalMetaDataInLinks() {
        return AppUtil.parseJson(PreferenceManager.getDefaultSharedPreferences(context).getString("gadeepLinkmetadata", "{}"), new TypeToken<HashMap<Integer, String>>() {
        }.getType());
    }

    public static void setGAAdditionalMetaDataInLinks(HashMap<Integer, String> cvmMetaHashMap) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().
                putString("gadeepLinkmetadata", AppUtil.getJson(cvmMetaHashMap)).apply();
    }

    public static void setUserSourceType(String userSourceType) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("sourceType", userSourceType).apply();
    }

    public static String getUserSourceType() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("sourceType",null);
    }

    /**
     * The setter only ever stores true, so once set, the flag stays true through this class.
     */
    public static boolean isShortcutIconCreated() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("shortcut_icon_created", false );
    }

    public static void setShortcutIconCreated() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("shortcut_icon_created", true ).apply();
    }

    /**
     * Stores an arbitrary string under the generic key json; getJson returns null when it is
     * unset.
     */
    public static void setJson(String jsonString) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("json", jsonString ).apply();
    }

    public static String getJson() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("json", null);
    }

    /**
     * Parses "{}" when nothing is stored, which is also what setFooterResponse writes for null.
     */
    public static StoreFrontResponse.Footer getFooterResponse(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return AppUtil.parseJson(prefs.getString("bottomNavResponse", "{}"), StoreFrontResponse.Footer.class);
    }

    /**
     * Parses "[]" when nothing is stored.
     */
    public static ArrayList<String> getAppUpdateCheckVersions(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String buildVersionList = prefs.getString("build_versions_for_update_check", "[]");
        return AppUtil.parseJson(buildVersionList, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Appends appVersion without checking for duplicates and rewrites the whole list. A null
     * version leaves the list unchanged but still writes it back.
     */
    public static void setAppUpdateCheckVersions(String appVersion){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ArrayList<String> versionsList = getAppUpdateCheckVersions();
        if(appVersion != null)
            versionsList.add(appVersion);
        prefs.edit().putString("build_versions_for_update_check", versionsList == null ? "[]" : AppUtil.getJson(versionsList)).apply();
    }

    /**
     * Defaults to false until a caller stores true.
     */
    public static void setShouldShowUpdateInDrawer(boolean shouldShow){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("should_show_update_in_drawer", shouldShow).apply();
    }

    public static boolean shouldShowUpdateInDrawer(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("should_show_update_in_drawer", false);
    }

    /**
     * Null stores "{}" instead of removing the key, so getFooterResponse parses an empty footer.
     */
    public static void setFooterResponse(StoreFrontResponse.Footer footerResponse,Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (footerResponse != null) {
            prefs.edit().putString("bottomNavResponse", AppUtil.getJson(footerResponse)).apply();
        } else {
            prefs.edit().putString("bottomNavResponse", "{}").apply();
        }
    }

    /**
     * Stores the count as given, with no increment; getRewardIntroCount returns 0 when it was
     * never set.
     */
    public static void setRewardIntroCount(int count) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putInt("rewardIntroCount", count).apply();
    }

    public static int getRewardIntroCount() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("rewardIntroCount", 0);
    }

    /**
     * Keeps the text as a plain string, returning null when unset. setFDCoachMarkText uses its own
     * key the same way.
     */
    public static void setHSCoachMarkText(String text){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("hsCoachMark",text).apply();
    }

    public static String getHSCoachMarkText(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("hsCoachMark",null);
    }

    public static void setFDCoachMarkText(String text){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("fdCoachMark",text).apply();
    }

    public static String getFDCoachMarkText(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("fdCoachMark",null);
    }
}
