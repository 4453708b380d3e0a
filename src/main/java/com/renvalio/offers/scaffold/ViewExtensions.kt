/*
 * Toggles a permanent app bar shadow by swapping the bar's state list animator.
 */
package com.renvalio.offers.scaffold

import com.google.android.material.appbar.AppBarLayout

internal var AppBarLayout.isPermanentShadowEnabled: Boolean
    get() = stateListAnimator is PermanentShadowAnimator
    set(value) {
        // Disabling clears the whole animator, not only a PermanentShadowAnimator.
        stateListAnimator = if (value) PermanentShadowAnimator(this) else null
    }
