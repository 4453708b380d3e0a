/*
 * Implements PermissionUtil against one Activity through the AndroidX compat helpers. Checks
 * report true only when the result equals PERMISSION_GRANTED; requests and rationale queries go
 * through ActivityCompat, so request results come back to that activity's
 * onRequestPermissionsResult with the given requestCode.
 */
package com.renvalio.utilities.compatibility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCompatUtil implements PermissionUtil {

    private final Activity activity;

    public PermissionCompatUtil(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkSelfPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Location counts as granted when either fine or coarse is granted, so an app allowed only
        // approximate location still gets true.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
