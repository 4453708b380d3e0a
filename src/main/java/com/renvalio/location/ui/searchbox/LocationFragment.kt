/*
 * Hosts a LocationInputView and connects it to LocationViewModel. Dagger injection in onAttach
 * supplies the collaborators and the view-model factory, and these must be ready before onCreate
 * touches the view model. User gestures go from the listener into the view model or start other
 * activities. View-model LiveData and flows come back to rebind the view, open the address
 * suggestions screen, handle location errors, or open the results screen. Activity results are
 * passed back to the view model.
 */
package com.renvalio.location.ui.searchbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.di.managedComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.error.Boom
import com.renvalio.location.LocationServiceErrors
import com.renvalio.location.R
import com.renvalio.location.di.LocationComponent
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.ui.locationsearch.LocationSearchActivity
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.widget.input.LocationInputView
import com.renvalio.location.widget.input.OnLocationInputViewListenerAdapter
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

public class LocationFragment : Fragment() {

    /**
     * The [LocationViewModel] that holds the UI state of this fragment.
     */
    internal val viewModel: LocationViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Valid only after onCreateView has returned. The root of the inflated layout must be a
     * LocationInputView, or the cast throws. The current view is read on each access.
     */
    private val inputView: LocationInputView get() = view as LocationInputView
    /**
     * Defaults to the slim layout, and onInflate may replace it before onCreateView reads it.
     */
    private var layoutResId: Int = R.layout.fragment_location

    @Inject
    internal lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    internal lateinit var environment: Environment

    /**
     * Injected for launching the SERP.
     */
    @Inject
    internal lateinit var serpDispatcher: SerpDispatcher

    /**
     * Injected so that the class has access to the AppSettings api
     */
    @Inject
    internal lateinit var appSettingsDispatcher: Dispatcher.AppSettings

    /**
     * Injected to configure the location input view.
     */
    @Inject
    internal lateinit var inputConfig: LocationInputConfiguration

    /**
     * Passed on to the [InputViewDataBinder].
     */
    @Inject
    internal lateinit var boom: Boom

    @Inject
    internal lateinit var eventLogger: EventLogger

    @Inject
    internal lateinit var locationError: LocationServiceErrors

    /**
     * Injected `Factory` for [LocationViewModel].
     */
    @Inject
    internal lateinit var viewModelFactory: LocationViewModelFactory

    @Inject
    internal lateinit var suggestionSourceChecker: SuggestionSourceChecker

    /**
     * Translates input-view gestures into view-model calls or screen launches; installed on the
     * view by initInputView.
     */
    private val inputViewListener = object : OnLocationInputViewListenerAdapter() {
        override fun onInputViewTouch(target: View?) {
            // With the feature on, opens LocationSearchActivity with no prefill. With it off,
            // ChooseAddressActivity opens only when the suggestion source is not a postcode. The
            // view model is notified in every case.
            if (locationSearchAddressFeatureHandler.featureEnabled) {
                goToAddressSuggestionsScreen()
            } else {
                if (!suggestionSourceChecker.isPostcode()) {
                    val intent = Intent(context, ChooseAddressActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
                }
            }
            viewModel.onInputViewTouch()
        }

        override fun onTextChanged(text: String) {
            viewModel.onSearchInputChanged(text)
        }

        override fun onSearchButtonClick(view: View) {
            // The view's validation result goes to the view model, which decides whether a search
            // proceeds.
            viewModel.onSearchButtonClicked(inputView.validate())
        }

        override fun onGeoLocateButtonClick(view: View) {
            viewModel.onGeoLookupButtonClicked()
        }

        // The host activity must implement DrawerLayoutOpener, or this cast throws
        // ClassCastException.
        override fun onOpenDrawerButtonClicked(view: View) {
            (activity as DrawerLayoutOpener).openDrawer()
        }
    }

    /**
     * Built on each access, because it needs the injected boom and the current inflated inputView.
     */
    private val inputViewDataBinder: InputViewDataBinder
        get() = InputViewDataBinder(
            requireFragmentManager(),
            boom,
            inputView,
            viewModel,
            appSettingsDispatcher
        )

    @Inject
    internal lateinit var locationSearchAddressFeatureHandler: LocationSearchAddressFeatureHandler

    /**
     * Must run after the view is inflated, because inputView casts the current view.
     */
    private fun initInputView() {
        inputView.initialize(inputConfig, locationSearchAddressFeatureHandler)
        inputView.setOnLocationInputViewListener(inputViewListener)
        locationSearchAddressFeatureHandler.setInputViewValidator(inputView)
    }

    private fun observeViewModel() {
        // Each emission builds a new InputViewDataBinder against the current view and binds the
        // state using the feature flag.
        viewModel.locateMeLiveData.observe(viewLifecycleOwner) {
            inputViewDataBinder.bind(it, locationSearchAddressFeatureHandler.featureEnabled)
        }
        viewModel.navigateToAddressSuggestions.observe(viewLifecycleOwner) {
            // A null content is ignored, so only events that still carry a location start the
            // suggestions screen.
            val location = it.getContentIfNotHandled()
            if (location != null) {
                goToAddressSuggestionsScreen(location)
            }
        }
    }

    internal fun goToAddressSuggestionsScreen(prefill: String? = null) {
        val intent = Intent(context, LocationSearchActivity::class.java).apply {
            // When prefill is null, the "address" extra is still put, with a null value.
            putExtra("address", prefill)
        }

        startActivityForResult(intent, REQUEST_CODE_ADDRESS_SUGGESTION)
    }

    /**
     * Every result, whatever its request code, first clears input focus. Only the request and
     * result codes reach the view model; the data intent is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationSearchAddressFeatureHandler.clearFocusOnInputView(inputView)
        viewModel.onActivityResult(requestCode, resultCode)
    }

    private val locationComponent: LocationComponent by managedComponent(LocationComponentCreator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner, not viewLifecycleOwner, because the view
        // does not exist yet in onCreate. A null postcode is sent as an empty string.
        viewModel.navigateToSerpLiveData.observe(this) {
            serpDispatcher.goToRestaurantResultsScreen(
                context = requireActivity(),
                args = Dispatcher.Serp.Args.LatLong(
                    postcode = it.postcode ?: "",
                    latitude = it.latitude,
                    longitude = it.longitude,
                    title = locationSearchAddressFeatureHandler.getTitleParamForSerpDispatcher(it.city),
                    sortAndFiltersArgs = Dispatcher.Serp.SortAndFiltersArgs(it.inputExtra)
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before onCreate, which reads viewModel (built from the injected
        // viewModelFactory) and the feature handler.
        locationComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutResId, container, false)

    /**
     * Called only when the fragment is declared in an XML layout. For example, slimLayout="false"
     * selects fragment_location_fat, and an absent attribute keeps the slim layout.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(attrs, R.styleable.LocationInputView)?.apply {
            val isSlimLayout = getBoolean(R.styleable.LocationInputView_slimLayout, true)
            layoutResId = if (isSlimLayout) R.layout.fragment_location else R.layout.fragment_location_fat
            // The typed array is recycled once the value is read.
            recycle()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the launched activities.
        viewModel.restoreLastEnteredLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the view is initialised, and both use the view lifecycle
        // so they stop when the view is destroyed.
        observeViewModel()
        initInputView()
        // Runs until the view lifecycle ends, passing each location error to the error handler.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationErrors.collect { locationError.handleError(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Registers the permission request against the activity's result registry. Each
            // emitted result is destructured so its first component is the grant flag, and a grant
            // retries the geo lookup.
            val requestPermissionsLauncher = locationError.observe(viewLifecycleOwner, requireActivity().activityResultRegistry)
            requestPermissionsLauncher.collect { (isGranted) -> if (isGranted) viewModel.onGeoLookupButtonClicked() }
        }
    }

    /**
     * Starts a geo lookup and updates the location input view.
     */
    public fun requestLocation() {
        // Follows the same path as the on-screen geo-locate button.
        viewModel.onGeoLookupButtonClicked()
    }

    /**
     * Update location input view with location string.
     *
     * @param location String
     */
    public fun updateLocation(location: String) {
        // Delegates to the view model, which then updates the view through its observed state.
        viewModel.updatePostCodeLocation(location)
    }

    internal interface DrawerLayoutOpener {
        fun openDrawer()
    }

    public companion object {
        /**
         * Request codes for the two activities started with startActivityForResult;
         * onActivityResult forwards them to the view model.
         */
        private const val REQUEST_CODE_AUTOCOMPLETE = 101
        private const val REQUEST_CODE_ADDRESS_SUGGESTION = 103
    }
}
