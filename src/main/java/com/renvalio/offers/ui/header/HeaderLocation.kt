/*
 * Header location state: loading, failure, or success with a label.
 */
package com.renvalio.offers.ui.header

sealed class HeaderLocation {
    object Loading : HeaderLocation()
    object Failure : HeaderLocation()
    data class Success(val label: String) : HeaderLocation()
}
