/*
 * Adds an empty-back-stack check for NavHostFragment and an identity property, exhaustive.
 */
@file:JvmName("UtilKt")

package com.renvalio.authorization.ui

import androidx.navigation.fragment.NavHostFragment

fun NavHostFragment.isBackStackEmpty(): Boolean = childFragmentManager.backStackEntryCount == 0

val <T> T.exhaustive: T get() = this
