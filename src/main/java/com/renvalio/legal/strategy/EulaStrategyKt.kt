/*
 * Maps each supported country code to its country-specific licence HTML resource. EulaStrategy
 * falls back to the default resource for any code missing here, and UK maps to that same default.
 */
@file:JvmName("EulaStrategyKt")

package com.renvalio.legal.strategy

import com.renvalio.configuration.CountryCode
import com.renvalio.legal.R

internal val rawResourceByCountry = mapOf(
        CountryCode.AU to R.raw.eula_au,
        CountryCode.DK to R.raw.eula_dk,
        CountryCode.IE to R.raw.eula_ie,
        CountryCode.IT to R.raw.eula_it,
        CountryCode.NZ to R.raw.eula_nz,
        CountryCode.NO to R.raw.eula_no,
        CountryCode.ES to R.raw.eula_es,
        CountryCode.UK to R.raw.eula
)
