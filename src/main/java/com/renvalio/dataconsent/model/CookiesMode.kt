/*
 * Two cookie consent levels; their names are what the repository stores.
 */
package com.renvalio.dataconsent.model

enum class CookiesMode {
    ALL, REQUIRED
}
