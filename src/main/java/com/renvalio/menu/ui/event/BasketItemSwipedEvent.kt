/*
 * Carries only the swiped item's position in the data set, as an Int.
 */
package com.renvalio.menu.ui.event

data class BasketItemSwipedEvent(val positionInDataSet: Int) : UiEvent()
