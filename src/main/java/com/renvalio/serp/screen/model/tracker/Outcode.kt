/*
 * Contract for deriving an outcode from a postcode and an optional delivery code.
 */
package com.renvalio.serp.screen.model.tracker

interface Outcode {
    fun getOutcode(postcode: String, deliveryCode: String?): String
}
