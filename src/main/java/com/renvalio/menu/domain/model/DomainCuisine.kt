/*
 * Pairs a cuisine's display name with its seoName.
 */
package com.renvalio.menu.domain.model

data class DomainCuisine(
    val name: String,
    val seoName: String
)
