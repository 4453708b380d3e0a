/*
 * Represents an ETA that is either unknown or a range of minutes.
 */
package com.renvalio.menu.model

sealed class DisplayEta {

    object Unknown : DisplayEta()
    data class Eta(val lowerBoundMinutes: Int, val upperBoundMinutes: Int) : DisplayEta()
}
