package com.renvalio.countryswitcher.ui

import androidx.navigation.fragment.NavHostFragment

/**
 * True when the nav host has no child fragment back stack entries.
 */
private fun NavHostFragment.isBackStackEmpty(): Boolean =
    childFragmentManager.backStackEntryCount == 0
