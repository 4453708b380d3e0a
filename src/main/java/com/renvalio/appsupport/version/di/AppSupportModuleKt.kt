/*
 * Holds the per-country brand strings passed to AppOfflineViewModel, as one primary and one
 * alternate map keyed by CountryCode.
 */
@file:JvmName("AppSupportModuleKt")

package com.renvalio.appsupport.version.di

import com.renvalio.configuration.CountryCode.AU
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO
import com.renvalio.configuration.CountryCode.NZ
import com.renvalio.configuration.CountryCode.UK

/**
 * Covers six countries; AU and NZ are absent, so their primary brand lookup yields null before
 * orEmpty.
 */
internal val primaryBrand = mapOf(
    DK to "orderapp",
    ES to "orderapp",
    IE to "orderapp",
    IT to "orderapp",
    NO to "orderapp",
    UK to "orderapp"
)
internal val alternateBrand = mapOf(
    AU to "mealapp",
    DK to "Orderappdk",
    ES to "OrderApp_es",
    IE to "OrderAppIE",
    IT to "OrderApp_it",
    NO to "OrderAppNO",
    NZ to "mealapp",
    UK to "OrderAppUK"
)
