package com.mellatra.nearbuymobile.feature;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;

import java.util.ArrayList;

/**
 * RuntimePermissionsActivity must be inherited by any activity that requires to obtain runtime permissions
 */
public abstract class RuntimePermissionsActivity extends AppBaseActivity {

    /**
     * These codes are passed back unchanged to onPermissionsGranted and onPermissionNotGranted, so
     * subclasses can tell requests apart.
     */
    public static final int REQUEST_CODE_FOR_LOCATION_PERMISSION = 101;
    public static final int REQUEST_CODE_FOR_STORAGE_PERMISSION = 102;
    public static final int REQUEST_CODE_FOR_CAMERA_PERMISSION = 103;
    public static final int REQUEST_CODE_FOR_CONTACTS_PERMISSION = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receive the permissions request result
     *
     * @param requestCode  int: request code
     * @param permissions  String[]: permission
     * @param grantResults int[]: grant result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sums the current status of each permission rather than grantResults. PERMISSION_GRANTED
        // is 0 and PERMISSION_DENIED is -1, so the total stays 0 only when every permission is
        // granted. For example, two granted and one denied sums to -1.
        int permissionResult = 0;
        boolean neverAskChecked = false;
        for (String permission : permissions) {
            permissionResult += ContextCompat.checkSelfPermission(this, permission);
            // A denied permission with no rationale to show is treated as never-ask. Each denied
            // permission overwrites the flag, so the last one in the array decides it.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                neverAskChecked = ActivityCompat.shouldShowRequestPermissionRationale(this, permission) ? false : true;
        }
        // An empty grantResults, such as for a cancelled request, counts as not granted.
        if (grantResults.length > 0 && permissionResult == PackageManager.PERMISSION_GRANTED) {
            //if all permissions are granted call the callback success method
            onPermissionsGranted(requestCode, false);
        } else {
            //if all permissions are not granted call the callback failed method
            onPermissionNotGranted(requestCode, neverAskChecked);
        }
    }

    /**
     * Request the permissions at run time
     *
     * @param requestedPermissions String Array of permissions
     * @param permissionMessage    String message
     * @param requestCode          Request code integer
     * @param showMessage          boolean
     */
    public void requestAppPermissions(final String[] requestedPermissions, final String permissionMessage, final int requestCode, boolean showMessage) {
        //Set all the not granted permission in the array list
        ArrayList<String> arrayPermissionsAccept = new ArrayList<>();
        boolean isRequestedPermissionRationale = false;
        // Collects only permissions not yet granted. The rationale flag turns true once any of
        // them needs a rationale and then stays true.
        for (String permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                arrayPermissionsAccept.add(permission);
                if (isRequestedPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    isRequestedPermissionRationale = true;
                } else {
                    isRequestedPermissionRationale = false;
                }
            }
        }
        //If not granted permissions are available then request the permission else call the callback success method
        final String[] requestedPermissionsArray = arrayPermissionsAccept.toArray(new String[arrayPermissionsAccept.size()]);
        if (requestedPermissionsArray.length > 0) {
            // When a rationale is needed and showMessage is set, the system request waits until
            // the snackbar action is tapped. The snackbar stays until then or until it is
            // dismissed.
            if (isRequestedPermissionRationale && showMessage) {
                //Show the snackbar to show the reason why permission is required
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), permissionMessage, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(StaticStringPrefHelper.getInstance().getPermissionMessages().ctatext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(RuntimePermissionsActivity.this, requestedPermissionsArray, requestCode);
                    }
                });

                final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                final TextView tvMessage = snackbarLayout.findViewById(R.id.snackbar_text);
                // The font is loaded from assets on every call, so fonts/Roboto-Medium.ttf must
                // exist there.
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                tvMessage.setTypeface(font);
                tvMessage.setTextSize(12);
                snackbar.show();
            } else {
                ActivityCompat.requestPermissions(this, requestedPermissionsArray, requestCode);
            }
        } else {
            // isAlreadyGranted is true only on this path, where no system dialog was shown.
            onPermissionsGranted(requestCode, true);
        }
    }

    /***
     *
     * @param requestCode integer request code of which permission  granted
     */
    public abstract void onPermissionsGranted(int requestCode, boolean isAlreadyGranted);

    /***
     *
     * @param requestCode integer request code of which permission denied
     */
    public abstract void onPermissionNotGranted(int requestCode, boolean isNeverAskCheck);
}
