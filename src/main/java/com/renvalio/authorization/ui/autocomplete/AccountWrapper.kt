/*
 * Holds one account name; equal names give equal wrappers.
 */
package com.renvalio.authorization.ui.autocomplete

data class AccountWrapper(val email: String)
