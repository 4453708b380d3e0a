package com.renvalio.offers.scaffold

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.offers.R

/**
 * Keeps the app bar's elevation, and so its shadow, in every state, also while it is expanded.
 */
internal class PermanentShadowAnimator(appBar: AppBarLayout) : StateListAnimator() {
    init {
        val elevation = appBar.resources.getDimension(R.dimen.elevation_app_bar)
        addState(IntArray(0), ObjectAnimator.ofFloat(appBar, "elevation", elevation).setDuration(0))
    }
}
