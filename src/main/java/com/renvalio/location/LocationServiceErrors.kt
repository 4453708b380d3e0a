/*
 * Turns location errors into recovery screens: a resolvable settings error opens the system
 * resolution dialog, and a missing permission either asks for it again or, when permanently
 * denied, shows a rationale that leads to the app settings screen. observe must run before
 * handleError or any settings action, because it sets the three lateinit launchers those paths
 * use. Each launcher's callback pushes a (success, reason) pair into one shared flow, which
 * observe returns to the caller.
 */
package com.renvalio.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.location.ui.searchbox.LocationBoomAction
import com.renvalio.location.ui.searchbox.LocationBoomCause
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LocationServiceErrors @Inject constructor(
    private val activity: Activity,
    private val appSettingsDispatcher: Dispatcher.AppSettings,
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val preferences: RenvaLioPreferences
) {

    private lateinit var activityResultLauncher: ActivityResultLauncher<String>
    private lateinit var settingsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var permissionsResultLauncher: ActivityResultLauncher<Intent>

    var onSettingsScreenOpenListener : (() -> Unit)? = null

    /**
     * Returns true once a request, dialog or rationale has been started, and false for any other
     * error type so the caller can handle it.
     */
    fun handleError(error: Throwable, anchorView: View? = null): Boolean {
        if (error is ResolvableApiException) {
            settingsResultLauncher.launch(IntentSenderRequest.Builder(
                error.resolution
            ).build())
        } else if (error is NoPermission) {
            // The flag is set by LocationServiceProd from preferences.locationPermissionDenied.
            if (error.permanentlyDenied) {
                showLocationRationale(anchorView)
            } else {
                activityResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            return false
        }
        return true
    }

    /**
     * With no anchor view a Boom dialog is shown, which needs the activity to be an
     * AppCompatActivity or the cast throws; with an anchor, an indefinite snackbar stays until its
     * action is used or it is dismissed.
     */
    private fun showLocationRationale(anchorView: View?) {
        if (anchorView == null) {
            Boom.with(activity)
                .emptyView(LocationBoomCause.LOCATION_RATIONALE)
                .addAction(LocationBoomAction.SETTINGS, ::openSettingsFromBoom)
                .showDialog((activity as AppCompatActivity).supportFragmentManager)
        } else {
            Snackbar
                .make(anchorView, R.string.snack_bar_enable_location_msg, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_enable_location_action, ::openSettingsFromSnackbar)
                .setActionTextColor(ContextCompat.getColor(activity, R.color.text_color_error))
                .show()
        }
    }

    /**
     * This and openSettingsFromSnackbar do the same work; only their parameter types differ, to
     * fit the Boom and Snackbar callbacks.
     */
    private fun openSettingsFromBoom(action: Action) {
        // The listener is told before the settings screen is launched.
        onSettingsScreenOpenListener?.invoke()
        permissionsResultLauncher.launch(appSettingsDispatcher.createAppSettingsScreenIntent(activity))
    }

    private fun openSettingsFromSnackbar(view: View) {
        onSettingsScreenOpenListener?.invoke()
        permissionsResultLauncher.launch(appSettingsDispatcher.createAppSettingsScreenIntent(activity))
    }

    /**
     * No replay and a buffer of one: emit suspends only while the buffer is full, and values
     * emitted with no collector are dropped.
     */
    private val permission = MutableSharedFlow<Pair<Boolean, ErrorReason>>(extraBufferCapacity = 1)

    private fun onPermissionResult(result: Boolean) {
        // Hands the value to the buffer without holding the calling thread.
        permission.tryEmit(result to ErrorReason.NoPermission)
        // The stored value is result when the system would show a rationale, and true otherwise;
        // for example, a denial with rationale available stores false, while a denial with no
        // rationale stores true.
        val permissionGranted: Boolean
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionGranted = result
        } else {
            permissionGranted = true
        }
        preferences.updateLocationPermissionDenied(permissionGranted)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Only RESULT_OK counts as success; a cancelled resolution dialog emits false with
        // GPSSettings.
        permission.tryEmit((result.resultCode == Activity.RESULT_OK) to ErrorReason.GPSSettings)
    }

    private fun onPermissionSettingsResult(result: ActivityResult) {
        // The settings screen's result code is not read; the permission is checked again after the
        // user returns.
        permission.tryEmit(androidLocationWrapper.isLocationPermissionGranted() to ErrorReason.NoPermission)
    }

    fun observe(owner: LifecycleOwner, registry: ActivityResultRegistry): Flow<Pair<Boolean, ErrorReason>> {
        // Each key must be unique within the registry, and registering with a LifecycleOwner that
        // is already STARTED throws.
        activityResultLauncher = registry.register("LocationServiceErrors.Permissions", owner, ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }
        settingsResultLauncher = registry.register("LocationServiceErrors.Settings", owner, ActivityResultContracts.StartIntentSenderForResult()) { onSettingsResult(it) }
        permissionsResultLauncher = registry.register("LocationServiceErrors.PermissionSettings", owner, ActivityResultContracts.StartActivityForResult()) { onPermissionSettingsResult(it) }
        return permission
    }
}
