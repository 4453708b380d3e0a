/*
 * Lets any Context request in this component receive the bound Activity instance.
 */
package com.renvalio.serp.screen.di

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class SearchResultModule {

    @Binds
    abstract fun bindActivityContext(activity: Activity): Context
}
