/*
 * Cookie name and the two consent values that CommonCookieManager writes.
 */
@file:JvmName("CommonCookieManagerKt")

package com.renvalio.webbrowser

const val CONSENT_COOKIE_NAME = "je-cookieConsent"
const val CONSENT_COOKIE_VALUE_FULL = "full"
const val CONSENT_COOKIE_VALUE_REQUIRED = "necessary"
