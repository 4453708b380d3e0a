package com.renvalio.menu.model.mapper

/**
 * Known display tag names, kept as exact lowercase hyphenated strings.
 */
val displayTags = listOf("exclude-from-order-action", "exclude-from-seo-index", "asap-orders-only")
