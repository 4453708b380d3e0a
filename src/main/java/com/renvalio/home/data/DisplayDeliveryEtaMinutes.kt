/*
 * Holds a delivery time range in minutes, from min to max.
 */
package com.renvalio.home.data

data class DisplayDeliveryEtaMinutes(val min: Int, val max: Int) {
    companion object {
        /**
         * Shared 0-to-0 instance; data-class equality makes any (0, 0) value equal to it.
         */
        val NONE = DisplayDeliveryEtaMinutes(0, 0)
    }
}
