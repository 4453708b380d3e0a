/*
 * Result of checking cookie consent: not chosen, legacy, invalid, or valid carrying the chosen
 * level.
 */
package com.renvalio.dataconsent.model

sealed class CookiesModeValidity {
    object NotYetChosen : CookiesModeValidity()
    object Legacy : CookiesModeValidity()
    object Invalid : CookiesModeValidity()
    data class Valid(val cookiesMode: CookiesMode) : CookiesModeValidity()
}
