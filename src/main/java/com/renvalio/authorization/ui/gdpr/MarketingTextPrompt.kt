package com.renvalio.authorization.ui.gdpr

import androidx.annotation.StringRes
import com.renvalio.authorization.ui.R

/** Which text the marketing check box shows: tick to receive marketing, or tick to avoid it. */
enum class MarketingTextPrompt(@StringRes val fieldTextResourceId: Int) {
    TICK_TO_RECEIVE_MARKETING(R.string.auth_marketing_tick_to_receive),
    TICK_TO_AVOID_MARKETING(R.string.auth_marketing_tick_to_avoid)
}

/** Whether the marketing check box starts ticked. */
enum class BoxPreTickState {
    TICK,
    NO_TICK
}

/** What the marketing check box's tick means for the newsletter choice sent to the backend. */
enum class WhatToSendToBackend {
    BOOLEAN_EQUIVALENT_OF_TICK,
    BOOLEAN_OPPOSITE_OF_TICK,
    DEFAULT_FALSE
}
