/*
 * Turns a JWT string into TokenUserDetails: invoke decodes the second dot-separated segment as
 * URL-safe Base64 UTF-8 JSON and maps its claims, then validate checks the required ones. Each
 * failure, thrown or detected, is logged to crashLogger and returned as Result.Error(Unit), so no
 * exception reaches the caller.
 */
package com.renvalio.authorization.api.user

import android.util.Base64
import com.renvalio.authstateprovider.TokenUserDetails
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.result.Result
import java.nio.charset.Charset
import javax.inject.Inject
import org.json.JSONObject

class ParseTokenUseCase @Inject constructor(
    private val crashLogger: CrashLogger
) {
    operator fun invoke(jwt: String?): Result<Unit, TokenUserDetails> {
        // Blank input is rejected before the try block and logged both as a breadcrumb and as a
        // handled exception.
        if (jwt.isNullOrBlank()) {
            crashLogger.apply {
                logBreadcrumb("Tried to parse a null/blank jwt")
                logHandledException(IllegalStateException("Tried to parse a null/blank jwt"))
            }
            return Result.Error(Unit)
        }

        try {
            // For "h.p.s" this gives three pieces; for "h." the trailing empty piece is dropped,
            // leaving one, which the size check below rejects.
            val pieces = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (pieces.size < 2) {
                throw IllegalArgumentException("Invalid jwt string")
            }

            val base64Bytes: ByteArray = Base64.decode(pieces[1], Base64.URL_SAFE)

            val decodedString: String = String(base64Bytes, Charset.forName("UTF-8"))

            // getString throws when sub, global_user_id or email is missing, and the catch turns
            // that into an error; the optional claims default to empty strings or false.
            val tokenUserDetails = JSONObject(decodedString).run {
                TokenUserDetails(
                    renvaLioUserId = getString("sub"),
                    renvaLioUserIdGlobal = getString("global_user_id"),
                    userEmail = getString("email"),
                    userGivenName = optString("name"),
                    userFirstName = optString("given_name"),
                    userSurname = optString("family_name"),
                    userPhoneNumber = optString("phone_number"),
                    isTemporaryUser = optBoolean("is_temporary_name"),
                    isNewRegistration = optBoolean("is_new_registration")
                )
            }

            return validate(tokenUserDetails)
        } catch (throwable: Throwable) {
            crashLogger.logBreadcrumb("Failed token parsing")
            crashLogger.logHandledException(throwable)
            return Result.Error(Unit)
        }
    }

    /**
     * A required claim that is present but blank gets past getString, so each is checked here in
     * order and only the first blank one is logged.
     */
    private fun validate(details: TokenUserDetails): Result<Unit, TokenUserDetails> {
        return when {
            details.renvaLioUserId.isBlank() -> {
                crashLogger.logHandledException(IllegalStateException("User ID (sub) is blank."))
                Result.Error(Unit)
            }
            details.renvaLioUserIdGlobal.isBlank() -> {
                crashLogger.logHandledException(IllegalStateException("Global user ID is blank."))
                Result.Error(Unit)
            }
            details.userEmail.isBlank() -> {
                crashLogger.logHandledException(IllegalStateException("Email is blank."))
                Result.Error(Unit)
            }
            else -> Result.Success(details)
        }
    }
}
