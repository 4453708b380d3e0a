/*
 * Picks the one tag a restaurant card should show. Tags are sorted highest priority first, tags
 * missing any display field or with an unparseable colour are dropped, and the first remaining tag
 * is emitted; the Maybe completes empty when no tag qualifies.
 */
package com.renvalio.serp.restaurantslist.ui

import com.renvalio.logging.Logger
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Collections

internal object MaxPriorityTagExtractor {

    fun getMaxPriorityTag(
        tags: List<Restaurant.Tag>,
        colorParser: Model.ColorParser
    ): Maybe<Restaurant.Tag> {
        // Reversing TagsComparator gives descending priority, e.g. 5, 3, 1, with null priorities
        // first; the next filter drops those null ones.
        return Observable.fromIterable(tags)
            .sorted(Collections.reverseOrder(TagsComparator()))
            .filter { it.hasAllData() }
            .filter {
                it.hasParseableColorData(colorParser)
            }
            .firstElement()
    }

    private fun Restaurant.Tag.hasAllData() =
        displayName != null && colour != null && backgroundColour != null && priority != null

    private fun Restaurant.Tag.hasParseableColorData(colorParser: Model.ColorParser): Boolean {
        return try {
            // These casts rely on hasAllData running first to reject null colours, and a parse
            // failure makes the tag ineligible rather than propagating.
            colorParser.parseColor(this.colour as String)
            colorParser.parseColor(this.backgroundColour as String)
            true
        } catch (e: IllegalArgumentException) {
            Logger.d("Issue while rendering ${this.displayName} tag: ${e.localizedMessage}, color: ${this.colour}, background color: ${this.backgroundColour}")
            false
        }
    }
}
