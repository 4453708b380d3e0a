/*
 * Returns true when the stored cookies preference is invalid or not yet chosen; a failed read is
 * logged and then counted as not chosen.
 */
package com.renvalio.notificationprefs.usecase

import com.renvalio.dataconsent.model.CookiesModeValidity
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.logError
import javax.inject.Inject

class ShouldShowCookiesDialogUseCase @Inject constructor(
  private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
  private val crashLogger: CrashLogger
) {

  /**
   * Invalid is matched by type and NotYetChosen by equality, so every other validity yields false.
   */
  private fun isNotChosenOrInvalid(validity: CookiesModeValidity) =
    validity is CookiesModeValidity.Invalid || validity == CookiesModeValidity.NotYetChosen

  suspend operator fun invoke() = getCookiesPreferenceUseCase()
    .logError { crashLogger.logHandledException(it) }
    .getOrElse(CookiesModeValidity.NotYetChosen)
    .let { isNotChosenOrInvalid(it) }
}
