/*
 * Binds the activity passed to the component builder as the Context used for injection.
 */
package com.renvalio.activebasketfinder.di

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.Binds
import dagger.Module

@Module
abstract class ActivityContextModule {
    @Binds
    abstract fun bindActivityContext(activity: FragmentActivity): Context
}
