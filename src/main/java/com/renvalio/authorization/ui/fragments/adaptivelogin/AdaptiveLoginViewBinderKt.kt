/*
 * Defines the log tag used by the view binder's validation logging.
 */
@file:JvmName("AdaptiveLoginViewBinderKt")

package com.renvalio.authorization.ui.fragments.adaptivelogin

internal val tag = AdaptiveLoginViewBinder::class.java.simpleName
