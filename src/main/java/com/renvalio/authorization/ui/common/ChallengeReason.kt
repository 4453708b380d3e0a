/*
 * Two challenge reasons: logging in or creating an account.
 */
package com.renvalio.authorization.ui.common

enum class ChallengeReason {
    LOGIN, CREATE_ACCOUNT
}
