/*
 * Removes the stored cookie choice and its date; unlike the other use cases it does not suspend
 * and returns nothing to check.
 */
package com.renvalio.dataconsent.usecase

import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import javax.inject.Inject

class ClearCookiesPreferenceUseCase @Inject constructor(
    private val cookiesPreferenceRepository: CookiesPreferenceRepository
) {
    operator fun invoke() = cookiesPreferenceRepository.clearCookiesPreference()
}
