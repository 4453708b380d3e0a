/*
 * Rebuilds a back stack for a deep-linked screen: the app's launcher activity with its parent
 * stack, then the menu for the SEO name, all started together. If the package has no launch
 * intent, nothing starts.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder

import com.renvalio.dispatcher.MenuDispatcher

internal class RestaurantInfoUpStackNavigator(
    val context: AppCompatActivity,
    val seoName: String
) {
    fun navigateUp() {
        val menuIntent = MenuDispatcher().createMenuIntentFromDeepLink(context, seoName)
        val mainActivityIntent: Intent? = context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
        mainActivityIntent?.let {
            TaskStackBuilder
                .create(context)
                .addNextIntentWithParentStack(it)
                .addNextIntent(menuIntent)
                .startActivities()
        }
    }
}
