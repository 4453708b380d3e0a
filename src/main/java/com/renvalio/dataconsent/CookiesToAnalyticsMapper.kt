/*
 * Turns the stored cookie choice into the string reported to analytics: "full" for all cookies and
 * "necessary" for required cookies only.
 */
package com.renvalio.dataconsent

import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.dataconsent.model.CookiesModeValidity
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.utilities.result.getOrElse
import javax.inject.Inject

class CookiesToAnalyticsMapper @Inject constructor(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase
) {
    private fun CookiesMode.toAnalyticsValue(): String =
        when (this) {
            CookiesMode.ALL -> "full"
            CookiesMode.REQUIRED -> "necessary"
        }

    suspend fun getCookiesTypeForAnalytics(): String {
        // A failed lookup is treated the same as no choice having been made.
        val validCookiesMode = getCookiesPreferenceUseCase().getOrElse(CookiesModeValidity.NotYetChosen)

        // Any state other than Valid, including a failed lookup, yields an empty string.
        return if (validCookiesMode is CookiesModeValidity.Valid) {
            validCookiesMode.cookiesMode.toAnalyticsValue()
        } else {
            ""
        }
    }
}
