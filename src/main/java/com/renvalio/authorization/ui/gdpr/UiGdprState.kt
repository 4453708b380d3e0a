/*
 * Describes what the sign-up screen shows for marketing consent: a configured checkbox, no
 * checkbox, or a blocking loading state.
 */
package com.renvalio.authorization.ui.gdpr

sealed class UiGdprState {

    data class ShowMarketingOptOutField(
        val marketingTextPrompt: MarketingTextPrompt,
        val boxPreTickState: BoxPreTickState,
        val whatToSendToBackend: WhatToSendToBackend
    ) : UiGdprState()

    object HideMarketingOptOutField : UiGdprState()

    object ShowBlockingLoading : UiGdprState()
}
