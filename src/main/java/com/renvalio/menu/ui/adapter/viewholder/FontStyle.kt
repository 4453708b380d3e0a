package com.renvalio.menu.ui.adapter.viewholder

/**
 * Weight of an item selector row's text: bold marks a selected choice.
 */
enum class FontStyle {
    REGULAR,
    BOLD
}
