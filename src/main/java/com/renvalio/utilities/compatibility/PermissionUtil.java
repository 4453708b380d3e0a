/*
 * Abstraction over runtime permission checks and requests, with activity-backed and
 * fragment-backed implementations.
 */
package com.renvalio.utilities.compatibility;

public interface PermissionUtil {

    boolean checkSelfPermission(String permission);

    boolean isLocationPermissionGranted();

    void requestPermissions(String[] permissions, int requestCode);

    boolean shouldShowRequestPermissionRationale(String permission);
}
