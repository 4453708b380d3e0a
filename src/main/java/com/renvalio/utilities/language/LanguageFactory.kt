/*
 * Supplies language tags for the device's default locale and for UK English.
 */
package com.renvalio.utilities.language

import java.util.Locale
import javax.inject.Inject

class LanguageFactory @Inject constructor() {

    fun deviceLanguage(): String = Locale.getDefault().toLanguageTag()

    fun ukLanguage(): String = Locale.UK.toLanguageTag()
}
