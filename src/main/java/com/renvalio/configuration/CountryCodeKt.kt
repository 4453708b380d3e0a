/*
 * Maps each CountryCode to a Locale and to an app package id, using private lookup tables exposed
 * as extension properties.
 */
@file:JvmName("CountryCodeKt")

package com.renvalio.configuration

import java.util.Locale

/**
 * All eight codes have a Locale in localeMap, and UK uses the region GB.
 */
val CountryCode.locale: Locale
    get() = localeMap[this] ?: throw IllegalStateException("Locale wasn't found")

private val localeMap = mapOf(
    CountryCode.AU to Locale("en", "AU"),
    CountryCode.DK to Locale("da", "DK"),
    CountryCode.ES to Locale("es", "ES"),
    CountryCode.IE to Locale("en", "IE"),
    CountryCode.IT to Locale("it", "IT"),
    CountryCode.NO to Locale("nb", "NO"),
    CountryCode.NZ to Locale("en", "NZ"),
    CountryCode.UK to Locale("en", "GB")
)

/**
 * Codes with no entry in packageIdMap, such as DK and NO, throw IllegalStateException here.
 */
val CountryCode.packageId: String
    get() = packageIdMap[this] ?: throw IllegalStateException("Locale wasn't found")

private val packageIdMap = mapOf(
    CountryCode.AU to "com.menulog.m",
    CountryCode.ES to "com.renvalio.app.es",
    CountryCode.IE to "com.renvalio.app.ie",
    CountryCode.IT to "com.renvalio.app.it",
    CountryCode.NZ to "nz.co.menulog.m",
    CountryCode.UK to "com.renvalio.app.uk"
)
