/*
 * Lets any binding in the component that asks for a Context receive the bound Activity.
 */
package com.renvalio.links.di

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class ActivityBindingModule {
    @Binds
    protected abstract fun bindActivityContext(activity: Activity): Context
}
