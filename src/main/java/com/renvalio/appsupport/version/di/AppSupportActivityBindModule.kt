package com.renvalio.appsupport.version.di

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

/**
 * Used to merge into the AppSupportComponent.
 * The Activity provided via the builder is an [Activity], but is passed as a [Context].
 */
@Module
abstract class AppSupportActivityBindModule {

    /**
     * Any binding in the component that needs a Context receives the Activity handed to the
     * builder.
     */
    @Binds
    abstract fun bindActivityContext(activity: Activity): Context
}
