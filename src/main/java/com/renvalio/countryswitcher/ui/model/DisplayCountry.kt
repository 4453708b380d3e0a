/*
 * One country row: its code, a string resource id for its name, and a selection flag that defaults
 * to unselected.
 */
package com.renvalio.countryswitcher.ui.model

import androidx.annotation.StringRes
import com.renvalio.configuration.CountryCode

data class DisplayCountry constructor(
    val countryCode: CountryCode,
    @StringRes val canonicalCountryName: Int,
    val isSelected: Boolean = false
)
