/*
 * Wraps a String-to-Int quantity map, delegating all Map reads to it.
 */
package com.renvalio.menu.model

data class DisplayCategoryQuantities(
        val quantityMap: Map<String, Int>
) : Map<String, Int> by quantityMap
