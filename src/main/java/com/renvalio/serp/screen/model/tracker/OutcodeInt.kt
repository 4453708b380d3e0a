package com.renvalio.serp.screen.model.tracker

/**
 * The other countries' postcodes have no outward part: the whole postcode is the area.
 */
class OutcodeInt : Outcode {
    override fun getOutcode(postcode: String, deliveryCode: String?): String = postcode
}
