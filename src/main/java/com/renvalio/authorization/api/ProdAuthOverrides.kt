/*
 * Production overrides whose getters always return false and whose setters store false, so both
 * debug switches stay off.
 */
package com.renvalio.authorization.api

object ProdAuthOverrides : AuthOverrides {
    override var isAuthTokenExpiredForDebug: Boolean = false
        get() = false
        set(value) {
            field = false
        }

    override var shouldFailNextRefreshAttempt: Boolean = false
        get() = false
        set(value) {
            field = false
        }
}
