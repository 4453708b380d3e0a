/*
 * Sorts tags by ascending priority and puts tags without a priority after all others, treating two
 * missing priorities as equal; for example, 1, 4, null.
 */
package com.renvalio.serp.restaurantslist.ui

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

class TagsComparator : Comparator<Restaurant.Tag> {
    override fun compare(tag1: Restaurant.Tag, tag2: Restaurant.Tag): Int {
        return when {
            tag1.priority == null && tag2.priority == null -> 0
            tag1.priority == null -> 1
            tag2.priority == null -> -1
            else -> tag1.priority!!.compareTo(tag2.priority!!)
        }
    }
}
