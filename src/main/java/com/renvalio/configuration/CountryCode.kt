/*
 * Lists the supported countries; isMenulog is true only for AU and NZ.
 */
package com.renvalio.configuration

import java.util.Locale

enum class CountryCode {
    AU,
    DK,
    IE,
    IT,
    NZ,
    NO,
    ES,
    UK;

    val isMenulog: Boolean
        get() {
            return this === AU || this === NZ
        }

    companion object {
        /**
         * Upper-cases with Locale.US, so "uk" gives UK; names that match no constant throw.
         */
        @JvmStatic
        fun valueOfIgnoreCase(string: String): CountryCode {
            return valueOf(string.toUpperCase(Locale.US))
        }
    }

}
