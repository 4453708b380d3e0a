/*
 * Records that the user accepted all cookies, with today's date, through the repository and
 * returns its Result unchanged, so callers can react to a failed write.
 */
package com.renvalio.dataconsent.usecase

import com.renvalio.dataconsent.data.CookiesPreferenceRepository
import com.renvalio.dataconsent.model.CookiesMode
import javax.inject.Inject

class AcceptAllCookiesUseCase @Inject constructor(
    private val cookiesPreferenceRepository: CookiesPreferenceRepository
) {
    suspend operator fun invoke() = cookiesPreferenceRepository.updateCookiesMode(CookiesMode.ALL)
}
