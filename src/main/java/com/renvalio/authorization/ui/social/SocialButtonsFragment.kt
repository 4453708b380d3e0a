package com.renvalio.authorization.ui.social

/**
 * Private to this file, so it does not clash with the TAG in SocialTracker.kt.
 */
private val TAG = SocialButtonsFragment::class.java.simpleName
