/*
 * A data-free SnackBarEvents singleton, kept separate from the group-level max quantity event.
 */
package com.renvalio.menu.ui.event

object MaxQuantityItemReachedEvent : SnackBarEvents()
