/*
 * Hosts the native checkout screen: it injects dependencies, sets up a secure window and toolbar,
 * and hands fragment placement to NativeCheckoutActivityFragmentManager. Back presses and the
 * toolbar up button share one path. If the map validation fragment is showing, that path deletes
 * the most recently saved location, pops the map screen and restores the checkout subtitle;
 * otherwise it finishes the activity. Opening map validation and completing with a validated
 * location each do nothing unless NativeCheckoutFeatures reports the feature enabled. Injection
 * must run first in onCreate, and the fragment manager wrapper must exist before any method that
 * touches it.
 */
package com.renvalio.checkout.ui.nativecheckout

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativecheckout.di.DaggerNativeCheckoutActivityComponent
import com.renvalio.checkout.ui.nativecheckout.di.NativeCheckoutActivityComponent
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModel
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.location.api.model.domain.Location
import javax.inject.Inject

class NativeCheckoutActivity : AppCompatActivity(), MapValidationHandler,
    HasComponent {

    @Inject
    lateinit var nativeCheckoutFeatures: NativeCheckoutFeatures

    @Inject
    lateinit var nativeCheckoutViewModelFactory: NativeCheckoutViewModelFactory

    /**
     * Built on first access by managedComponent, joining this activity with the application-level
     * AppComponent.
     */
    override val component: NativeCheckoutActivityComponent by managedComponent {
        DaggerNativeCheckoutActivityComponent.builder()
            .activity(this)
            .appComponent(application.getComponent<AppComponent>())
            .build()
    }

    /**
     * The factory is read only when viewModel is first used, which happens after injection has
     * filled nativeCheckoutViewModelFactory.
     */
    private val viewModel: NativeCheckoutViewModel by viewModels { nativeCheckoutViewModelFactory }
    private lateinit var nativeCheckoutActivityFragmentManager: NativeCheckoutActivityFragmentManager

    /**
     * Navigating back passes true to bring back the checkout subtitle. Completing with a validated
     * location passes false and leaves the title unchanged.
     */
    private fun closeMapValidation(updateTitle: Boolean) {
        if (updateTitle)
            showCheckoutTitle()

        nativeCheckoutActivityFragmentManager.closeMapValidationFragment()
    }

    /**
     * Shared by the system back callback and the toolbar home item, so both undo a pending
     * location before leaving the map screen.
     */
    private fun handleNavigateBack() {
        if (nativeCheckoutActivityFragmentManager.isMapValidationFragmentVisible()) {
            viewModel.deleteMostRecentlySavedLocation()
            closeMapValidation(true)
        } else {
            finish()
        }
    }

    /**
     * If there is no action bar, nothing is set.
     */
    private fun setTitleAndSubtitle(@StringRes titleResId: Int, @StringRes subtitleResId: Int) {
        supportActionBar?.let {
            it.setTitle(titleResId)
            it.setSubtitle(subtitleResId)
        }
    }

    private fun showCheckoutTitle() =
        setTitleAndSubtitle(
            R.string.checkout_screen_title_checkout,
            R.string.checkout_screen_subtitle_delivery
        )

    /**
     * Called from onCreate so that after recreation with the map fragment restored, the subtitle
     * matches the fragment that is on screen.
     */
    private fun updateTitle() {
        if (nativeCheckoutActivityFragmentManager.isMapValidationFragmentVisible()) {
            showMapValidationTitle()
        } else {
            showCheckoutTitle()
        }
    }

    private fun showMapValidationTitle() =
        setTitleAndSubtitle(
            R.string.checkout_screen_title_checkout,
            R.string.checkout_screen_subtitle_map
        )

    private fun registerBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleNavigateBack()
                }
            })
    }

    private fun injectDependencies() {
        component.inject(this)
    }

    /**
     * When the feature is off, the location is dropped silently. Otherwise the map screen is
     * popped first, so the checkout fragment is back in place before it receives the location.
     */
    override fun completeCheckoutWithValidatedLocation(location: Location) {
        if (nativeCheckoutFeatures.hasMapValidationFeatureEnabled()) {
            closeMapValidation(false)
            nativeCheckoutActivityFragmentManager.getNativeCheckoutFragment()
                .completeCheckoutWithValidatedLocation(location)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result delivery goes through the lazy fragment lookup, which returns the existing
        // checkout fragment by tag or creates a detached new one.
        nativeCheckoutActivityFragmentManager.getNativeCheckoutFragment().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected fields are already set when fragments restored
        // during super.onCreate attach.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and display on non-secure screens while checkout is
        // shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_native_checkout)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
        }

        // The lateinit wrapper is assigned here; any method using it before this point throws.
        nativeCheckoutActivityFragmentManager = NativeCheckoutActivityFragmentManager(supportFragmentManager)
        // Adds the checkout fragment only on a fresh start.
        nativeCheckoutActivityFragmentManager.setUpFragments(savedInstanceState)
        updateTitle()
        registerBackPressedCallback()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        handleNavigateBack()
        true
    } else super.onOptionsItemSelected(item)

    override fun showMapValidation() {
        if (nativeCheckoutFeatures.hasMapValidationFeatureEnabled()) {
            showMapValidationTitle()
            nativeCheckoutActivityFragmentManager.openMapValidationFragment()
        }
    }
}
