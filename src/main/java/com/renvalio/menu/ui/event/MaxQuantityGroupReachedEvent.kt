/*
 * A SnackBarEvents singleton with no data, so there is only one instance.
 */
package com.renvalio.menu.ui.event

object MaxQuantityGroupReachedEvent : SnackBarEvents()
