/*
 * Decides whether a stored cookie choice is still in force by adding a validity period to its date
 * and checking that today comes before the result.
 */
package com.renvalio.dataconsent

import com.renvalio.dataconsent.model.CookiesModeTimeStamped
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class ConsentValidityChecker @Inject constructor() {
    // A period of -1 days stands for "use the default validity period"
    private fun Period.resolveValidityPeriod(): Period =
        if (this.get(ChronoUnit.DAYS).toInt() == -1) DEFAULT_COOKIES_VALIDITY_PERIOD else this

    fun consentValid(
        today: LocalDate,
        cookiesModeTimeStamped: CookiesModeTimeStamped,
        consentValidityPeriod: Period
    ): Boolean {
        val consentExpirationDate = cookiesModeTimeStamped.date.plus(consentValidityPeriod.resolveValidityPeriod())

        // Strictly before: a choice made on day 0 with 180 days stays valid through day 179 and
        // lapses on day 180.
        return today.isBefore(consentExpirationDate)
    }
}
