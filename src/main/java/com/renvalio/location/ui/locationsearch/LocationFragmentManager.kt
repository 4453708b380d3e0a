/*
 * Shows the suggestions fragment in the activity's location_search_fragment container through one
 * animated replace transaction that is added to the back stack. The fragment is resolved lazily:
 * an instance already registered under its class simple name is reused, otherwise a new one is
 * built from the intent's address extra. openLocationSuggestionsScreen passes that fragment, the
 * same tag and the four animations to replaceFragment.
 */
package com.renvalio.location.ui.locationsearch

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.location.R
import com.renvalio.location.ui.locationsearch.LocationSearchActivity.Companion.BUNDLE_PARAM_ADDRESS
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

class LocationFragmentManager(
    private val fragmentManager: FragmentManager,
    private val activity: Activity
) {

    /**
     * Looking up by tag first reuses a fragment the manager already holds, so a second instance is
     * not created; the lookup runs once per LocationFragmentManager.
     */
    private val suggestionsFragment by lazy {
        fragmentManager.findFragmentByTag(LocationSearchSuggestionsFragment::class.java.simpleName)
                as LocationSearchSuggestionsFragment? ?: LocationSearchSuggestionsFragment.newInstance(
            activity.intent.getStringExtra(BUNDLE_PARAM_ADDRESS)
        )
    }

    /**
     * replaceFragment reads this list by index, so changing the order changes which animation
     * plays for enter, exit, pop enter and pop exit.
     */
    private fun getTransitionAnimations() = listOf(
        R.anim.location_suggestions_enter_animation,
        R.anim.restaurant_list_exit_animation,
        R.anim.restaurant_list_enter_animation,
        R.anim.location_suggestions_exit_animation
    )

    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
        animationList: List<Int>,
        @IdRes containerViewId: Int
    ) {
        // The commit allows state loss, so a call after state has been saved does not throw, but
        // the change may be lost when state is restored.
        fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                /*[enter]*/ animationList[0],
                /*[exit]*/ animationList[1],
                /*[popEnter]*/ animationList[2],
                /*[popExit]*/ animationList[3]
            )
            replace(containerViewId, fragment, tag)
            // Adding to the back stack lets Back pop the suggestions screen using the pop
            // animations.
            addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    fun openLocationSuggestionsScreen() {
        replaceFragment(
            suggestionsFragment,
            LocationSearchSuggestionsFragment::class.java.simpleName,
            getTransitionAnimations(),
            R.id.location_search_fragment
        )
    }
}
