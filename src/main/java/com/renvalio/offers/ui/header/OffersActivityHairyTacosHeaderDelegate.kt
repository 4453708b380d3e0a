/*
 * Tints the navigation hamburger icon on the offer list screen as the app bar scrolls. setup
 * resolves two colors once and registers an offset listener, and each offset change blends them
 * and applies the result as a color filter. setup needs the layout containing appbar_layout to be
 * already set, because that view is looked up on access.
 */
package com.renvalio.offers.ui.header

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.navigation.ui.MainNavigationController
import com.renvalio.offers.R
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.utilities.kotlin.BlendModeCompat
import com.renvalio.utilities.kotlin.setColorFilterCompat
import javax.inject.Inject
import kotlin.math.abs

class OffersActivityHairyTacosHeaderDelegate @Inject constructor(activity: Activity) :
    OffersActivity.HeaderDelegate(activity) {

    override val layoutResource = R.layout.activity_offer_list

    /**
     * Not cached: each access runs findViewById again.
     */
    private val appBarLayout get() = findViewById<AppBarLayout>(R.id.appbar_layout)

    private fun bindColors(navigationController: MainNavigationController) {
        val colorOnPrimary = ResourcesCompat.getColor(resources, R.color.white, theme)
        val colorOffset = ResourcesCompat.getColor(resources, R.color.theme_secondary, theme)

        // Each setup call adds another listener, and none is removed here.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            tintHamburger(colorOffset, colorOnPrimary, navigationController, appBarLayout, verticalOffset)
        }
    }

    private fun tintHamburger(
        colorOffset: Int,
        colorOnPrimary: Int,
        navigationController: MainNavigationController,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The collapse fraction runs from 0 when expanded (theme_secondary) to 1 when fully
        // collapsed (white); for example, offset -50 with a range of 200 gives 0.25.
        val tintColor =
            ArgbEvaluatorCompat.getInstance().evaluate(
                abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange,
                colorOffset,
                colorOnPrimary
            )
        // Nothing is tinted when there is no hamburger drawable.
        navigationController.hamburgerDrawable?.setColorFilterCompat(
            tintColor.toInt(),
            BlendModeCompat.SRC_ATOP
        )
    }

    override fun setup(navigationController: MainNavigationController) {
        bindColors(navigationController)
    }

}
