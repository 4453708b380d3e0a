/*
 * Bundles the consumer and authorization API bindings so that a component can include both at
 * once.
 */
package com.renvalio.home.di

import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.modules.AuthorizationApiModule
import dagger.Module

@Module(includes = [ConsumerModule::class, AuthorizationApiModule::class])
object AuthModule
