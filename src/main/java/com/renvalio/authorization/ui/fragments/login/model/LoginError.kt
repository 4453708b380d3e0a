/*
 * Three login error kinds whose ordinals follow their declaration order.
 */
package com.renvalio.authorization.ui.fragments.login.model

enum class LoginError {
    WRONG_CREDENTIALS,
    TOO_MANY_CONNECTIONS,
    GENERIC_ERROR,
}
