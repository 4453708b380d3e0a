/*
 * Declares an empty sealed base for UI events that has no subtypes.
 */
package com.renvalio.home

sealed class UiEvent {

}
