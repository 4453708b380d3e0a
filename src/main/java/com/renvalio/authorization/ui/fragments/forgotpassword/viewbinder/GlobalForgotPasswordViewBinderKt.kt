/*
 * Provides the logging tag that GlobalForgotPasswordViewBinder uses.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder

/**
 * The class's simple name, visible throughout the module because it is internal.
 */
internal val TAG = GlobalForgotPasswordViewBinder::class.java.simpleName
