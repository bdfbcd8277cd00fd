// Stand-in for Google Play Services (an ad service, not rebuilt here). This host has no Play
// Services, so it reports them missing, with no way to install them from here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    /**
     * Returns false for every code, while the library answers true for SERVICE_MISSING, the code
     * reported here.
     */
    public static boolean isUserRecoverableError(int errorCode) {
        return false;
    }

    /**
     * Builds a message-only dialog and ignores requestCode; the library's dialog offers a button
     * that starts the install or update.
     */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (error " + errorCode + ").")
                .create();
    }
}
