package com.renvalio.authorization.ui.fragments.challenge.model

/**
 * Model to store polling internal state
 */
internal sealed class PollState {
    /**
     * Poll asks observers to run one poll call; stopPolling posts Idle.
     */
    object Poll : PollState()
    object Idle : PollState()
}
