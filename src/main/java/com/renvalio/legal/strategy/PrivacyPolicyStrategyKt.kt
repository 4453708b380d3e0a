/*
 * Holds the intercepted contact URL and the JavaScript bridge name that the strategies share.
 */
@file:JvmName("PrivacyPolicyStrategyKt")

package com.renvalio.legal.strategy

internal const val CONTACT_US = "https://www.food-order.example/contact"
internal const val JS_CALLBACK = "jeOptInHelper"
