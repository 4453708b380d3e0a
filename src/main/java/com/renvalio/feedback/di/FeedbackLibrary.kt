/*
 * Builds a feedback component for the given activity, taking its app-wide dependencies from
 * AppComponent.instance.
 */
package com.renvalio.feedback.di

import android.app.Activity
import com.renvalio.di.AppComponent

object FeedbackLibrary {

    fun install(activity: Activity): FeedbackComponent =
        DaggerFeedbackComponent
            .builder()
            .appComponent(AppComponent.instance)
            .activity(activity)
            .build()
}
