/*
 * Plain id and name pair; unlike Article, it has no Gson key mappings.
 */
package com.renvalio.helpcentre.model.articles

data class Section(
    val id: Long,
    val name: String
)
