/*
 * Qualifier for the Boolean telling whether a UI test runs; kept at runtime.
 */
package com.renvalio.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention
annotation class RunningUiTest(val value: String = "")
