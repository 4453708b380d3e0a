/*
 * Chooses the platform autofill framework for saving when AutoFillAvailabilityResolver reports
 * autofill enabled for the context, which may be null, and the SmartLock dialog otherwise.
 */
package com.renvalio.smartlock

import android.content.Context
import com.renvalio.smartlock.SmartLockCredentialsSaveType.AUTOFILL_FRAMEWORK
import com.renvalio.smartlock.SmartLockCredentialsSaveType.SMARTLOCK_DIALOG

class SmartLockSaveResolver(private val autoFillAvailabilityResolver: AutoFillAvailabilityResolver) {

    fun resolve(context: Context?): SmartLockCredentialsSaveType =
            if (autoFillAvailabilityResolver.isAutoFillEnabled(context))
                AUTOFILL_FRAMEWORK
            else
                SMARTLOCK_DIALOG
}
