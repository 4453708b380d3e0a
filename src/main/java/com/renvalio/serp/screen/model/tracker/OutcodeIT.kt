package com.renvalio.serp.screen.model.tracker

/**
 * Italian postcodes (CAP) have no outward part: the delivery code, when there is one, stands for the area.
 */
class OutcodeIT : Outcode {
    override fun getOutcode(postcode: String, deliveryCode: String?): String =
        deliveryCode?.takeIf { it.isNotBlank() } ?: postcode
}
