/*
 * Home fragment variant built on the open home layout. It sets a light status bar when attached
 * and injects itself in onCreate. In onViewCreated it binds the view references the parent class
 * declares, then runs the parent's setup steps. On every resume it announces the screen name for
 * accessibility.
 */
package com.renvalio.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.utilities.announceAndFocusView

internal class OpenHomeFragment : HomeFragment() {

    /**
     * Assigned in onViewCreated; onResume reads it, which the fragment lifecycle orders after view
     * creation.
     */
    private lateinit var navigationDrawerButton: ImageView

    /**
     * The cast requires the host to be an AppCompatActivity, and assigning the flag replaces any
     * other system UI visibility flags set on the decor view.
     */
    @Suppress("DEPRECATION")
    private fun applyLightStatusBar(context: Context) {
        (context as AppCompatActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override val layoutResId: Int get() = R.layout.fragment_home_open

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applyLightStatusBar(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        val accessibilityScreenName = requireContext().getString(R.string.home_screen_label)
        announceAndFocusView(accessibilityScreenName, navigationDrawerButton)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Every view reference is assigned before the setup calls below, which then run in this
        // order.
        homeView = view.findViewById(R.id.homeCoordinatorContainer)
        viewFlipper = view.findViewById(R.id.viewFlipper)
        shimmerViewContainer = view.findViewById(R.id.shimmerViewContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        promotion1LoadingViewStub = view.findViewById(R.id.promotionCard1LoadingStub)
        promotion2LoadingViewStub = view.findViewById(R.id.promotionCard2LoadingStub)
        navigationDrawerButton = view.findViewById(R.id.location_input_open_drawer)
        activeBasketFinderContainer = view.findViewById(R.id.basket_finder_container)

        setupRecyclerViewLayoutManager()

        observeJubako()
        setNotchInset(view)
        showBasketFinderIfNeeded()
    }

    /**
     * The listener returns the insets exactly as given, so it neither consumes nor changes them.
     */
    internal override fun setNotchInset(view: View) {
        // pass through all the insets unchanged
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById<AppBarLayout>(R.id.appBarLayout)) { _, insets ->
            insets
        }
    }
}
