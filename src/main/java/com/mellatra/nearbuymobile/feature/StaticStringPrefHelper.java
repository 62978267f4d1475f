/*
 * Loads a JSON configuration bundled as a raw resource into a private SharedPreferences file and
 * returns its sections as typed model objects. initPref opens the preferences, removes a legacy
 * preferences file, then calls initPrefDataFromAsset, which picks the resource for the build
 * environment and passes it through readStaticString into loadDataToPref. loadDataToPref stores
 * each top-level JSON key as its own preference entry, keeping nested values as JSON text. Each
 * getter reads one key back and parses it with AppUtil.parseJson, returning null when the key is
 * absent or empty. The shared sharedPref field is set only by initPref, so initPref must run
 * before the getters.
 */
package com.mellatra.nearbuymobile.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder for the configuration preferences, reached through getInstance; the same
 * object serves both the loader and all the section getters.
 */
@Deprecated
public class StaticStringPrefHelper {
    /**
     * Log tag used by loadDataToPref when it reports whether the incoming data was written or
     * skipped.
     */
    public static final String TAG = StaticStringPrefHelper.class.getSimpleName();
    /**
     * Created on the first getInstance call and null until then.
     */
    public static StaticStringPrefHelper instance;
    /**
     * Name of the preferences file that holds one entry per top-level JSON key, opened in private
     * mode.
     */
    public static final String PREF_NAME = "nb_config";
    /**
     * Null until initPref runs; every getter except getFileUrl dereferences it without a null
     * check.
     */
    public SharedPreferences sharedPref;
    /**
     * Kept from initPref so initPrefDataFromAsset can open raw resources through it later.
     */
    public Context context;

    /**
     * Creates the instance on the first call and returns that same object on every later call; it
     * loads no data, so callers still need initPref.
     */
    public static StaticStringPrefHelper getInstance() {

        if (instance == null) {
            instance = new StaticStringPrefHelper();
        }
        return instance;
    }

    /**
     * The order matters: sharedPref must be assigned before initPrefDataFromAsset, because the
     * load path reads the stored file version and writes every entry through it. The legacy file
     * is removed before the new data is loaded.
     */
    public void initPref(Context context) {

        this.context = context;

        // Asking for the same file name again returns the same SharedPreferences object within the
        // process, so repeated initPref calls share the stored data.
        sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        deleteOldConfigFile(context);
        // The load runs with forceLoad set, so the bundled values overwrite stored ones even when
        // the stored fileVersion is equal or higher.
        initPrefDataFromAsset();
    }

    // Removes the legacy config preferences file, if present
    private void deleteOldConfigFile(Context context){
        try {
            // The path is the app data directory, the parent of the files directory, plus
            // shared_prefs/application_config.xml, where a preferences file of that name is kept
            // on disk.
            File file = new File(context.getFilesDir().getParent() + "/shared_prefs/application_config.xml");
            // delete returns false when the file is missing; that result is ignored and any
            // exception is swallowed, so setup goes on either way.
            file.delete();
        }catch (Exception e){

        }
    }

    /**
     * Opens the raw resource for the current build environment and loads it with forceLoad set.
     * Failures in opening, reading, parsing or the version check are caught here, so they never
     * reach initPref; any entries written before the failure stay in place.
     */
    public void initPrefDataFromAsset() {

        InputStream inputStream = null;
        try {

            // Production and staging each have their own resource; any other environment falls
            // through to the QA file.
            if (AppUtil.isProduction()) {
                inputStream = context.getResources().openRawResource(R.raw.application_config);
            } else if (AppUtil.isStaging()) {
                inputStream = context.getResources().openRawResource(R.raw.application_config_stag);
            } else {
                inputStream = context.getResources().openRawResource(R.raw.application_config_qa);
            }
            readStaticString(inputStream, true);

        } catch (Exception e) {

            // Exceptions whose message is null are not recorded at all.
            if (e.getMessage() != null) {
                // The key is this class's simple name, so a later failure replaces the message
                // stored by an earlier one.
                FirebaseCrashlytics.getInstance().setCustomKey(this.getClass().getSimpleName(), e.getMessage());
            }

        } finally {

            // The stream is still null if openRawResource threw; a failure while closing is
            // ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
        }

    }

    /**
     * Parses the text into a map of top-level keys and stores each value when the load is forced
     * or the incoming data is newer. Null or empty text is ignored without error; text that does
     * not parse to a map makes this method throw to the caller.
     */
    public void loadDataToPref(String jsonString, boolean forceLoad) throws Exception {
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            // With this untyped target Gson reads every JSON number as a Double, so a fileVersion
            // of 3 arrives as 3.0.
            Map<String, Object> myMap = gson.fromJson(jsonString, type);
            Object mapFileVersion = myMap.get("fileVersion");
            // Going through text lets fileVersion be either a JSON number or a numeric string; a
            // non-numeric value makes Double.valueOf throw NumberFormatException.
            String mapFileVersionStr = mapFileVersion != null ? String.valueOf(mapFileVersion) : null;
            Double mapFileVersionDouble=null;
            if(mapFileVersionStr!=null){
                mapFileVersionDouble=Double.valueOf(mapFileVersionStr);
            }
            // The stored version is whatever an earlier load wrote under fileVersion; it is null
            // before the first load.
            String jsonFileVerionStr=getFileVersion();
            Double jsonFileVersionDouble=null;
            if(jsonFileVerionStr!=null){
                // The stored text is parsed the same way, so a non-numeric stored version also
                // throws here.
                jsonFileVersionDouble=Double.valueOf(jsonFileVerionStr);
            }
            // Example: incoming 5 against stored 4 writes everything; incoming 4 against stored 4
            // skips. A missing version on either side, or forceLoad, always writes. The check is
            // numeric, so 10 counts as newer than 9.
            if (forceLoad || mapFileVersionDouble==null || jsonFileVersionDouble==null || mapFileVersionDouble > jsonFileVersionDouble) {
                // Each key gets its own apply; keys already stored but absent from this map are
                // not removed and keep their old values. fileVersion is itself one of the keys, so
                // it is updated in the same pass.
                for (String s : myMap.keySet()) {
                    addValToPref(s, myMap.get(s));

                }
                Log.v(TAG, "File updating: " + myMap.get("fileVersion"));

            } else {
                // Reached only when forceLoad is false and the incoming version is equal to or
                // lower than the stored one; nothing is written.
                Log.v(TAG, "File already updated" + myMap.get("fileVersion"));
            }
        }
    }


    /**
     * Strings are stored unchanged; any other value, such as a nested object, list or number,
     * becomes JSON text through AppUtil.getJson so the getters can parse it back into a model.
     */
    public void addValToPref(String key, Object val) {
        String jsonString;
        if (!(val instanceof String)) {
            jsonString = AppUtil.getJson(val);
        } else {
            jsonString = (String) val;
        }
        // apply writes to disk in the background, but later reads through the same
        // SharedPreferences see the new value at once.
        sharedPref.edit().putString(key, jsonString).apply();
    }

    /**
     * Reads the whole stream as UTF-8 text and passes it to loadDataToPref with the given flag.
     * The stream is not closed here; initPrefDataFromAsset closes it in its finally block.
     */
    public void readStaticString(InputStream inputStream, boolean forceLoad)
            throws Exception {

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(
                new InputStreamReader(inputStream, "UTF-8"));
        int n;
        // read returns how many chars it put in the 1024-char buffer, so only that many are
        // copied, and -1 ends the loop. An empty stream gives empty text, which loadDataToPref
        // ignores.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        String jsonString = writer.toString();

        loadDataToPref(jsonString, forceLoad);

    }

    /**
     * Pattern shared by the section getters: read the JSON text under one fixed key, return null
     * when it is absent or empty, otherwise parse it into the matching model class.
     */
    public StaticStringModel.SplashScreen getSplashScreen() {
        String jsonString = sharedPref.getString("splashScreen", null);
        StaticStringModel.SplashScreen splashScreen = null;
        // TextUtils.isEmpty is true for both null and "", so an entry stored as empty text also
        // gives null.
        if (!TextUtils.isEmpty(jsonString)) {
            splashScreen = AppUtil.parseJson(jsonString, StaticStringModel.SplashScreen.class);
        }

        return splashScreen;
    }

    public StaticStringModel.EnterPostpaidAmountScreen getEnterPostpaidAmountScreen() {
        String jsonString = sharedPref.getString("enterPostpaidAmountScreen", null);
        StaticStringModel.EnterPostpaidAmountScreen enterPostpaidAmountScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            enterPostpaidAmountScreen = AppUtil.parseJson(jsonString, StaticStringModel.EnterPostpaidAmountScreen.class);
        }
        return enterPostpaidAmountScreen;
    }

    public StaticStringModel.LoginScreen getLoginScreen() {
        String jsonString = sharedPref.getString("loginScreen", null);
        StaticStringModel.LoginScreen loginScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            loginScreen = AppUtil.parseJson(jsonString, StaticStringModel.LoginScreen.class);
            // Parses the same text a second time into a plain map, so every top-level key of the
            // login section, including keys LoginScreen has no field for, is reachable through
            // reactLoginMessages.
            loginScreen.reactLoginMessages = AppUtil.parseJson(jsonString, HashMap.class);  // parsing react keys
        }

        return loginScreen;
    }

    public StaticStringModel.LocationScreen getLocationScreen() {
        String jsonString = sharedPref.getString("locationScreen", null);
        StaticStringModel.LocationScreen locationScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            locationScreen = AppUtil.parseJson(jsonString, StaticStringModel.LocationScreen.class);
        }
        return locationScreen;
    }

    public StaticStringModel.PermissionMessages getPermissionMessages() {
        String jsonString = sharedPref.getString("permissionMessages", null);
        StaticStringModel.PermissionMessages permissionMessages = null;
        if (!TextUtils.isEmpty(jsonString)) {
            permissionMessages = AppUtil.parseJson(jsonString, StaticStringModel.PermissionMessages.class);
        }
        return permissionMessages;
    }

    /**
     * The stored key is qrScanActivity, which differs from the method name; the resource must use
     * that exact key.
     */
    public StaticStringModel.QRScanScreeen getQRScanScreeen() {
        String jsonString = sharedPref.getString("qrScanActivity", null);
        StaticStringModel.QRScanScreeen qrScanScreeen = null;

        if (!TextUtils.isEmpty(jsonString)) {
            qrScanScreeen = AppUtil.parseJson(jsonString, StaticStringModel.QRScanScreeen.class);
        }
        return qrScanScreeen;
    }

    public StaticStringModel.BoardingScreen getBoardingScreen() {
        String jsonString = sharedPref.getString("boardingScreen", null);
        StaticStringModel.BoardingScreen screen = null;

        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.BoardingScreen.class);
        }
        return screen;
    }


    /**
     * Returns the raw stored text that loadDataToPref parses for its version check; null before
     * the first load.
     */
    public String getFileVersion() {
        return sharedPref.getString("fileVersion", null);
    }

    /**
     * Unlike the other getters, this one checks sharedPref, so it returns null instead of failing
     * when initPref has not run yet.
     */
    public String getFileUrl() {
        if (sharedPref != null) {
            return sharedPref.getString("fileUrl", null);
        } else {
            return null;
        }
    }

    public StaticStringModel.StoreFrontScreen getStoreFrontScreen() {
        String jsonString = sharedPref.getString("storeFrontScreen", null);
        StaticStringModel.StoreFrontScreen storeFrontScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            storeFrontScreen = AppUtil.parseJson(jsonString, StaticStringModel.StoreFrontScreen.class);
        }
        return storeFrontScreen;
    }

    /**
     * Reads the key common; the method name adds Screen but the stored key does not.
     */
    public StaticStringModel.Common getCommonScreen() {
        String jsonString = sharedPref.getString("common", null);
        StaticStringModel.Common common = null;
        if (!TextUtils.isEmpty(jsonString)) {
            common = AppUtil.parseJson(jsonString, StaticStringModel.Common.class);
        }
        return common;
    }

    public StaticStringModel.OrderSummaryScreen getOrderSummaryScreen() {
        String jsonString = sharedPref.getString("orderSummaryScreen", null);
        StaticStringModel.OrderSummaryScreen orderSummaryScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            orderSummaryScreen = AppUtil.parseJson(jsonString, StaticStringModel.OrderSummaryScreen.class);
        }
        return orderSummaryScreen;
    }

    public StaticStringModel.MyOrdersScreen getMyOrdersScreen() {
        String jsonString = sharedPref.getString("myOrdersScreen", null);
        StaticStringModel.MyOrdersScreen myOrdersScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            myOrdersScreen = AppUtil.parseJson(jsonString, StaticStringModel.MyOrdersScreen.class);
        }
        return myOrdersScreen;
    }

    /**
     * The key is favouriteScreen, written out in full, while the method name uses Fav.
     */
    public StaticStringModel.FavouriteScreen getFavScreen() {
        String jsonString = sharedPref.getString("favouriteScreen", null);

        StaticStringModel.FavouriteScreen favScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            favScreen = AppUtil.parseJson(jsonString, StaticStringModel.FavouriteScreen.class);
        }
        return favScreen;
    }

    /**
     * Despite the method name, this reads the whole dealListScreen entry.
     */
    public StaticStringModel.DealListScreen getEmptyDealScreen() {
        String jsonString = sharedPref.getString("dealListScreen", null);
        StaticStringModel.DealListScreen emptyDealScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            emptyDealScreen = AppUtil.parseJson(jsonString, StaticStringModel.DealListScreen.class);
        }
        return emptyDealScreen;
    }

    public StaticStringModel.ProfileScreen getProfileScreen() {
        String jsonString = sharedPref.getString("profileScreen", null);
        StaticStringModel.ProfileScreen profileScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            profileScreen = AppUtil.parseJson(jsonString, StaticStringModel.ProfileScreen.class);
        }
        return profileScreen;
    }

    public StaticStringModel.DemographicsScreen getDemographicsScreen() {
        String jsonString = sharedPref.getString("demographicsScreen", null);
        StaticStringModel.DemographicsScreen demographicsScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            demographicsScreen = AppUtil.parseJson(jsonString, StaticStringModel.DemographicsScreen.class);
        }
        return demographicsScreen;
    }

    public StaticStringModel.DealDetailScreen getDealDetailScreen() {
        String jsonString = sharedPref.getString("dealDetailScreen", null);
        StaticStringModel.DealDetailScreen dealDetailScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            dealDetailScreen = AppUtil.parseJson(jsonString, StaticStringModel.DealDetailScreen.class);
        }
        return dealDetailScreen;
    }

    public StaticStringModel.ShareAndRateScreen getShareAndRateScreen() {
        String jsonString = sharedPref.getString("shareAndRateScreen", null);
        StaticStringModel.ShareAndRateScreen shareAndRateScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            shareAndRateScreen = AppUtil.parseJson(jsonString, StaticStringModel.ShareAndRateScreen.class);
        }
        return shareAndRateScreen;
    }

    public StaticStringModel.TransactionScreen getTransactionScreen() {
        String jsonString = sharedPref.getString("transactionScreen", null);
        StaticStringModel.TransactionScreen transactionScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            transactionScreen = AppUtil.parseJson(jsonString, StaticStringModel.TransactionScreen.class);
        }
        return transactionScreen;
    }

    public StaticStringModel.TAScreen getTAScreen() {
        String jsonString = sharedPref.getString("taScreen", null);
        StaticStringModel.TAScreen taScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            taScreen = AppUtil.parseJson(jsonString, StaticStringModel.TAScreen.class);
        }
        return taScreen;
    }

    public StaticStringModel.PaymentScreen getPaymentScreen() {
        String jsonString = sharedPref.getString("paymentScreen", null);
        StaticStringModel.PaymentScreen paymentScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            paymentScreen = AppUtil.parseJson(jsonString, StaticStringModel.PaymentScreen.class);
        }
        return paymentScreen;
    }

    public StaticStringModel.EnterCardDetailScreen getEnterCardDetailScreen() {
        String jsonString = sharedPref.getString("enterCardDetailScreen", null);
        StaticStringModel.EnterCardDetailScreen enterCardDetailScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            enterCardDetailScreen = AppUtil.parseJson(jsonString, StaticStringModel.EnterCardDetailScreen.class);
        }
        return enterCardDetailScreen;
    }

    public StaticStringModel.MerchantListScreen getMerchantListScreen() {
        String jsonString = sharedPref.getString("merchantListScreen", null);
        StaticStringModel.MerchantListScreen merchantListScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            merchantListScreen = AppUtil.parseJson(jsonString, StaticStringModel.MerchantListScreen.class);
        }
        return merchantListScreen;
    }

    public StaticStringModel.MerchantRatingScreen getMerchantRatingScreen() {
        String jsonString = sharedPref.getString("merchantRatingScreen", null);
        StaticStringModel.MerchantRatingScreen merchantRatingScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            merchantRatingScreen = AppUtil.parseJson(jsonString, StaticStringModel.MerchantRatingScreen.class);
        }
        return merchantRatingScreen;
    }

    public StaticStringModel.InAppDialog getInAppDialog() {
        String jsonString = sharedPref.getString("inAppDialog", null);
        StaticStringModel.InAppDialog inAppDialog = null;
        if (!TextUtils.isEmpty(jsonString)) {
            inAppDialog = AppUtil.parseJson(jsonString, StaticStringModel.InAppDialog.class);
        }
        return inAppDialog;
    }

    public StaticStringModel.MoreMenuScreen getMoreMenuScreen() {
        String jsonString = sharedPref.getString("moreMenuScreen", null);
        StaticStringModel.MoreMenuScreen moreMenuScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            moreMenuScreen = AppUtil.parseJson(jsonString, StaticStringModel.MoreMenuScreen.class);
        }
        return moreMenuScreen;
    }

    public StaticStringModel.CalendarScreen getCalendarScreen() {
        String jsonString = sharedPref.getString("calendarScreen", null);
        StaticStringModel.CalendarScreen calendarScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            calendarScreen = AppUtil.parseJson(jsonString, StaticStringModel.CalendarScreen.class);
        }
        return calendarScreen;
    }

    public StaticStringModel.ReferralScreen getReferralScreen() {
        String jsonString = sharedPref.getString("referralScreen", null);
        StaticStringModel.ReferralScreen referralScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            referralScreen = AppUtil.parseJson(jsonString, StaticStringModel.ReferralScreen.class);
        }
        return referralScreen;
    }

    public StaticStringModel.BookOfferScreen getBookOfferScreen() {
        String jsonString = sharedPref.getString("bookOfferScreen", null);
        StaticStringModel.BookOfferScreen screen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.BookOfferScreen.class);
        }
        return screen;
    }

    /**
     * The key is all lower case, mlpscreen, and lookups are case-sensitive.
     */
    public StaticStringModel.MLPScreen getMLPScreen() {
        String jsonString = sharedPref.getString("mlpscreen", null);
        StaticStringModel.MLPScreen screen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.MLPScreen.class);
        }
        return screen;
    }

    public StaticStringModel.OfferingScreen getOfferingScreen() {
        String jsonString = sharedPref.getString("offeringScreen", null);
        StaticStringModel.OfferingScreen screen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.OfferingScreen.class);
        }
        return screen;
    }

    /**
     * The key is howitworksScreen, with a lower-case i and plural works.
     */
    public StaticStringModel.HowItWorkScreen getHowitWorkScreen() {
        String jsonString = sharedPref.getString("howitworksScreen", null);
        StaticStringModel.HowItWorkScreen screen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.HowItWorkScreen.class);
        }
        return screen;
    }

    public StaticStringModel.WhatisFeatureScreen getWhatisFeatureScreen() {
        String jsonString = sharedPref.getString("whatisFeatureScreen", null);
        StaticStringModel.WhatisFeatureScreen screen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            screen = AppUtil.parseJson(jsonString, StaticStringModel.WhatisFeatureScreen.class);
        }
        return screen;
    }

    public StaticStringModel.BookingCancelScreen getBookingCancelScreen() {
        String jsonString = sharedPref.getString("bookingCancelScreen", null);
        StaticStringModel.BookingCancelScreen bookingCancelScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            bookingCancelScreen = AppUtil.parseJson(jsonString, StaticStringModel.BookingCancelScreen.class);
        }
        return bookingCancelScreen;
    }

    public StaticStringModel.BookingStatusScreen getBookingStatusScreen() {
        String jsonString = sharedPref.getString("bookingStatusScreen", null);
        StaticStringModel.BookingStatusScreen bookingStatusScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            bookingStatusScreen = AppUtil.parseJson(jsonString, StaticStringModel.BookingStatusScreen.class);
        }
        return bookingStatusScreen;
    }

    public StaticStringModel.VoucherListScreen getVoucherListScreen() {
        String jsonString = sharedPref.getString("voucherListScreen", null);
        StaticStringModel.VoucherListScreen voucherListScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            voucherListScreen = AppUtil.parseJson(jsonString, StaticStringModel.VoucherListScreen.class);
        }
        return voucherListScreen;
    }

    /**
     * Reads walletOTPVerifyScreen; the method name orders the words differently from the key.
     */
    public StaticStringModel.WalletOTPVerifyScreen getWalletVerifyOTPScreen() {
        String jsonString = sharedPref.getString("walletOTPVerifyScreen", null);
        StaticStringModel.WalletOTPVerifyScreen walletOTPVerifyScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            walletOTPVerifyScreen = AppUtil.parseJson(jsonString, StaticStringModel.WalletOTPVerifyScreen.class);
        }
        return walletOTPVerifyScreen;
    }

    public StaticStringModel.HowCreditWorksScreen getHowCreditWorksScreen() {
        String jsonString = sharedPref.getString("howCreditWorksScreen", null);
        StaticStringModel.HowCreditWorksScreen howCreditWorksScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            howCreditWorksScreen = AppUtil.parseJson(jsonString, StaticStringModel.HowCreditWorksScreen.class);
        }
        return howCreditWorksScreen;
    }

 public StaticStringModel.AddMoneyScreen getAddMoneyScreen() {
        String jsonString = sharedPref.getString("addMoneyScreen", null);
        StaticStringModel.AddMoneyScreen addMoneyScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            addMoneyScreen = AppUtil.parseJson(jsonString, StaticStringModel.AddMoneyScreen.class);
        }
        return addMoneyScreen;
    }
      public StaticStringModel.LandingScreen getLandingScreen() {
        String jsonString = sharedPref.getString("landingScreen", null);
        StaticStringModel.LandingScreen landingScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            landingScreen = AppUtil.parseJson(jsonString, StaticStringModel.LandingScreen.class);
        }
        return landingScreen;
    }

    /**
     * The key is zomatoScreen, shorter than the method and model names.
     */
    public StaticStringModel.ZomatoLauncherScreen getZomatoLauncherScreen() {
        String jsonString = sharedPref.getString("zomatoScreen", null);
        StaticStringModel.ZomatoLauncherScreen zomatoLauncherScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            zomatoLauncherScreen = AppUtil.parseJson(jsonString, StaticStringModel.ZomatoLauncherScreen.class);
        }
        return zomatoLauncherScreen;
    }

      public StaticStringModel.OPFreeCancellationScreen getOpFreeCancellationScreen() {
        String jsonString = sharedPref.getString("opFreeCancellationScreen", null);
        StaticStringModel.OPFreeCancellationScreen freeCancellationScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            freeCancellationScreen = AppUtil.parseJson(jsonString, StaticStringModel.OPFreeCancellationScreen.class);
        }
        return freeCancellationScreen;
    }

      public StaticStringModel.NotificationScreen getNotificationScreen() {
        String jsonString = sharedPref.getString("notificationScreen", null);
        StaticStringModel.NotificationScreen notificationScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            notificationScreen = AppUtil.parseJson(jsonString, StaticStringModel.NotificationScreen.class);
        }
        return notificationScreen;
    }

      public StaticStringModel.SeatLayoutScreen getSeatLayoutScreen() {
        String jsonString = sharedPref.getString("seatLayoutScreen", null);
        StaticStringModel.SeatLayoutScreen seatLayoutScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            seatLayoutScreen = AppUtil.parseJson(jsonString, StaticStringModel.SeatLayoutScreen.class);
        }
        return seatLayoutScreen;
    }
    /**
     * Reads rewardPointsScreen, while the method name is getRewardsPointScreen.
     */
    public StaticStringModel.RewardPointsScreen getRewardsPointScreen() {
        String jsonString = sharedPref.getString("rewardPointsScreen", null);
        StaticStringModel.RewardPointsScreen rewardPointsScreen = null;
        if (!TextUtils.isEmpty(jsonString)) {
            rewardPointsScreen = AppUtil.parseJson(jsonString, StaticStringModel.RewardPointsScreen.class);
        }
        return rewardPointsScreen;
    }

    /**
     * The key is spelled carouselSettings, unlike the CaraousalSettings model and the method name.
     */
    public StaticStringModel.CaraousalSettings getCarousalSettings() {
        String jsonString = sharedPref.getString("carouselSettings", null);
        StaticStringModel.CaraousalSettings caraousalSettings = null;
        if (!TextUtils.isEmpty(jsonString)) {
            caraousalSettings = AppUtil.parseJson(jsonString, StaticStringModel.CaraousalSettings.class);
        }
        return caraousalSettings;
    }

    public StaticStringModel.RateMyAppModel getRateMyAppModel() {
        StaticStringModel.RateMyAppModel rateMyAppModel = null;
        String jsonString = sharedPref.getString("rateMyAppModel", null);
        if (!TextUtils.isEmpty(jsonString)) {
            rateMyAppModel = AppUtil.parseJson(jsonString, StaticStringModel.RateMyAppModel.class);
        }
        return rateMyAppModel;
    }

    public StaticStringModel.UpdateHelper getUpdateHelper() {
        StaticStringModel.UpdateHelper updateHelper = null;
        String jsonString = sharedPref.getString("updateHelper", null);
        if (!TextUtils.isEmpty(jsonString)) {
            updateHelper = AppUtil.parseJson(jsonString, StaticStringModel.UpdateHelper.class);
        }
        return updateHelper;
    }
    /**
     * Reads reservationFormScreen, though the method name ends in Data.
     */
    public StaticStringModel.ReservationFormScreen getReservationFormData(){
        StaticStringModel.ReservationFormScreen rfs=null;
        String jsonString = sharedPref.getString("reservationFormScreen", null);
        if (!TextUtils.isEmpty(jsonString)) {
            rfs = AppUtil.parseJson(jsonString, StaticStringModel.ReservationFormScreen.class);
        }
        return rfs;
    }

    public StaticStringModel.ReservationListScreen getReservationListData(){
        StaticStringModel.ReservationListScreen rls=null;
        String jsonString = sharedPref.getString("reservationListScreen", null);
        if (!TextUtils.isEmpty(jsonString)) {
            rls = AppUtil.parseJson(jsonString, StaticStringModel.ReservationListScreen.class);
        }
        return rls;
    }

   public StaticStringModel.RatingScreen getRatingScreen(){
        StaticStringModel.RatingScreen ratingScreen=null;
        String jsonString = sharedPref.getString("ratingScreen", null);
        if (!TextUtils.isEmpty(jsonString)) {
            ratingScreen = AppUtil.parseJson(jsonString, StaticStringModel.RatingScreen.class);
        }
        return ratingScreen;
   }

    /**
     * Reads upiPriorityModel in the same way as the screen getters and returns null when it is
     * absent.
     */
    public StaticStringModel.UPIPriorityModel getUPIPriorityModel() {
        StaticStringModel.UPIPriorityModel priorityModel= null;
        String jsonString = sharedPref.getString("upiPriorityModel", null);
        if (!TextUtils.isEmpty(jsonString)) {
            priorityModel = AppUtil.parseJson(jsonString, StaticStringModel.UPIPriorityModel.class);
        }
        return priorityModel;
    }
    /**
     * The three CoachMarkData getters share one model class and differ only in the key they read.
     */
    public StaticStringModel.CoachMarkData getPartnerCreditsCoachMarkData() {
        String jsonString = sharedPref.getString("partnerCreditsCoachMarkData", null);
        if (!TextUtils.isEmpty(jsonString)) {
            return  AppUtil.parseJson(jsonString, StaticStringModel.CoachMarkData.class);
        }
        return null;
    }
    public StaticStringModel.CoachMarkData getRewardsCoachMarkData() {
        String jsonString = sharedPref.getString("rewardsCoachMarkData", null);
        if (!TextUtils.isEmpty(jsonString)) {
            return  AppUtil.parseJson(jsonString, StaticStringModel.CoachMarkData.class);
        }
        return null;
    }

    public StaticStringModel.CoachMarkData getHSServiceListingCoachMarkData() {
        String jsonString = sharedPref.getString("hsServiceListingCoachMarkData", null);
        if (!TextUtils.isEmpty(jsonString)) {
            return  AppUtil.parseJson(jsonString, StaticStringModel.CoachMarkData.class);
        }
        return null;
    }

    /**
     * Reads rewardErrorFooter; the method name puts Footer before Error.
     */
    public StaticStringModel.RewardErrorFooter getRewardFooterError() {
        String jsonString = sharedPref.getString("rewardErrorFooter", null);
        if (!TextUtils.isEmpty(jsonString)) {
            return  AppUtil.parseJson(jsonString, StaticStringModel.RewardErrorFooter.class);
        }
        return null;
    }

    /**
     * Returns the stored text without JSON parsing; a string value in the resource was stored
     * unchanged by addValToPref.
     */
    public String getRewardIntroUrl() {
        return sharedPref.getString("rewardIntroUrl",null);
    }

    public StaticStringModel.HomeServices getHomeServicesData() {
        String jsonString = sharedPref.getString("homeServices", null);
        if(!TextUtils.isEmpty(jsonString)) {
            return AppUtil.parseJson(jsonString, StaticStringModel.HomeServices.class);
        }
        return null;
    }

    public StaticStringModel.AddressListing getAddressListingData() {
        String jsonString = sharedPref.getString("addressListing", null);
        if(!TextUtils.isEmpty(jsonString)) {
            return AppUtil.parseJson(jsonString, StaticStringModel.AddressListing.class);
        }
        return null;
    }

    /**
     * Parses into GenericCoachMarkModel rather than CoachMarkData, so this entry follows that
     * class's fields.
     */
    public StaticStringModel.GenericCoachMarkModel getHomeServicesCoachmarkData(){
        String jsonString  = sharedPref.getString("homeServicesCoachMarkData", null);
        if(!TextUtils.isEmpty(jsonString)) {
            return AppUtil.parseJson(jsonString, StaticStringModel.GenericCoachMarkModel.class);
        }
        return null;
    }

    /**
     * Reads smartFilterScreen and returns null when it is absent or empty, like the other getters.
     */
    public StaticStringModel.SmartFilterScreen getSmartFilterConfigData(){
        String jsonString  = sharedPref.getString("smartFilterScreen", null);
        if(!TextUtils.isEmpty(jsonString)) {
            return AppUtil.parseJson(jsonString, StaticStringModel.SmartFilterScreen.class);
        }
        return null;
    }

 }
