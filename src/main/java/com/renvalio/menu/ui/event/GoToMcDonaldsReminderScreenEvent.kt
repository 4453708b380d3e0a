/*
 * Singleton navigation event that requests the reminder screen and carries no data.
 */
package com.renvalio.menu.ui.event

object GoToMcDonaldsReminderScreenEvent : NavigationEvent()
