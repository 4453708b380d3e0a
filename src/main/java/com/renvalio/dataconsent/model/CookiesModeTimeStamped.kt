/*
 * Pairs a cookie consent level with the day it was stored.
 */
package com.renvalio.dataconsent.model

import java.time.LocalDate

data class CookiesModeTimeStamped(
    val cookiesMode: CookiesMode,
    val date: LocalDate
)
