package com.renvalio.links.requirements

internal data class LoginDetails(val authenticated: Boolean)

/**
 * A null LoginDetails counts as not authenticated.
 */
internal fun LoginDetails?.isAuthenticated() = this?.authenticated ?: false

/** The property form of [isAuthenticated], which some commands read. */
internal val LoginDetails?.isAuthenticated: Boolean
    @JvmName("isAuthenticatedState") get() = isAuthenticated()
