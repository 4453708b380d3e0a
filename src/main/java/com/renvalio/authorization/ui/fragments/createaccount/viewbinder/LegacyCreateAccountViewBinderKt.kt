/*
 * Declares the log tag, which is the binder class's simple name.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewbinder

internal val TAG = LegacyCreateAccountViewBinder::class.java.simpleName
