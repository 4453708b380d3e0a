package com.renvalio.authorization.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the web challenge screen needs: the challenge page and the action to repeat once it is answered. */
@Parcelize
data class ChallengeRequiredExtra(
    val challengeHtml: String,
    val challengeReason: ChallengeReason
) : Parcelable
