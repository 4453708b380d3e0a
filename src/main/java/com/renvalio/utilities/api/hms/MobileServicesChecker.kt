/*
 * Reports whether Google or Huawei mobile services are usable by comparing each vendor's
 * availability check for the injected application against ConnectionResult.SUCCESS.
 */
package com.renvalio.utilities.api.hms

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import javax.inject.Inject

class MobileServicesChecker @Inject constructor(val application: Application) {

    private fun isHuaweiApiAvailable(): Boolean =
        HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(application) == ConnectionResult.SUCCESS

    fun isGooglePlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    /**
     * True only when Huawei services work and Google Play does not, so a device with both yields
     * false.
     */
    fun isHuaweiMobileServicesAvailable(): Boolean =
        isHuaweiApiAvailable() && !isGooglePlayServicesAvailable()
}
