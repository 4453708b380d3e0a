/*
 * Persists a cookie consent choice in shared preferences as two string entries, the enum name and
 * the day it was written, and reads them back as a timestamped pair. Reads and writes switch to
 * the io context and catch any thrown exception, returning it as an error Result instead of
 * letting it propagate. Clearing runs directly on the caller's thread. Each write or clear touches
 * both keys together.
 */
package com.renvalio.dataconsent.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.dataconsent.model.CookiesModeTimeStamped
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

const val PREF_APP_COOKIES_MODE = "appCookiesMode"

const val PREF_APP_COOKIES_STORED_DATE = "appCookiesStoredDate"

class CookiesPreferenceRepository @Inject constructor(
    @Named("CommonSharedPreferences") private val preferences: SharedPreferences,
    private val coroutineContexts: CoroutineContexts
) {

    fun clearCookiesPreference() {
        preferences.edit {
            remove(PREF_APP_COOKIES_MODE)
            remove(PREF_APP_COOKIES_STORED_DATE)
        }
    }

    suspend fun getCookiesModeTimeStamped(): Result<Throwable, CookiesModeTimeStamped> =
        withContext(coroutineContexts.io) {
            try {
                // A missing mode key yields the default, which matches no constant, so valueOf
                // throws and the catch below turns it into an error.
                val cookiesMode = CookiesMode.valueOf(
                    preferences.getString(
                        PREF_APP_COOKIES_MODE,
                        ""
                    )!!
                )
                // A missing date passes null to parse, which throws, so a mode stored without its
                // date also ends as an error.
                val storedDate = LocalDate.parse(
                    preferences.getString(
                        PREF_APP_COOKIES_STORED_DATE,
                        null
                    )
                )
                (
                    CookiesModeTimeStamped(cookiesMode, storedDate)
                ).success()
            } catch (exception: Throwable) {
                // Wrapping the failure lets callers choose a fallback; the getter's caller maps
                // any error to a not-yet-chosen state.
                exception.error()
            }
        }

    suspend fun updateCookiesMode(cookiesMode: CookiesMode): Result<Throwable, Unit> {
        return withContext(coroutineContexts.io) {
            try {
                // The core-ktx edit block applies both puts in one editor, so readers see the mode
                // and date change together.
                preferences.edit {
                    putString(PREF_APP_COOKIES_MODE, cookiesMode.name)
                    putString(
                        PREF_APP_COOKIES_STORED_DATE,
                        LocalDate.now().toString()
                    )
                }
                Unit.success()
            } catch (exception: Throwable) {
                exception.error()
            }
        }
    }
}
