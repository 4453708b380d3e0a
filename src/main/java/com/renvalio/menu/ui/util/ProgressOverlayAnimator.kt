/*
 * Fades the two progress overlay views of the global basket screen in and out and switches the
 * checkout button container's elevation to match. showProgress and hideProgress drive both
 * overlays together, with one shared interpolator and the platform long animation duration.
 */
package com.renvalio.menu.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.renvalio.menu.R
import com.renvalio.menu.databinding.FragmentGlobalBasketBinding

private const val MENU_ITEMS_OVERLAY_HIDE_ALPHA = 0f
private const val MENU_ITEMS_OVERLAY_SHOW_ALPHA = 1f
private const val OVERLAY_DISPLAY_DELAY = 300L
private const val ELEVATION_DISABLED = 0f

class ProgressOverlayAnimator(private val binding: FragmentGlobalBasketBinding) {

    private val animationDuration =
        binding.root.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    private val interpolator = AccelerateDecelerateInterpolator()
    private val elevation = binding.root.resources.getDimension(R.dimen.elevation_bottom_sheet)

    /**
     * Fades to alpha 0, then sets the view GONE in onAnimationEnd so the hidden overlay stops
     * taking up layout space.
     */
    private fun animateHide(view: View) {
        view.clearAnimation()
        view.animate()
            .apply {
                alpha(MENU_ITEMS_OVERLAY_HIDE_ALPHA)
                duration = animationDuration
                interpolator = this@ProgressOverlayAnimator.interpolator
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.GONE
                    }
                })
            }
    }

    private fun animateShow(view: View) {
        view.visibility = View.VISIBLE
        // Starts from alpha 0 so the fade-in never begins at a leftover partial alpha; the fade
        // starts only after OVERLAY_DISPLAY_DELAY, 300 ms.
        view.alpha = MENU_ITEMS_OVERLAY_HIDE_ALPHA
        view.clearAnimation()
        view.animate()
            .apply {
                alpha(MENU_ITEMS_OVERLAY_SHOW_ALPHA)
                startDelay = OVERLAY_DISPLAY_DELAY
                duration = animationDuration
                interpolator = this@ProgressOverlayAnimator.interpolator
                // view.animate() returns the view's single ViewPropertyAnimator, so without
                // clearing it the GONE listener from animateHide would still fire when this
                // fade-in ends.
                setListener(null)
            }
    }

    fun hideProgress() {
        animateHide(binding.progressOverlayView)
        animateHide(binding.buttonsProgressOverlayView)
        binding.checkoutButtonContainer.elevation = elevation
    }

    fun showProgress() {
        animateShow(binding.progressOverlayView)
        animateShow(binding.buttonsProgressOverlayView)
        // Elevation drops to 0 while progress shows and goes back to the bottom-sheet elevation on
        // hide.
        binding.checkoutButtonContainer.elevation = ELEVATION_DISABLED
    }
}
