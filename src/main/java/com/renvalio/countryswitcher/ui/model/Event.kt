/*
 * One-shot view model signals: a restart request, or the country row that was tapped.
 */
package com.renvalio.countryswitcher.ui.model

sealed class Event {
    object Restart : Event()
    data class CountrySelected(val displayCountry: DisplayCountry) : Event()
}
