package com.renvalio.helpcentre.network.listener

/**
 * Error codes used by the [CustomisationFlowListener] and [DeferredActionListener] callbacks
 */

/** Error produced via the flow action. */
const val ERROR_FLOW = -512

/** Error produced via the deferred action. */
const val ERROR_DEFERRED = -12
