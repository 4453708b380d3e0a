package com.renvalio.serp.screen.ui.event

/**
 * Where a dish search query came from: typed and submitted, a chosen suggestion, or a deep link.
 */
enum class DishSearchQuerySource {
    USER_INPUT,
    SUGGESTION,
    DEEPLINK
}
