/*
 * One dish row: a header, a name and a price, which is shown divided by 100.
 */
package com.renvalio.serp.restaurantslist.ui.dish

data class Dish(
    val header: String,
    val name: String,
    val price: Long,
)
