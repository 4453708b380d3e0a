/*
 * Checks the fragment arguments for a usable reset token and logs a handled exception to
 * CrashLogger when it is unusable.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.interactor

import android.os.Bundle
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.result.Result

class ResetBundleValidator(
    private val crashLogger: CrashLogger
) {
    /**
     * A null bundle or a missing key logs a NullPointerException; a blank value such as "  " logs
     * an IllegalArgumentException. Both cases return Error(Unit), and any other value is returned
     * unchanged, untrimmed, as Success.
     */
    operator fun invoke(arguments: Bundle?) : Result<Unit, String> {
        val extrasToken = arguments?.getString("INTENT_EXTRA_PASSWORD_RESET_TOKEN")
        if (extrasToken == null) {
            crashLogger.logHandledException(
                NullPointerException("A valid reset token is required but was null")
            )
            return Result.Error(Unit)
        }

        if (extrasToken.isBlank()) {
            crashLogger.logHandledException(
                IllegalArgumentException("A valid reset token is required but was blank")
            )
            return Result.Error(Unit)
        }

        return Result.Success(extrasToken)
    }
}
