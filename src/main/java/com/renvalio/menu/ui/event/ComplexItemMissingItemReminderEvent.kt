/*
 * Stateless singleton event under ItemSelectorUiEvent, so every sender shares one instance.
 */
package com.renvalio.menu.ui.event

object ComplexItemMissingItemReminderEvent : ItemSelectorUiEvent()
