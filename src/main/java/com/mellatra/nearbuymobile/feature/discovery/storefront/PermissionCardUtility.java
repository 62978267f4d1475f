/*
 * Decides which permission prompt card the storefront should show, and reports the app's
 * permission state for a storefront request. Each check reads the live system state (runtime
 * permissions, location services, the notification app-op). It combines that with two values kept
 * in PreferenceKeeper per key: a dismiss time that holds a card back for 48 hours, and a status
 * string that handlePermissionState moves from DENIED to NEVER_ASK_AGAIN. The public string
 * constants serve both as card types and as those preference keys.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public class PermissionCardUtility {
    public static final String NOTIFICATION_PERMISSION = "NOTIFICATION_PERMISSION";
    public static final String LOCATION_PERMISSION = "LOCATION_PERMISSION";
    public static final String LOCATION_TURN_ON = "LOCATION_TURN_ON";
    public static final String STORAGE_PERMISSION = "STORAGE_PERMISSION";
    /**
     * Single shared instance, created by getInstance; all persistent data lives in
     * PreferenceKeeper.
     */
    private static PermissionCardUtility mInstance;

    private PermissionCardUtility() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PermissionCardUtility getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionCardUtility();
        }
        return mInstance;
    }

    /**
     * Returns the stored status for the key after updating it from the rationale flags, or null
     * when the key is null or empty, in which case no preference is read or written. Example:
     * after a first denial the rationale is true, so DENIED is saved; after a later denial with
     * "don't ask again" the rationale is false while DENIED is stored, so NEVER_ASK_AGAIN is saved
     * and returned.
     */
    public String handlePermissionState(String dismissEventPermissionKey, String[] permissions, Activity mActivity) {
        String permissionStatus = null;
        boolean isAlreadyRationaleShown = false;

        if (AppUtil.isNotNullOrEmpty(dismissEventPermissionKey)) {
            permissionStatus = PreferenceKeeper.getPermissionState(dismissEventPermissionKey);

            // Only permissions still not granted contribute, and the flag turns true if any one of
            // them reports a rationale.
            for (String singlePermission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, singlePermission) != PackageManager.PERMISSION_GRANTED) { // If all the permissions are not granted
                    isAlreadyRationaleShown = isAlreadyRationaleShown || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, singlePermission);
                }
            }

            // If rationale was previously shown then we consider it as denied
            if (isAlreadyRationaleShown) {
                PreferenceKeeper.setPermissionState(dismissEventPermissionKey, "DENIED");
                permissionStatus = "DENIED";
            } else {
                // If permission was denied before or never ask again
                if (permissionStatus.equalsIgnoreCase("DENIED")) {  // If previously denied then we consider it as never ask again and we save that state.
                    PreferenceKeeper.setPermissionState(dismissEventPermissionKey, "NEVER_ASK_AGAIN");
                    permissionStatus = "NEVER_ASK_AGAIN";
                }
            }
        }

        return permissionStatus;


    }

    /**
     * Picks at most one card in fixed priority order: notification, location permission, location
     * services, storage. A type wins only when its condition is unmet and checkDurationValidity
     * passes for its key, so a recently dismissed card lets the next one in the list show. Returns
     * an empty string for a null context or when no card qualifies.
     */
    public String showPermissionCardType(Context mContext) {
        if (mContext != null) {
            String permissionCardType;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isNotificationEnabled(mContext) && checkDurationValidity(NOTIFICATION_PERMISSION)) {
                permissionCardType = NOTIFICATION_PERMISSION;
            } else if (!AppUtil.checkPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION) && checkDurationValidity(LOCATION_PERMISSION)) {
                permissionCardType = LOCATION_PERMISSION;
            } else if (!AppUtil.isLocationEnabled(mContext) && checkDurationValidity(LOCATION_TURN_ON)) {
                permissionCardType = LOCATION_TURN_ON;
            } else if (!AppUtil.checkPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) && checkDurationValidity(STORAGE_PERMISSION)) {
                permissionCardType = STORAGE_PERMISSION;
            } else {
                return "";
            }
            return permissionCardType;
        } else {
            return "";
        }
    }

    /**
     * Gives notification, location and storage a State only when something is off; a field left
     * unset means that item is fine. Because handlePermissionState runs here, this method also
     * writes permission status to preferences.
     */
    public StoreFrontRequestModel.PermissionsState getPermissionState(Activity mActivity) {
        StoreFrontRequestModel.PermissionsState permissionsState = new StoreFrontRequestModel.PermissionsState();
        if (mActivity != null) {
            StoreFrontRequestModel.State state;

            // Notification check
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isNotificationEnabled(mActivity)) {
                state = new StoreFrontRequestModel.State();
                state.isAvailable = false;
                permissionsState.notification = state;
            }

            // Location Check
            if (!AppUtil.checkPermissions(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                state = new StoreFrontRequestModel.State();
                state.isAvailable = false;
                state.permissionActionState = handlePermissionState(LOCATION_PERMISSION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, mActivity);
                permissionsState.location = state;
            }
            // Location services turned off
            if (!(AppUtil.isLocationEnabled(mActivity))) {
                state = new StoreFrontRequestModel.State();
                state.isAvailable = AppUtil.checkPermissions(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
                state.permissionActionState = handlePermissionState(LOCATION_PERMISSION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, mActivity);
                permissionsState.location = state;
            }

            // Storage Check
            if (!AppUtil.checkPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                state = new StoreFrontRequestModel.State();
                state.isAvailable = false; // not available means not granted
                state.permissionActionState = handlePermissionState(STORAGE_PERMISSION, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, mActivity);
                permissionsState.storage = state;
            }
        }
        return permissionsState;
    }

    /**
     * True when the card for this key was never dismissed (stored time 0) or was dismissed more
     * than 172800000 ms (48 × 3600 × 1000) ago. Example: 50 hours ago gives 180000000 ms and
     * passes; 47 hours gives 169200000 ms and fails.
     */
    public boolean checkDurationValidity(String dismissEventPermissionKey) {
        // a dismissed card may show again after 48 hours
        return (Calendar.getInstance().getTimeInMillis() - PreferenceKeeper.getPermissionDismissTime(dismissEventPermissionKey) > 172800000L)
                || PreferenceKeeper.getPermissionDismissTime(dismissEventPermissionKey) == 0;
    }

    /*
     * There is no public API to check the notification permission, so
     * the OP_POST_NOTIFICATION app-op is read through reflection on
     * AppOpsManager. Any failure is treated as disabled.
     * */

    public boolean isNotificationEnabled(Context mContext) {
        // A null context gives false, the same answer as a reflection failure.
        if (mContext != null) {
            try {
                AppOpsManager mAppOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = mContext.getApplicationInfo();
                String pkg = mContext.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = null;
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = null;

                // Looked up by its (int, int, String) signature, matching the op code, uid and
                // package name passed to invoke below.
                checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);

                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored; the
                // unboxed value is the op code.
                int value = (Integer) opPostNotificationValue.get(Integer.class);

                // Only MODE_ALLOWED counts as enabled; any other mode yields false.
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        } else {
            return false;
        }
    }
}
