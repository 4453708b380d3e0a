/*
 * Opens a restaurant's menu, reviews or info screen from a web link path: the first segment names
 * the restaurant and the second picks the screen. An IllegalArgumentException from name validation
 * is logged and sends the user home instead.
 */
package com.renvalio.links.commands

import android.app.Activity
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.validation.isRestaurantSeoNameValid
import com.renvalio.logging.CrashLogger

class WebDeepLinkRestaurantCommand(
    private val restaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val homeDispatcher: Dispatcher.Home,
    private val crashLogger: CrashLogger,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    // Assigned first in the navigate callback, before any validation can throw, so the catch block
    // has an activity for the home fallback.
    private lateinit var activity: Activity
    private val seoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)

    // Lazy, so validation runs on first use inside execute's try block. Example:
    // "restaurants-pizza-place" loses everything up to its first hyphen, giving "pizza-place",
    // which must pass isRestaurantSeoNameValid. A segment without "restaurants-" throws.
    private val restaurantSeoName by lazy {
        seoNameSlug
            ?.takeIf { it.contains("restaurants-") }
            ?.replaceBefore("-", "")
            ?.removePrefix("-")
            ?.takeIf { isRestaurantSeoNameValid(it) }
            ?: throw IllegalArgumentException("Web deep link failed validation - uri:${uri}")
    }

    override fun execute() {
        navigate { context ->
            try {
                activity = context as Activity
                val destinationIntent = when (RestaurantScreen.fromString(restaurantPageSlug)) {
                    RestaurantScreen.Menu -> restaurantDispatcher.createMenuIntent(activity, restaurantSeoName)
                    RestaurantScreen.Info -> restaurantDispatcher.createRestaurantInfoIntent(activity, restaurantSeoName)
                    RestaurantScreen.Reviews -> restaurantDispatcher.createRestaurantReviewsIntent(activity, restaurantSeoName)
                }
                // As task root, home is stacked beneath the destination so Back returns to home.
                if (activity.isTaskRoot) {
                    taskStackBuilder(context).addNextIntent(homeDispatcher.createHomeIntent(context, false))
                        .addNextIntent(destinationIntent)
                        .startActivities()
                } else {
                    activity.startActivity(destinationIntent)
                }
            } catch (e: IllegalArgumentException) {
                crashLogger.logHandledException(e)
                homeDispatcher.goToHomeScreen(activity, false)
            }
        }
    }

    enum class RestaurantScreen(val screenName: String?) {
        Menu("menu"),
        Reviews("reviews"),
        Info(null);

        companion object {
            /**
             * Unknown or missing slugs give Info: "photos" matches nothing, and null matches
             * Info's null name.
             */
            fun fromString(screenName: String?) = values().find { it.screenName == screenName } ?: Info
        }
    }
}
