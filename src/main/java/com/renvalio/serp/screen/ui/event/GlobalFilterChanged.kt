/*
 * UiEvent pairing a GlobalFilter with its new checked state; equal when both match.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.otherfilters.model.GlobalFilter

internal data class GlobalFilterChanged(
    val checked: Boolean,
    val globalFilter: GlobalFilter,
) : UiEvent()
