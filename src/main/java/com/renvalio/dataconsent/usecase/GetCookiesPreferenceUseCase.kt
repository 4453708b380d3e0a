/*
 * Turns the stored cookie choice into a validity verdict. invoke returns Legacy without touching
 * storage when the feature flag lambda returns false. Otherwise it loads the timestamped choice,
 * asks the validity checker whether it still holds for today and the configured period, and turns
 * a repository error into NotYetChosen. areAllCookiesAccepted builds on invoke and treats Legacy
 * the same as a valid ALL choice.
 */
package com.renvalio.dataconsent.usecase

import com.renvalio.dataconsent.ConsentValidityChecker
import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.dataconsent.model.CookiesModeTimeStamped
import com.renvalio.dataconsent.model.CookiesModeValidity
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.flatMapError
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.success
import java.time.LocalDate
import java.time.Period

/**
 * The flag and period lambdas are read on each call rather than captured once, so changed values
 * take effect without recreating this object.
 */
class GetCookiesPreferenceUseCase(
    private val cookiesPreferenceRepository: CookiesPreferenceRepository,
    private val consentValidityChecker: ConsentValidityChecker,
    private val isFeatureEnabled: () -> Boolean,
    private val consentValidityPeriod: () -> Period
) {
    private fun mapToValidity(cookiesModeTimeStamped: CookiesModeTimeStamped) =
        cookiesModeTimeStamped.let {
            // Today comes from the system clock on every check, so the same stored date can be
            // valid now and invalid on a later day.
            val currentDate = LocalDate.now()
            val consentIsValid = consentValidityChecker.consentValid(
                currentDate, cookiesModeTimeStamped, consentValidityPeriod()
            )
            // When the checker rejects the choice, the result is Invalid, which drops the stored
            // level.
            if (consentIsValid) CookiesModeValidity.Valid(
                cookiesModeTimeStamped.cookiesMode
            ) else CookiesModeValidity.Invalid
        }

    suspend fun areAllCookiesAccepted(): Boolean =
            invoke().getOrElse(CookiesModeValidity.NotYetChosen)
                .let {
                    // Valid is a data class, so this compares the wrapped level; Valid(REQUIRED),
                    // Invalid and NotYetChosen all give false.
                    it == CookiesModeValidity.Valid(CookiesMode.ALL) ||
                        it == CookiesModeValidity.Legacy
                }

    suspend operator fun invoke(): Result<Throwable, CookiesModeValidity> {
        // With the feature off, preferences are never read, so no stored or missing choice can
        // affect the result.
        return if (!isFeatureEnabled()) CookiesModeValidity.Legacy.success()
        else cookiesPreferenceRepository.getCookiesModeTimeStamped()
            .map { mapToValidity(it) }
            // A missing or unreadable stored preference counts as not yet chosen
            .flatMapError { CookiesModeValidity.NotYetChosen.success() }
    }
}
