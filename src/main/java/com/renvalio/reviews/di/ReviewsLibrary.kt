/*
 * Builds a new reviews component per call from the application's AppComponent, obtained through
 * getComponent.
 */
package com.renvalio.reviews.di

import android.app.Application

import com.renvalio.di.getComponent

object ReviewsLibrary {

    fun install(application: Application) = DaggerReviewsComponent.builder()
        .appComponent(application.getComponent())
        .build()

}
