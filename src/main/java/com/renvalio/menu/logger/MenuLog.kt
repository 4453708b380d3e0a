/*
 * Builds Menu-module log records tagged with restaurant, menu version, message and origin, and
 * maps a launch intent to an origin label.
 */
package com.renvalio.menu.logger

import android.content.Intent
import android.util.Log
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.kirk.logs.CaptainsLog

internal fun logMenuError(
    restaurantSeoName: String,
    message: String,
    origin: String
) = CaptainsLog().apply {
    fields["Module"] = "Menu"
    fields["RestaurantSeoName"] = restaurantSeoName
    // This reads the shared companion value when the record is built, so it reflects whatever was
    // last assigned.
    fields["MenuVersion"] = MenuLogger.menuVersion
    fields["Message"] = message
    fields["Origin"] = origin
}

internal fun logMenuRepositoryError(
    restaurantSeoName: String,
    message: String,
    origin: String,
    error: Throwable
) = CaptainsLog().apply {
    fields["Module"] = "Menu"
    fields["RestaurantSeoName"] = restaurantSeoName
    fields["MenuVersion"] = MenuLogger.menuVersion
    // If the throwable has no message, string concatenation appends the word null.
    fields["Message"] = message + " " + error.message
    fields["Origin"] = origin
    fields["StackTrace"] = Log.getStackTraceString(error)
}

fun mapMenuLaunchOrigin(intent: Intent): String {
    // The safe cast gives null when the extra is missing or of another type, so the boolean checks
    // below decide instead.
    val originSerializable = intent.extras?.getSerializable("origin") as? Dispatcher.Menu.Origin
    // The first match wins: an intent with an origin extra and from_order=true yields the origin's
    // name.
    return when {
        originSerializable != null -> originSerializable.name
        // The == true comparison is needed because a missing extras bundle makes the result
        // nullable.
        intent.extras?.getBoolean("from_order") == true -> "from_order"
        intent.extras?.getBoolean("from_reorder") == true -> "from_reorder"
        intent.extras?.getBoolean("from_favourites") == true -> "from_favourites"
        else -> "origin_unknown"
    }
}
