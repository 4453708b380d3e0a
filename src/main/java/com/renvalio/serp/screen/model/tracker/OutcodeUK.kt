/*
 * Derives the outcode from the postcode alone through the converter and ignores the delivery code
 * argument.
 */
package com.renvalio.serp.screen.model.tracker

import com.renvalio.utilities.PostcodeConverter

class OutcodeUK(
    private val postcodeConverter: PostcodeConverter
) : Outcode {
    override fun getOutcode(postcode: String, deliveryCode: String?) : String{
        return postcodeConverter.extractOutCode(postcode)
    }
}
