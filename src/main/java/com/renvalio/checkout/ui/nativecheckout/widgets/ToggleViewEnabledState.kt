/*
 * Which of a ToggleView's two positions is active; FIRST is the default.
 */
package com.renvalio.checkout.ui.nativecheckout.widgets

enum class ToggleViewEnabledState {
    FIRST,
    SECOND
}
