/*
 * Routes a stamp-cards link based on the feature check. When isKillSwitchOn returns true, the
 * feature is enabled and the stamp cards screen is shown; otherwise the user is sent home. If the
 * dispatching activity is the root of its task, a home, offer list and stamp cards stack is built.
 * If it is not, the screen is opened directly through the dispatcher.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import com.renvalio.links.api.Command

internal class OfferStampCardsCommand(
    private val stampCardsFeature: StampCardsFeature,
    private val offerListDispatcher: Dispatcher.OfferList,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private fun Context.navigateToStampCards() {
        val stack = taskStackBuilder(this).addNextIntent(homeDispatcher.createHomeIntent(this, false))
        stack.addNextIntent(offerListDispatcher.createOfferListIntent(this))
        stack.addNextIntent(offerListDispatcher.createStampCardsIntent(this))
        stack.startActivities()
    }

    // The cast throws ClassCastException if the context is not a GlobalDeepLinkDispatcherActivity.
    private fun Context.isTaskRootActivity() = (this as GlobalDeepLinkDispatcherActivity).isTaskRoot

    override fun execute() {
        navigate {
            if (stampCardsFeature.isKillSwitchOn()) {
                stampCardsFeature.enable()

                if (isTaskRootActivity()) {
                    navigateToStampCards()
                } else {
                    offerListDispatcher.goToStampCardsScreen(this)
                }
            } else {
                homeDispatcher.goToHomeScreen(this, false)
            }
        }
    }
}
