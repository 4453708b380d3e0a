/*
 * Names the supported regions and converts names to constants.
 */
package com.renvalio.app.deeplink_tester.model

import java.util.Locale

enum class Region {
    ALL,
    AU,
    DK,
    IE,
    ES,
    IT,
    NO,
    NZ,
    UK;

    companion object {
        @JvmStatic
        fun names() = values().map {
            it.name
        }

        @JvmStatic
        fun valueOfIgnoreCase(string: String): Region {
            // "uk" gives UK, while unknown names such as "fr" are caught and yield ALL instead of
            // throwing.
            return try {
                valueOf(string.toUpperCase(Locale.US))
            } catch (e: Throwable) {
                ALL
            }
        }
    }
}
