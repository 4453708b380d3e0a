/*
 * Places and removes the search screen's fragments through one FragmentManager. Each fragment sits
 * under a tag equal to its class's simple name, so a fragment left by an earlier activity instance
 * is found again instead of duplicated. On first creation the results list, and in two-pane mode
 * the cuisine filters, are added once. The dish suggestions and both filter screens replace a
 * container with custom animations and push a back stack entry, and the close and visibility
 * methods rely on those entries. The basket finder is added without a container, and only when
 * nothing is registered under its tag.
 */
package com.renvalio.serp.screen.ui

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment
import com.renvalio.serp.screen.viewmodel.BasketFinderResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SearchActivityFragmentManager(
    supportFragmentManager: FragmentManager
) {

    private val fragmentManager = supportFragmentManager

    /**
     * Returns at once when a fragment is already registered under the basket finder tag, so
     * repeated results don't add a second one.
     */
    fun openActiveBasketBottomSheet(basketFinderResult: BasketFinderResult) {
        if (isActiveBasketFinderVisible()) {
            return
        }

        // The add has no container id, so no view is put into the layout. commitAllowingStateLoss
        // lets this run after the state is saved, but such a transaction may not survive the
        // activity being recreated.
        fragmentManager.beginTransaction()
            .add(
                getActiveBasketFinderFragment(basketFinderResult),
                ActiveBasketFinderFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()
    }

    /**
     * Replaces whatever serp_result_list_container holds, normally the results list, and pushes an
     * entry. Back, or closeDishSearchSuggestionsScreen, brings the list back with the pop
     * animations.
     */
    fun openDishSearchSuggestionsScreen() {
        val animationList = getDishSearchSuggestionsAnimations()
        replaceFragmentWithAnimations(
            fragment = dishSearchSuggestionsFragment,
            tag = DishSearchSuggestionsFragment::class.java.simpleName,
            animationList = animationList,
            containerViewId = R.id.serp_result_list_container
        )
    }

    /**
     * Pops the top entry, whichever screen pushed it. The pop runs later, not before this call
     * returns.
     */
    fun closeDishSearchSuggestionsScreen() =
        fragmentManager.popBackStack()

    /**
     * Checks only that a fragment is registered under the tag, not that its view is on screen.
     */
    fun areDishSearchSuggestionsVisible() =
        fragmentManager.findFragmentByTag(DishSearchSuggestionsFragment::class.java.simpleName) != null

    /**
     * android.R.id.content is the activity's root content frame, not one pane of the layout, so
     * the filters are placed above the whole screen layout.
     */
    fun openOtherFiltersScreen() {
        val animationList = getFilterScreenAnimations()
        replaceFragmentWithAnimations(
            fragment = globalFiltersFragment,
            tag = GlobalFiltersFragment::class.java.simpleName,
            animationList = animationList,
            containerViewId = android.R.id.content
        )
    }

    fun openCuisineFiltersScreen() {
        val animationList = getFilterScreenAnimations()
        replaceFragmentWithAnimations(
            fragment = refineFragment,
            tag = RefineFragment::class.java.simpleName,
            animationList = animationList,
            containerViewId = android.R.id.content
        )
    }

    /**
     * Does the same as closeDishSearchSuggestionsScreen: it pops the top entry.
     */
    fun closeFiltersScreen() =
        fragmentManager.popBackStack()

    /**
     * Counts every back stack entry. The dish suggestions push one too, so this is also true while
     * only they are open.
     */
    fun areFilterScreensVisible() =
        fragmentManager.backStackEntryCount > 0

    /**
     * The first read fixes the instance for the life of this object. Later reads return it even if
     * the manager has since registered another fragment under the tag.
     */
    val dishSearchSuggestionsFragment get() =
        dishSearchSuggestionsFragmentLazy.value

    // Reuses a fragment already known to the FragmentManager, otherwise creates a new one
    private val dishSearchSuggestionsFragmentLazy = lazy {
        (fragmentManager.findFragmentByTag(DishSearchSuggestionsFragment::class.java.simpleName)
            ?: DishSearchSuggestionsFragment.newInstance()) as DishSearchSuggestionsFragment
    }

    val globalFiltersFragment get() =
        globalFiltersFragmentLazy.value

    /**
     * If a fragment of another class holds this tag, the cast throws ClassCastException.
     */
    private val globalFiltersFragmentLazy = lazy {
        (fragmentManager.findFragmentByTag(GlobalFiltersFragment::class.java.simpleName)
            ?: GlobalFiltersFragment.newInstance()) as GlobalFiltersFragment
    }

    val refineFragment get() =
        refineFragmentLazy.value

    private val refineFragmentLazy = lazy {
        (fragmentManager.findFragmentByTag(RefineFragment::class.java.simpleName)
            ?: RefineFragment.newInstance()) as RefineFragment
    }

    fun setUpFragments(
        savedInstanceState: Bundle?,
        isTabletModeEnabled: Boolean
    ) {
        // After a restore, the FragmentManager re-creates the fragments itself. Adding them again
        // here would put a second list into the container.
        if (savedInstanceState == null) {
            showSearchResultList()

            if (isTabletModeEnabled) {
                showRefineFragment()
            }
        }
    }

    private fun showSearchResultList() {
        val fragment = getSearchResultListFragment()
        val tag = SearchResultListFragment::class.java.simpleName
        addFragment(fragment, tag, R.id.serp_result_list_container)
    }

    /**
     * This is the same lazy instance that openCuisineFiltersScreen later replaces into the content
     * frame.
     */
    private fun showRefineFragment() {
        val fragment = refineFragment
        val tag = RefineFragment::class.java.simpleName
        addFragment(fragment, tag, R.id.serp_refine_container)
    }

    private val searchResultListFragment = lazy {
        (fragmentManager.findFragmentByTag(SearchResultListFragment::class.java.simpleName)
            ?: SearchResultListFragment.newInstance()) as SearchResultListFragment
    }

    private fun getSearchResultListFragment() =
        searchResultListFragment.value

    private fun isActiveBasketFinderVisible() =
        fragmentManager.findFragmentByTag(ActiveBasketFinderFragment::class.java.simpleName) != null

    private fun getActiveBasketFinderFragment(basketFinderResult: BasketFinderResult) =
        (fragmentManager.findFragmentByTag(ActiveBasketFinderFragment::class.java.simpleName)
            ?: ActiveBasketFinderFragment.newInstance(basketFinderResult)) as ActiveBasketFinderFragment

    /**
     * The order follows setCustomAnimations: enter and exit for opening (suggestions in, list
     * out), then pop enter and pop exit for closing (list in, suggestions out).
     */
    private fun getDishSearchSuggestionsAnimations() = listOf(
        R.anim.dish_suggestions_enter_animation,
        R.anim.restaurant_list_exit_animation,
        R.anim.restaurant_list_enter_animation,
        R.anim.dish_suggestions_exit_animation
    )

    /**
     * The same enter and exit resources are passed for both the push pair and the pop pair.
     */
    private fun getFilterScreenAnimations(): List<Int> {
        val enterAnimation = R.anim.filters_screen_enter_animation
        val exitAnimation = R.anim.filters_screen_exit_animation

        return listOf(
            enterAnimation,
            exitAnimation,
            enterAnimation,
            exitAnimation
        )
    }

    private fun addFragment(
        fragment: Fragment,
        tag: String,
        @IdRes containerViewId: Int
    ) {
        // Plain commit() throws IllegalStateException once the state is saved. Its callers run
        // from setUpFragments, which the activity calls in onCreate.
        fragmentManager.beginTransaction()
            .add(
                containerViewId,
                fragment,
                tag
            )
            .commit()
    }

    private fun replaceFragmentWithAnimations(
        fragment: Fragment,
        tag: String,
        animationList: List<Int>,
        @IdRes containerViewId: Int) {
        // animationList needs at least four entries, or the index reads throw
        // IndexOutOfBoundsException. replace removes every fragment in the container before
        // adding, and addToBackStack(null) records an unnamed entry that one pop reverts.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                animationList[0],
                animationList[1],
                animationList[2],
                animationList[3]
            )
            .replace(
                containerViewId,
                fragment,
                tag
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
