/*
 * Sealed root for snack bar events, so its subclasses must be declared in this package and module.
 */
package com.renvalio.menu.ui.event

sealed class SnackBarEvents
