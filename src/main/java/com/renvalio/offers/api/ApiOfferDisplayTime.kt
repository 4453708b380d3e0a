/*
 * Flattens a parsed display-time response into one handler call per time range, visiting the
 * any-day list first, then Monday through Sunday.
 */
package com.renvalio.offers.api

/**
 * Matches the label forEachDay passes for the any list.
 */
const val DISPLAY_RULE_ANY_DAY = "any"

internal inline fun ApiOffersDisplayTimeResponse.forEachDay(
        handler: (day: String, start: String?, end: String?) -> Unit
) {
    // Labels are property names such as "monday", not JSON keys like "Mon".
    listOf(ApiOffersDisplayTimeResponse::any, ApiOffersDisplayTimeResponse::monday,
            ApiOffersDisplayTimeResponse::tuesday, ApiOffersDisplayTimeResponse::wednesday,
            ApiOffersDisplayTimeResponse::thursday, ApiOffersDisplayTimeResponse::friday,
            ApiOffersDisplayTimeResponse::saturday, ApiOffersDisplayTimeResponse::sunday)
            .forEach { day ->
                when (val time = day.get(this@forEachDay)) {
                    null -> return@forEach
                    else -> time.forEach { handler.invoke(day.name, it.start, it.end) }
                }
            }
}
