package com.renvalio.authorization.api

/**
 * Switches that let debug builds force token expiry or a failed refresh.
 */
interface AuthOverrides {
    var isAuthTokenExpiredForDebug: Boolean
    var shouldFailNextRefreshAttempt: Boolean
}
