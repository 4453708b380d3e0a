/*
 * Holds the log tag ChallengeViewModel uses when its polling loop is cancelled.
 */
@file:JvmName("ChallengeViewModelKt")

package com.renvalio.authorization.ui.fragments.challenge.viewmodel

internal val TAG: String = ChallengeViewModel::class.java.simpleName
