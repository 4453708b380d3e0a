/*
 * Turns a restaurant deep link into a task stack with Home at the bottom and a menu, info or
 * reviews screen on top. The page slug picks the screen through RestaurantScreen. The seo name
 * must pass validation before any restaurant intent is added; otherwise the failure is logged and
 * only Home opens.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.validation.isRestaurantSeoNameValid
import com.renvalio.logging.CrashLogger

class DeepLinkRestaurantCommand(
    private val restaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val homeDispatcher: Dispatcher.Home,
    private val crashLogger: CrashLogger,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private val seoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)

    override fun execute() {
        navigate { context ->
            val seoNameSlug = seoNameSlug ?: return@navigate
            val restaurantPageSlug = restaurantPageSlug ?: return@navigate
            // An unmatched slug such as "photos" yields null, which leaves only Home on the stack.
            val restaurantScreen = RestaurantScreen.fromString(restaurantPageSlug)
            val stackBuilder = taskStackBuilder(context).apply {
                addNextIntent(homeDispatcher.createHomeIntent(context, false))
            }

            // Home is already added at this point, so a rejected seo name still opens Home.
            if (!isRestaurantSeoNameValid(seoNameSlug)) {
                crashLogger.logHandledException(IllegalArgumentException("Deep link failed validation - uri:${uri.toString()}"))
                return@navigate stackBuilder.startActivities()
            }

            when (restaurantScreen) {
                RestaurantScreen.Menu -> stackBuilder.addNextIntent(restaurantDispatcher.createMenuIntent(context, seoNameSlug))
                RestaurantScreen.Info -> stackBuilder.addNextIntent(restaurantDispatcher.createRestaurantInfoIntent(context, seoNameSlug))
                RestaurantScreen.Reviews -> stackBuilder.addNextIntent(restaurantDispatcher.createRestaurantReviewsIntent(context, seoNameSlug))
                null -> Unit
            }

            stackBuilder.startActivities()
        }
    }

    enum class RestaurantScreen(val screenName: String) {
        Menu("menu"),
        Info("info"),
        Reviews("reviews");

        companion object {
            /**
             * Lookup is an exact, case-sensitive match on screenName, so "Menu" gives null.
             */
            private val map = values().associateBy(RestaurantScreen::screenName)

            public fun fromString(screenName: String) = map[screenName]
        }
    }
}
