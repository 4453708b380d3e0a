package com.renvalio.authorization.api

/**
 * [DebugAuthOverrides] allows applications to force auth token expiry.
 */
object DebugAuthOverrides : AuthOverrides {

    /**
     * When set to true, the auth token is treated as expired.
     */
    override var isAuthTokenExpiredForDebug = false

    /**
     * When set to true, the next attempt to refresh an auth token will fail
     */
    override var shouldFailNextRefreshAttempt = false
}
