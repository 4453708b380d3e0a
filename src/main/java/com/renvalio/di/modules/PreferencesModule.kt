/*
 * Dagger module that exposes preference stores: the debug preferences singleton, RenvaLio
 * preferences initialised with the application, and a raw SharedPreferences file. None of these
 * bindings is scoped, so each injection calls its method again.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PreferencesModule {

    @Provides
    internal fun provideRenvaLioDebugPreferences(): DebugPreferences {
        return DebugPreferences.getInstance()
    }

    @Provides
    internal fun provideRenvaLioPreferences(
        application: Application
    ): RenvaLioPreferences {
        return RenvaLioPreferences.init(application)
    }

    @Provides
    @Named(value = "CommonSharedPreferences")
    internal fun providesPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app.
        return application.getSharedPreferences(
            "RenvaLioSharedPreferences",
            Context.MODE_PRIVATE
        )
    }
}
