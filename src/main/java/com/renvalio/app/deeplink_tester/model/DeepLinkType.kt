/*
 * Names the deep link categories and converts between names and constants.
 */
package com.renvalio.app.deeplink_tester.model

import java.util.Locale

enum class DeepLinkType {
    ALL,
    ACCOUNT,
    GOTO,
    ORDERS,
    PLAYSTORE,
    POLICY,
    RESTAURANT;

    companion object {
        @JvmStatic
        fun names() = DeepLinkType.values().map {
            it.name
        }

        @JvmStatic
        fun valueOfIgnoreCase(string: String): DeepLinkType {
            // Locale.US keeps "policy" mapping to POLICY under any default locale. Unknown names
            // make valueOf throw.
            return valueOf(string.toUpperCase(Locale.US))
        }

    }

}
