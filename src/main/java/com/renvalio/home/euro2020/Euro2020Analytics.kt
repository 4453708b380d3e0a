/*
 * Logs the promotion card's view and click events: each public call builds a tracking event with
 * fixed promotion fields where only the action differs, then hands the built event to the event
 * logger.
 */
package com.renvalio.home.euro2020

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class Euro2020Analytics @Inject constructor(
	private val eventLogger: EventLogger
) {
	/**
	 * Called from the view holder after the URL intent has been started.
	 */
	internal fun cardEuro2020Clicked() = submitEvent(buildPromotionEvent("click"))

	/**
	 * Fired on every bind, so a card that is bound again logs another view.
	 */
	internal fun cardEuro2020Viewed() = submitEvent(buildPromotionEvent("view"))

	private fun buildPromotionEvent(action: String): TrackingEvent.Builder =
		createBrazeBuilder().apply {
			setType("Promotion")
			addData("promotion_name", "Win EURO 2020 tickets")
			addData("promotion_action", action)
			addData("promotion_type", "renvalio_contentCard")
			addData("promotion_cta", "Find out more")
			addData("promotion_id", "")
			addData("promotion_voucher", "")
		}

	private fun createBrazeBuilder() = TrackingEvent
		.builder()
		.setType("BrazeContent")

	private fun submitEvent(builder: TrackingEvent.Builder) = eventLogger.logEvent(builder.build())
}
