/*
 * Navigates up by starting the app's launch intent together with its parent stack as a new task
 * stack.
 */
package com.renvalio.reviews.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder

class ReviewsUpStackNavigator(context: AppCompatActivity) {

    private var activity: AppCompatActivity = context

    fun navigateUp() {
        // If the package has no launch intent, nothing happens.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.also { parentActivityIntent ->
            TaskStackBuilder.create(context).addNextIntentWithParentStack(parentActivityIntent).startActivities()
        }
    }

    var context: AppCompatActivity
        get() = activity
        set(context) {
            this.activity = context
        }
}
