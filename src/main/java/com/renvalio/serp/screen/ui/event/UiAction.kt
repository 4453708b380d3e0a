/*
 * Lists named UI actions; for now it holds a single constant.
 */
package com.renvalio.serp.screen.ui.event

enum class UiAction {
    CLEAR_ALL_FILTERS_LINK_CLICKED
}
