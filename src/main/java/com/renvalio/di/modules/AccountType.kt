/*
 * Qualifier that marks the String binding holding the Android account type.
 */
package com.renvalio.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AccountType
