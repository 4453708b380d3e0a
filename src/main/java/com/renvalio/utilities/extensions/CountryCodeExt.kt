/*
 * Lowercases a country code's enum name, independent of the device locale.
 */
package com.renvalio.utilities.extensions

import com.renvalio.configuration.CountryCode
import java.util.Locale

fun CountryCode.toLowerCaseString(): String = name.lowercase(Locale.ROOT)
