/*
 * UiEvent carrying a basket lookup result together with the event, possibly null, that came before
 * it.
 */
package com.renvalio.activebasketfinder.ui.event

import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.utilities.result.Result

data class UpdateActiveBasketFinderEvent(
	val basketResult: Result<Unit, BasketFinderResult>,
	val previousEvent: UiEvent?,
) : UiEvent()
