/*
 * One-off signals for the confirm screen: started, restart, restart into a deep link, or finish.
 */
package com.renvalio.countryswitcher.confirm.model

import android.content.Intent

sealed class Event {

    object Started : Event()

    object Restart : Event()

    data class RestartFromDeepLink(val deepLinkIntent: Intent) : Event()

    object Finish : Event()
}
