package com.renvalio.debug.di

import javax.inject.Scope

/** One instance per [DebugComponent], that is per debug screen. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugScope
