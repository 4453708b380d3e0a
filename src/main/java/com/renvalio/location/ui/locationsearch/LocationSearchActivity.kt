/*
 * Activity that builds its dependency component, shows the suggestions fragment on first creation
 * and closes when that fragment reports a selection or a cancel. onCreate injects dependencies,
 * sets the layout and then creates a LocationFragmentManager, which the first-launch branch uses.
 * Both listener callbacks set a result code, hide the soft keyboard and finish, with no result
 * data, so the caller learns the outcome only from the code.
 */
package com.renvalio.location.ui.locationsearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.component
import com.renvalio.location.ComponentOwner
import com.renvalio.location.R
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * LocationSearchActivity hosts location search and displays LocationSearchSuggestionsFragment
 * (a list of location search suggestions).
 */
class LocationSearchActivity : AppCompatActivity(), ComponentOwner<LocationComponent>,
        LocationSearchSuggestionsFragment.Listener {

    companion object {
        const val LOCATION_SEARCH_ACTIVITY_REQUEST_CODE = 103
        /**
         * Intent extra that LocationFragmentManager reads to seed a newly created suggestions
         * fragment.
         */
        const val BUNDLE_PARAM_ADDRESS = "address"
    }

    @VisibleForTesting
    private var diComponent: LocationComponent? = null
    private lateinit var locationFragmentManager: LocationFragmentManager

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while an editor is accepting text, and the focused view's
        // window token is passed even when it is null.
        if (inputManager.isAcceptingText) {
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun injectDependencies() {
        // A component set earlier through setDiComponent is kept, and a new one is built only when
        // none exists, so both paths inject through the same component.
        if (diComponent == null) {
            diComponent = DaggerLocationComponent.builder()
                    .activity(this)
                    .resources(resources)
                    .appComponent(application.component)
                    .build()
        }

        diComponent?.inject(this)
    }


    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun onAddressSearchAddressSelected() {
        setResult(Activity.RESULT_OK)
        hideKeyboard()
        finish()
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun onAddressSearchCancelled() {
        setResult(Activity.RESULT_CANCELED)
        hideKeyboard()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectDependencies()

        setContentView(R.layout.activity_location_search)

        // This is recreated on every onCreate because it holds the current activity instance.
        locationFragmentManager = LocationFragmentManager(supportFragmentManager, this)
        // This runs only on first creation. On recreation the fragment manager restores the
        // fragment and its back stack.
        if (savedInstanceState == null) {
            locationFragmentManager.openLocationSuggestionsScreen()
        }
    }

    /**
     * Returns null until injectDependencies or setDiComponent has run.
     */
    override fun getComponent() = diComponent

    @VisibleForTesting
    fun setDiComponent(component: LocationComponent) {
        diComponent = component
    }

}
