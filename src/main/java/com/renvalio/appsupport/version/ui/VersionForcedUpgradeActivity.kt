/*
 * Shows a screen that pushes the user to update the app. One button starts an in-app update
 * through UpdateManager, and the other hands off to UpdateManager.goToWebsite; each click is also
 * reported to ForceUpgradeTracker. onCreate runs in a fixed order: injection, layout, button
 * wiring, then a display event. Every resume asks UpdateManager to pick up a stalled update.
 * onActivityResult only logs how the in-app update request ended.
 */
package com.renvalio.appsupport.version.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.ActivityResult
import com.renvalio.appsupport.R
import com.renvalio.appsupport.version.analytics.ForceUpgradeTracker
import com.renvalio.appsupport.version.di.AppSupportComponent
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.appsupport.version.update.UpdateManager
import com.renvalio.di.AppComponent
import com.renvalio.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class VersionForcedUpgradeActivity : UpgradeActivity() {

    //region Injected
    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    internal lateinit var tracker: ForceUpgradeTracker
    //endregion

    private lateinit var appSupportComponent: AppSupportComponent

    //region Views
    private lateinit var imageLogo: ImageView
    private lateinit var buttonGoToWebSite: Button
    private lateinit var buttonUpdate: Button

    //endregion

    //region Delegate methods
    override fun injectDependencies() {
        // The component is built once and reused, so calling injectDependencies again does not
        // create a second graph.
        if (!::appSupportComponent.isInitialized)
            appSupportComponent =
                DaggerAppSupportComponent.builder()
                    .appComponent(AppComponent.instance)
                    .activity(this)
                    .build()
        // Injection runs on every call, even when the component already existed, so the fields are
        // refreshed each time.
        appSupportComponent.inject(this)
    }

    override fun setupUi() {
        imageLogo = findViewById(R.id.toolbar_logo)
        buttonGoToWebSite = findViewById(R.id.button_left)
        buttonUpdate = findViewById(R.id.button_upgrade)

        // startUpdateProcess only launches a coroutine and returns, so the click is tracked right
        // away, not after the update finishes.
        buttonUpdate.setOnClickListener {
            startUpdateProcess()
            tracker.trackClickUpdate()
        }
        buttonGoToWebSite.setOnClickListener {
            updateManager.goToWebsite(this)
            tracker.trackClickGoToWeb()
        }
    }

    override fun startUpdateProcess() {
        // Tied to lifecycleScope, so the update call is cancelled if the activity is destroyed
        // while it suspends.
        lifecycleScope.launch {
            updateManager.startUpdateProcess(this@VersionForcedUpgradeActivity)
        }
    }
    //endregion

    //region Activity lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are logged only after the base class has handled them.
        checkInAppUpdateResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before setupUi
        // reads tracker.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade)
        setupUi()
        // The bundle is null only on a first creation, so recreation after a rotation does not
        // count a second display.
        if (savedInstanceState == null) {
            tracker.trackDisplayed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the update flow, so an update left half
        // done is continued.
        continueUpdateIfStalled()
    }

    override fun checkInAppUpdateResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and result codes outside these three, are ignored.
        when (requestCode) {
            UpdateManager.IN_APP_UPDATE_REQUEST_CODE -> when (resultCode) {
                RESULT_OK -> Logger.d(
                    TAG,
                    "RESULT_OK, will probably never see this with immediate updates"
                )
                RESULT_CANCELED -> Logger.d(
                    TAG,
                    "RESULT_CANCELED"
                )
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Logger.d(
                    TAG,
                    "RESULT_IN_APP_UPDATE_FAILED."
                )
            }
        }
    }

    override fun continueUpdateIfStalled() {
        lifecycleScope.launch {
            updateManager.continueUpdateIfStalled(this@VersionForcedUpgradeActivity)
        }
    }
    //endregion

    private companion object {
        /**
         * Log tag used by checkInAppUpdateResult.
         */
        const val TAG = "VersionForcedUpgradeActivity"
    }
}
