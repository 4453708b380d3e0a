/*
 * Shows a Google map whose camera centre is the location being picked, and hands that point to the
 * host activity when the user confirms it. Dagger injection in onAttach must come first, because
 * the view model factory and the injected helpers are needed from onViewCreated on. onViewCreated
 * wires the buttons and the location-error stream, then requests the map asynchronously.
 * onMapReady configures the map, registers camera listeners and places the camera. Camera target,
 * zoom, map mode, my-location selection and the interaction count live in the activity-scoped
 * NativeCheckoutViewModel, so they survive this fragment being recreated.
 */
package com.renvalio.checkout.ui.mapvalidation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.databinding.FragmentMapValidationBinding
import com.renvalio.checkout.ui.nativecheckout.MapValidationHandler
import com.renvalio.checkout.ui.nativecheckout.ModelState
import com.renvalio.checkout.ui.nativecheckout.di.DaggerMapValidationFragmentComponent
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModel
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory
import com.renvalio.checkout.ui.nativecheckout.tracking.MapMode
import com.renvalio.checkout.ui.nativecheckout.widgets.OnSwitchListener
import com.renvalio.checkout.ui.nativecheckout.widgets.ToggleViewEnabledState
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent
import com.renvalio.error.Boom
import com.renvalio.location.ErrorReason
import com.renvalio.location.LocationService
import com.renvalio.location.LocationServiceErrors
import com.renvalio.location.api.model.domain.Location
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.ui.binding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * [Fragment] for displaying a map to allow the specification of a precise location.
 */
class MapValidationFragment : Fragment(R.layout.fragment_map_validation), OnMapReadyCallback, MapValidationView {

    /**
     * Assigned only in onMapReady; setMyLocation and saveCameraState check isInitialized because
     * they can be reached before the map is ready.
     */
    private lateinit var googleMap: GoogleMap

    // Injectable components
    @Inject
    lateinit var boom: Boom

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var locationServiceErrors: LocationServiceErrors

    @Inject
    lateinit var mapModeBinder: MapModeBinder

    /**
     * Read by the viewModel delegate's factoryProducer, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    internal lateinit var nativeCheckoutViewModelFactory: NativeCheckoutViewModelFactory
    /**
     * Lazy, so boom is already injected when the binder is built; this fragment is passed as the
     * view the binder drives.
     */
    internal val myLocationBinder: MyLocationDataBinder by lazy {
        MyLocationDataBinder(parentFragmentManager, boom, this)
    }

    /**
     * Built from the activity's component through requireActivity, so it is only valid once the
     * fragment is attached.
     */
    private val component by managedComponent {
        DaggerMapValidationFragmentComponent.builder()
            .nativeCheckoutActivityComponent(requireActivity().getComponent())
            .fragment(this)
            .build()
    }

    /**
     * Owned by the activity, so state written here is shared with the activity's other users and
     * outlives this fragment's view.
     */
    private val viewModel by viewModels<NativeCheckoutViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { nativeCheckoutViewModelFactory },
    )
    private val binding by binding(FragmentMapValidationBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, which is the first place injected fields and the view model
        // are used.
        component.inject(this)
    }

    override fun setContentDescription(description: Int) {
        binding.mapModeToggle.contentDescription = getString(description)
    }

    override fun onMapReady(map: GoogleMap?) {
        // Prefers the last saved camera target, then the view model's initial location, and
        // otherwise falls back to latitude 0, longitude 0.
        fun resolveMapCenter(): LatLng {
            val lastLocation = viewModel.currentMapLocation
            val initialLocation = viewModel.initialMapLocation.value?.peekContent()
            return lastLocation ?: (
                if (initialLocation != null) {
                    LatLng(initialLocation.location.latitude, initialLocation.location.longitude)
                } else {
                    LatLng(0.0, 0.0)
                }
                )
        }

        fun onCameraIdle() {
            showBanner()
            vibrateIfInteracted()
            saveCameraState()
        }

        // Only user gestures count as interaction. Programmatic moves such as animateCamera in
        // setMyLocation leave the count, the banner and the my-location selection unchanged.
        fun onCameraMoveStarted(reason: Int) {
            if (reason == OnCameraMoveStartedListener.REASON_GESTURE) {
                viewModel.mapInteractionCount++
                hideBanner()
                setMyLocationButton(false)
            }
        }

        // Unlike onCameraIdle, a cancelled move does not save the camera state.
        fun onCameraMoveCanceled() {
            showBanner()
            vibrateIfInteracted()
        }

        // With no map nothing is configured and googleMap stays uninitialised.
        if (map == null) return
        googleMap = map
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(activity, R.raw.maps_style_json)
        )
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.isBuildingsEnabled = true
        // Set up after googleMap is assigned, because setMapType writes to it.
        setupMapModeToggle()

        @SuppressLint("InlinedApi")
        val permission = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // permission is null when there is no context, which counts as not granted. The built-in
        // button is disabled because the layout provides its own myLocationButton.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = false
        }
        map.setOnCameraMoveCanceledListener(::onCameraMoveCanceled)
        map.setOnCameraIdleListener(::onCameraIdle)
        map.setOnCameraMoveStartedListener(::onCameraMoveStarted)

        // For example, on the first open with no saved target and an initial location of 52.37,
        // 4.89, the camera moves there at the stored zoom. That point is also saved, so confirming
        // without moving the map uses it.
        val center = resolveMapCenter()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, viewModel.currentMapZoom))
        viewModel.currentMapLocation = center
    }

    /**
     * Invoked when the user taps the 'my location' button.
     */
    override fun onMyLocationButtonClick() {
        viewModel.trackMyLocationButtonClick()
        requestLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun confirmLocation() {
            // Uses the camera target saved on the last idle, or 0, 0 if none was saved. The host
            // activity must implement MapValidationHandler, otherwise the cast throws.
            val location = viewModel.currentMapLocation?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0)
            (activity as MapValidationHandler).completeCheckoutWithValidatedLocation(
                Location(location.latitude, location.longitude)
            )
        }

        // Returns before any listener, binding or map setup happens.
        if (viewModel.modelState != ModelState.READY) {
            // Something isn't initialised properly, handle this fatal error gracefully
            activity?.supportFragmentManager?.popBackStack()
            return
        }
        with(binding) {
            confirmLocationButton.setOnClickListener { confirmLocation() }
            myLocationButton.setOnClickListener { onMyLocationButtonClick() }
        }

        // Only tracks that the settings screen was opened.
        locationServiceErrors.onSettingsScreenOpenListener = { viewModel.trackSettingsOpened() }
        lifecycleScope.launch {
            // isServiceAvailable is nullable, and only true leads to a location fetch. False or
            // null passes the error reason to the binder.
            locationServiceErrors.observe(viewLifecycleOwner, requireActivity().activityResultRegistry).collect { (isServiceAvailable, errorReason) ->
                if (isServiceAvailable == true) {
                    if (errorReason == ErrorReason.NoPermission) {
                        // permission has been requested and granted
                        myLocationBinder.onLocationPermissionGranted()
                    }
                    // location services available - try to fetch the current location
                    requestLocation()
                } else {
                    // Not granted
                    myLocationBinder.onLocationError(errorReason)
                }
            }
        }
        // Restores the button's selected look from the view model after the fragment is recreated.
        setMyLocationButton(viewModel.myLocationEnabled)

        // The map loads asynchronously, and onMapReady is called later with the ready map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)
        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

    override fun setMapModeToggle(toState: ToggleViewEnabledState) {
        binding.mapModeToggle.setToggle(toState)
    }

    override fun setMapType(type: Int) {
        googleMap.mapType = type
        // Stored so that setupMapModeToggle restores the same mode the next time the map is ready.
        viewModel.mapMode = type
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocation(location: Location) {
        if (::googleMap.isInitialized) {
            val map = googleMap
            // Enable the 'my location' features
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = false
            // Marks the button as selected before moving. The animated move is not a gesture, so
            // onCameraMoveStarted ignores it, while onCameraIdle afterwards saves the new target.
            setMyLocationButton(true)

            val latLng = LatLng(location.latitude, location.longitude)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.currentMapZoom))
        }
    }

    override fun setMyLocationButton(isSelected: Boolean) {
        val asset = if (isSelected) R.drawable.ic_locate_selected else R.drawable.ic_locate_unselected
        binding.myLocationButton.setImageResource(asset)
        // Persisted so that onViewCreated can restore the state after recreation.
        viewModel.myLocationEnabled = isSelected
    }

    override fun setMyLocationLoading(isLoading: Boolean) {
        with(binding) {
            locationProgress.isVisible = isLoading
            // The progress indicator replaces the button while a fetch is running.
            myLocationButton.isGone = isLoading
        }
    }

    override fun setPinAsset(pin: Int) {
        binding.mapPin.setImageResource(pin)
    }

    override fun trackAcceptLocationPermission() = viewModel.trackAcceptLocationPermission()

    /**
     * Forwards the map-mode switch to the view model's tracking.
     */
    override fun trackOnSwitch(mode: MapMode) = viewModel.trackMapModeChanged(mode)

    override fun trackRejectLocationPermission() = viewModel.trackRejectLocationPermission()

    private fun hideBanner() {
        binding.mapBanner.isInvisible = true
    }

    private fun setupMapModeToggle() {
        mapModeBinder.bind(this, viewModel.mapMode)
        with(binding.mapModeToggle) {
            setToggleText(
                getString(com.renvalio.checkout.ui.R.string.map_mode_road),
                getString(com.renvalio.checkout.ui.R.string.map_mode_satellite)
            )
            setOnSwitchListener(object : OnSwitchListener {
                override fun onSwitch(toState: ToggleViewEnabledState) {
                    mapModeBinder.onSwitch(toState, this@MapValidationFragment)
                }
            })
        }
    }

    private fun showBanner() {
        binding.mapBanner.isVisible = true
    }

    /**
     * Saves the current camera position and zoom in the view model.
     */
    private fun saveCameraState() {
        // Persisted so that resolveMapCenter and confirmLocation pick up the last position the
        // camera settled on.
        if (!::googleMap.isInitialized) return
        googleMap.apply {
            viewModel.currentMapLocation = cameraPosition.target
            viewModel.currentMapZoom = cameraPosition.zoom
        }
    }

    /**
     * Shows the loading state, then fetches once. Errors go to locationServiceErrors first, and
     * only errors it does not handle fall back to onLocationUnavailable. A success counts as an
     * interaction, so the following camera idle also vibrates.
     */
    internal fun requestLocation() {
        lifecycleScope.launch {
            setMyLocationLoading(true)
            when (val result = locationService.getUserLocation()) {
                is Result.Error -> if (!locationServiceErrors.handleError(result.value)) {
                    // Generic error, not handled
                    myLocationBinder.onLocationUnavailable()
                }
                is Result.Success -> {
                    viewModel.mapInteractionCount++
                    myLocationBinder.onLocationChanged(result.value)
                }
            }
        }
    }

    /**
     * mapInteractionCount becomes nonzero after any gesture or successful location fetch, so
     * before then idle and cancel events give no feedback.
     */
    private fun vibrateIfInteracted() {
        // Haptic feedback once the user has interacted with the map
        if (viewModel.mapInteractionCount != 0) requireView().performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP
        )
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance() = MapValidationFragment()
    }
}
