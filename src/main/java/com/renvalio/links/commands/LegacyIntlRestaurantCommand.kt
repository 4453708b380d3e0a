/*
 * Turns a legacy international restaurant link into navigation. Inside the navigate block it
 * builds a back stack with the home screen at the bottom. When the SEO name and both coordinates
 * pass their checks, the restaurant menu is added on top. Otherwise the failure is sent to the
 * crash logger with the link's uri, and only the home screen is launched.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.validation.isRestaurantSeoNameValid
import com.renvalio.logging.CrashLogger

/**
 * Handles legacy international restaurant deep links, which carry the restaurant SEO name together with
 * the `lat`, `long` and `postcode` query parameters.
 */
internal class LegacyIntlRestaurantCommand(
    private val menuDispatcher: Dispatcher.Menu,
    private val homeDispatcher: Dispatcher.Home,
    private val crashLogger: CrashLogger,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private val restaurantSeoName by queryParam("restaurantSeoName")
    val postcode by queryParam()
    val lat by queryParam()
    val long by queryParam()

    override fun execute() {
        navigate {
            val stack = taskStackBuilder(this).addNextIntent(homeDispatcher.createHomeIntent(this, false))
            val name = restaurantSeoName ?: ""
            val latitude = lat?.toDoubleOrNull()
            val longitude = long?.toDoubleOrNull()

            if (isRestaurantSeoNameValid(name) && latitude != null && longitude != null) {
                stack.addNextIntent(menuDispatcher.createMenuIntentFromDeepLink(this, name, latitude, longitude))
                stack.startActivities()
            } else {
                crashLogger.logHandledException(
                    IllegalArgumentException("Legacy international deep link failed validation - uri:$uri")
                )
                stack.startActivities()
            }
        }
    }
}
