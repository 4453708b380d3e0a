/*
 * NavigationEvent carrying only an AllergensType; two instances are equal when their types match.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.AllergensType

internal data class GoToAllergenReminderScreenEvent(val type: AllergensType): NavigationEvent()
