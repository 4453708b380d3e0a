/*
 * Shows a prompt that lets the user share their current location or choose manual postcode entry,
 * then removes itself and reports the outcome. The Dagger component injects the service, error
 * handler and tracker in onAttach. Tapping the location button launches getUserLocation in
 * lifecycleScope. A success, or an error the handler does not take, ends in dismiss, which calls
 * dismissalCallback and then removes the fragment with animations. When the handler does take an
 * error, the flow collected in onViewCreated decides between another request and dismissal. Each
 * step is logged through the tracker.
 */
package com.renvalio.autogeolocate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvalio.autogeolocate.LocateMeDialogFragment.LocationStatus.HAS_LOCATION
import com.renvalio.autogeolocate.LocateMeDialogFragment.LocationStatus.NO_LOCATION
import com.renvalio.di.AppComponent
import com.renvalio.di.managedComponent
import com.renvalio.location.LocationService
import com.renvalio.location.LocationServiceErrors
import com.renvalio.location.NoPermission
import com.renvalio.location.R
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LocateMeDialogFragment : Fragment(R.layout.dialog_request_location_on_launch) {

    enum class LocationStatus {
        HAS_LOCATION, NO_LOCATION
    }

    /**
     * Set only on the first success, so the accept event is logged at most once per instance; it
     * is not saved across recreation.
     */
    private var hasAcceptedPermission : Boolean = false
    private val locationComponent: LocationComponent by managedComponent {
        DaggerLocationComponent.builder()
            .fragment(this)
            .activity(activity)
            .resources(resources)
            .appComponent(AppComponent.instance)
            .build()
    }

    @Inject
    internal lateinit var locationService: LocationService

    @Inject
    internal lateinit var locationServiceErrors: LocationServiceErrors

    @Inject
    internal lateinit var tracker: LocateMeDialogTracker

    /**
     * The default does nothing, so the owner must assign this to learn the result; it runs before
     * the removal transaction is started.
     */
    var dismissalCallback: (locationStatus: LocationStatus, location: Location?) -> Unit = { _, _ -> }

    private fun onLocationFound(location: Location) {
        tracker.trackLocationSuccess()
        // Reaching a location is taken as proof that permission was granted.
        if(!hasAcceptedPermission) {
            tracker.trackUserAcceptsLocationPermission()
            hasAcceptedPermission = true
        }
        dismiss(HAS_LOCATION, location)
    }

    private fun onLocationError(error: Throwable) {
        tracker.trackLocationError()
        if(error is NoPermission) {
            tracker.trackUserRejectsLocationPermission()
        }
        // Dismissal happens only when handleError returns false; on true the fragment stays open,
        // and the next step comes from the buttons or the collector in onViewCreated.
        if(!locationServiceErrors.handleError(error)) {
            dismiss(NO_LOCATION)
        }
    }

    private fun dismiss(locationStatus: LocationStatus, location: Location? = null) {
        dismissalCallback(locationStatus, location)
        // A result can arrive from a coroutine after state has been saved; commitAllowingStateLoss
        // avoids the exception a plain commit would throw then.
        with(parentFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.request_location_dialog_in, R.anim.request_location_dialog_out)
            remove(this@LocateMeDialogFragment)
            commitAllowingStateLoss()
        }
    }

    private fun requestLocation() {
        lifecycleScope.launch {
            when (val result = locationService.getUserLocation()) {
                is Result.Error -> onLocationError(result.value)
                is Result.Success -> onLocationFound(result.value)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so tracker and services are set by the time
        // onCreate logs the shown event.
        locationComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means recreation, for example after rotation, so the shown event is
        // logged only once.
        if (savedInstanceState == null) {
            tracker.trackDialogShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val useLocationProgress: View = view.findViewById(R.id.useLocationProgress)

        view.findViewById<Button>(R.id.usePostCodeButton).setOnClickListener {
            tracker.trackClickEnterLocationManually()
            dismiss(NO_LOCATION)
        }

        view.findViewById<Button>(R.id.useLocationButton).setOnClickListener {
            useLocationProgress.visibility = View.VISIBLE
            tracker.trackClickUseCurrentLocation()
            requestLocation()
        }

        lifecycleScope.launch {
            locationServiceErrors.observe(viewLifecycleOwner, requireActivity().activityResultRegistry).collect {
                // Only the first component is used: true retries the request, false dismisses with
                // no location.
                val (requestResult, _) = it
                if (requestResult) {
                    requestLocation()
                } else {
                    dismiss(NO_LOCATION)
                }
            }
        }
    }

    companion object {

        fun newInstance() = LocateMeDialogFragment()

    }

}
