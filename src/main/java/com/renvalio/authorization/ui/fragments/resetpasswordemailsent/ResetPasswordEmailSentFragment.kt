package com.renvalio.authorization.ui.fragments.resetpasswordemailsent

/**
 * Log tag for this file, taken from the fragment class's simple name.
 */
private val TAG = ResetPasswordEmailSentFragment::class.java.simpleName
