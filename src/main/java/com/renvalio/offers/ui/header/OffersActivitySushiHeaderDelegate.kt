/*
 * Drives the offers screen header: setup styles the status bar and app bar, then collects the view
 * model's location stream. Each location state switches the header between a shimmer skeleton, a
 * text label and a hidden location section. showLocation and hideLocation each resize the doodle
 * image, the collapsing title margin and the location container margin, and the container's
 * CHANGING transition animates those changes. Scrolling the app bar fades the location container,
 * and every view is looked up by id each time it is used.
 */
package com.renvalio.offers.ui.header

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.navigation.ui.MainNavigationController
import com.renvalio.offers.R
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OffersActivitySushiHeaderDelegate(
    activity: Activity,
    viewModelFactory: ViewModelFactory,
    private val appBarStateListAnimatorProvider: (AppBarLayout, Resources) -> StateListAnimator
) : OffersActivity.HeaderDelegate(activity) {

    /**
     * The primary constructor takes any app bar animator provider; this injected constructor
     * supplies createStateListAnimator.
     */
    @Inject
    constructor(activity: Activity, viewModelFactory: ViewModelFactory) : this(
        activity,
        viewModelFactory,
        { appBarLayout, resources -> createStateListAnimator(appBarLayout, resources) }
    )

    /**
     * The cast throws unless the activity is an OffersActivity, whose viewModels extension and
     * lifecycleScope are used below.
     */
    private val offersActivity: OffersActivity = activity as OffersActivity

    override val layoutResource: Int = R.layout.activity_offer_list_with_sushi_header

    /**
     * The view model is resolved lazily from the activity's ViewModelStore, so it is created on
     * first access in setup and kept across configuration changes.
     */
    private val viewModel: OffersActivityViewModel by offersActivity.viewModels { viewModelFactory }

    /**
     * Each call attaches a new offset listener and a new collector. The StateFlow replays its
     * current value, Loading on first run, so the skeleton shows before any result arrives.
     */
    override fun setup(navigationController: MainNavigationController) {
        applyLightStatusBar()
        enableLayoutTransitions()
        observeAppBarOffset()
        applyStateListAnimator()

        // Collection runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed.
        offersActivity.lifecycleScope.launch {
            viewModel.location.collect {
                when (it) {
                    HeaderLocation.Loading -> showLocation()
                    HeaderLocation.Failure -> hideLocation()
                    is HeaderLocation.Success -> showLocation(it.label)
                }
            }
        }
    }

    private fun applyStateListAnimator() {
        appBarLayout.stateListAnimator = appBarStateListAnimatorProvider(appBarLayout, resources)
    }

    companion object {
        /**
         * The empty state set matches every state, so the app bar is moved to elevation_app_bar
         * within 1 ms whether it is lifted or not.
         */
        private fun createStateListAnimator(
            appBarLayout: AppBarLayout,
            resources: Resources
        ): StateListAnimator = ObjectAnimator.ofFloat(
            appBarLayout,
            "elevation",
            resources.getDimension(R.dimen.elevation_app_bar)
        ).apply {
            duration = 1
        }.let {
            StateListAnimator().apply {
                addState(IntArray(0), it)
            }
        }

        /**
         * These are child indices for locationViewFlipper.displayedChild: 0 selects the shimmer
         * skeleton and 1 the text label.
         */
        const val LOCATION_VIEW = 1
        const val SKELETON_ANIMATION = 0
    }

    /**
     * Reveal the location for the header.
     * if [location] is null then shimmering skeleton is shown, otherwise a text view displays the [location]
     */
    fun showLocation(location: String? = null) {
        locationViewFlipper.visibility = View.VISIBLE
        if (location == null) {
            locationViewFlipper.displayedChild = SKELETON_ANIMATION
        } else {
            // Screen readers get the label string, then a space, then the location.
            locationViewFlipper.contentDescription =
                resources.getString(R.string.offer_location_label) + " " + location
            locationViewFlipper.displayedChild = LOCATION_VIEW
            locationTextView.text = location

        }
        // The expanded title sits grid_92 above the bottom instead of grid_24 to leave room for
        // the location row. The doodle grows from grid_104 to grid_144, and the container gets a
        // grid_36 top margin.
        collapsingToolbarLayout.expandedTitleMarginBottom =
            resources.getDimensionPixelOffset(R.dimen.grid_92)

        val layoutParams = doodleImageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.grid_144)
        layoutParams.width = resources.getDimensionPixelOffset(R.dimen.grid_144)
        // Reassigning layoutParams is what makes the view request a new layout; changing the
        // object alone would not.
        doodleImageView.layoutParams = layoutParams

        val locationContainerLayoutParams = locationContainer.layoutParams as ViewGroup.MarginLayoutParams
        locationContainerLayoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.grid_36)
        locationContainer.layoutParams = locationContainerLayoutParams
    }

    /**
     * Hides the location section of the header.
     * This would typically happen in case of a location resolution failure.
     */
    fun hideLocation() {
        // GONE removes the flipper from layout. The values below restore the compact sizes that
        // showLocation enlarges.
        locationViewFlipper.visibility = View.GONE
        collapsingToolbarLayout.expandedTitleMarginBottom =
            resources.getDimensionPixelOffset(R.dimen.grid_24)

        val layoutParams = doodleImageView.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.grid_104)
        layoutParams.width = resources.getDimensionPixelOffset(R.dimen.grid_104)
        doodleImageView.layoutParams = layoutParams

        val locationContainerLayoutParams = locationContainer.layoutParams as ViewGroup.MarginLayoutParams
        locationContainerLayoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.grid_0)
        locationContainer.layoutParams = locationContainerLayoutParams
    }

    /**
     * CHANGING is disabled by default in LayoutTransition, so without this the size and margin
     * changes inside the container would snap instead of animate.
     */
    private fun enableLayoutTransitions() {
        // We need to explicitly animate layout changes for this ViewGroup
        locationContainer.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)
    }

    // Work around inlining on [View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR]
    @SuppressLint("InlinedApi")
    private fun applyLightStatusBar() {
        // OR keeps any flags already set on the decor view and adds dark status bar icons.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun observeAppBarOffset() {
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the collapsed fraction. With a totalScrollRange of 300, an offset of 0 gives
        // alpha 1, -150 gives 0.5 and -300 (fully collapsed) gives 0.
        val percentage = abs(verticalOffset).toFloat() / this.appBarLayout.totalScrollRange
        locationContainer.alpha = 1 - percentage
    }

    /**
     * Each getter calls findViewById and casts on every access, so they only work once the layout
     * from layoutResource is in place.
     */
    private val appBarLayout
        get() = findViewById(R.id.appbar_layout) as AppBarLayout

    private val collapsingToolbarLayout
        get() = findViewById(R.id.toolbar_layout) as CollapsingToolbarLayout

    private val locationContainer
        get() = findViewById(R.id.offers_location_container) as ViewGroup

    private val doodleImageView
        get() = findViewById(R.id.offers_doodle_image_view) as ImageView

    private val locationTextView
        get() = findViewById(R.id.offers_location_text_view) as TextView

    private val locationViewFlipper
        get() = findViewById(R.id.offers_skeleton_location_view_flipper) as ViewFlipper

    private val decorView
        get() = offersActivity.window.decorView
}
