/*
 * Restaurant info request source: a menu query carries SEO name and id, while a deep link carries
 * only the SEO name.
 */
package com.renvalio.restaurantinfo.model

internal sealed class InfoQuery {
    data class Menu(val restaurantSeoName: String, val restaurantId: String) : InfoQuery()
    data class DeepLink(val restaurantSeoName: String) : InfoQuery()
}
