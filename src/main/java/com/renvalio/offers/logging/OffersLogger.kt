/*
 * Builds a CaptainsLog record tagged with Module "Offers" and the card id, card type, suspicious
 * deeplink and message as named fields, then passes it to the injected Kirk.
 */
package com.renvalio.offers.logging

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import javax.inject.Inject

class OffersLogger @Inject constructor (
    private val kirk: Kirk
) {

    fun log(contentCardId: String, cardType: String, suspiciousDeeplink: String, message: String) {
        val log = CaptainsLog()
        log.fields["Module"] = "Offers"
        log.fields["ContentCardId"] = contentCardId
        log.fields["CardType"] = cardType
        log.fields["SuspiciousDeeplink"] = suspiciousDeeplink
        log.fields["Message"] = message
        kirk.log(log)
    }
}
