/*
 * Wraps the activity's FragmentManager to place the checkout fragment and to push and pop the map
 * validation fragment in R.id.fragment_container_view. Each fragment is resolved once and cached:
 * one already registered under its class simple name tag (for example after recreation) is reused,
 * else a new instance is made. Checkout is added without a back stack entry. Map validation
 * replaces it with animations and a back stack entry, so popping the stack in
 * closeMapValidationFragment brings checkout back.
 */
package com.renvalio.checkout.ui.nativecheckout

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.mapvalidation.MapValidationFragment
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment

class NativeCheckoutActivityFragmentManager constructor(val supportFragmentManager: FragmentManager) {

    /**
     * The cast fails if another fragment type holds this tag; the cached value is kept for the
     * wrapper's lifetime.
     */
    private val nativeCheckoutFragmentLazy = lazy {
        supportFragmentManager.findFragmentByTag(NativeCheckoutFragment::class.java.simpleName).let {
            (it ?: NativeCheckoutFragment.newInstance()) as NativeCheckoutFragment
        }
    }

    private val mapValidationFragmentLazy = lazy {
        supportFragmentManager.findFragmentByTag(MapValidationFragment::class.java.simpleName).let {
            (it ?: MapValidationFragment.newInstance()) as MapValidationFragment
        }
    }

    val mapValidationFragment: MapValidationFragment get() = mapValidationFragmentLazy.value
    fun getNativeCheckoutFragment(): NativeCheckoutFragment = nativeCheckoutFragmentLazy.value

    private fun addNativeCheckoutFragment() = addFragment(
        getNativeCheckoutFragment(),
        NativeCheckoutFragment::class.java.simpleName,
        R.id.fragment_container_view
    )

    private fun addFragment(fragment: Fragment, tag: String, @IdRes containerViewId: Int) {
        supportFragmentManager.beginTransaction().let {
            it.add(containerViewId, fragment, tag)
            // A plain commit throws if called after the activity has saved its state.
            it.commit()
        }
    }

    /**
     * Order follows setCustomAnimations: enter, exit, popEnter, popExit, so push and pop use the
     * same pair.
     */
    private fun getMapValidationAnimations() = listOf(
        R.anim.map_validation_screen_enter_animation,
        R.anim.map_validation_screen_exit_animation,
        R.anim.map_validation_screen_enter_animation,
        R.anim.map_validation_screen_exit_animation
    )

    /**
     * animationList needs at least four entries or the indexing throws.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
        animationList: List<Int>,
        @IdRes containerViewId: Int
    ) {
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                animationList[0],
                animationList[1],
                animationList[2],
                animationList[3]
            )
            it.replace(containerViewId, fragment, tag)
            it.addToBackStack(null)
            // Allows committing after state is saved, at the cost of losing this transaction if
            // the activity is restored.
            it.commitAllowingStateLoss()
        }
    }

    fun closeMapValidationFragment() {
        // Runs synchronously; the result is ignored, so with an empty back stack nothing happens.
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Checks only that a fragment with this tag is registered with the manager, not whether its
     * view is on screen.
     */
    fun isMapValidationFragmentVisible() =
        supportFragmentManager.findFragmentByTag(MapValidationFragment::class.java.simpleName) != null

    fun openMapValidationFragment() {
        replaceFragment(
            mapValidationFragment,
            MapValidationFragment::class.java.simpleName,
            getMapValidationAnimations(),
            R.id.fragment_container_view
        )
    }

    fun setUpFragments(savedInstanceState: Bundle?) {
        when (savedInstanceState) {
            // On restore the FragmentManager recreates the fragments itself, so adding again would
            // stack a second checkout fragment.
            null -> addNativeCheckoutFragment()
        }
    }
}
