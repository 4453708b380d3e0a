package com.renvalio.settings.ui

import androidx.navigation.fragment.NavHostFragment

/**
 * True when the nav host's child fragment manager holds no entries, so there is nothing left to
 * pop.
 */
fun NavHostFragment.isBackStackEmpty() = childFragmentManager.backStackEntryCount == 0

// Turns a `when` statement into an expression so the compiler checks it is exhaustive.
val <T> T.exhaustive: T
    get() = this
