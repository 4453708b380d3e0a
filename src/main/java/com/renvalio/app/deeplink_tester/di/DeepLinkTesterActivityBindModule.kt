/*
 * Dagger module that supplies the injected Activity wherever the component needs a Context.
 */
package com.renvalio.app.deeplink_tester.di

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class DeepLinkTesterActivityBindModule {

    @Binds
    abstract fun bindActivityContext(activity: Activity): Context

}
