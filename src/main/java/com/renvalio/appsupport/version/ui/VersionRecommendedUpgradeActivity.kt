/*
 * Shows an optional update prompt. Update starts an in-app update through UpdateManager, while
 * Cancel or back closes the screen and sets a session flag marking the prompt as dismissed. Clicks
 * and the first display are reported to RecommendedUpdateTracker. Each onCreate also records a
 * recommended-version check time through BuildDateVersionCheckDelegate. On resume, a stalled
 * update is continued, and update results are only logged.
 */
package com.renvalio.appsupport.version.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.ActivityResult
import com.renvalio.appsupport.R
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.SessionState
import com.renvalio.appsupport.version.analytics.RecommendedUpdateTracker
import com.renvalio.appsupport.version.di.AppSupportComponent
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.appsupport.version.update.UpdateManager
import com.renvalio.di.AppComponent
import com.renvalio.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class VersionRecommendedUpgradeActivity : UpgradeActivity() {

    //region Injected
    @Inject
    lateinit var buildDateVersionDelegate: BuildDateVersionCheckDelegate

    @Inject
    lateinit var upgradeNavigator: UpgradeActionNavigator

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    internal lateinit var tracker: RecommendedUpdateTracker
    //endregion

    private lateinit var appSupportComponent: AppSupportComponent

    //region Views
    private lateinit var imageLogo: ImageView
    private lateinit var buttonCancel: Button
    private lateinit var buttonUpdate: Button
    private lateinit var cardTitle: TextView
    private lateinit var cardDescription: TextView
    //endregion

    /**
     * Closes the screen and marks the recommended upgrade prompt as dismissed
     */
    private fun dismissAndSuppress() {
        // finish only schedules the close, so the next line still runs and sets the flag.
        finish()
        // Session-wide flag shared through SessionState.
        SessionState.userDismissedRecommendedUpdateDialog = true
    }

    //region Delegate methods
    override fun injectDependencies() {
        // Built only once, so repeated injection reuses the same component.
        if (!::appSupportComponent.isInitialized)
            appSupportComponent =
                DaggerAppSupportComponent.builder()
                    .appComponent(AppComponent.instance)
                    .activity(this)
                    .build()
        appSupportComponent.inject(this)
    }

    override fun setupUi() {
        imageLogo = findViewById(R.id.toolbar_logo)
        cardTitle = findViewById(R.id.card_info_title)
        // The card texts are set in code because the layout is shared with the forced-upgrade
        // screen.
        cardTitle.setText(R.string.dialog_title_update)
        cardDescription = findViewById(R.id.card_info_description)
        cardDescription.setText(R.string.dialog_message_recommend_update)
        buttonCancel = findViewById(R.id.button_left)
        buttonUpdate = findViewById(R.id.button_upgrade)

        // The update is launched asynchronously and the click is tracked immediately after.
        buttonUpdate.setOnClickListener {
            startUpdateProcess()
            tracker.trackClickUpdate()
        }
        // The left button is relabelled here because the shared layout uses it for a different
        // action.
        buttonCancel.setText(R.string.dialog_negative_button_update)
        buttonCancel.setOnClickListener {
            // Dismisses first, then tracks the cancel; back goes through the same dismiss path but
            // skips this tracking.
            dismissAndSuppress()
            tracker.trackClickCancel()
        }
    }

    override fun startUpdateProcess() {
        lifecycleScope.launch {
            updateManager.startUpdateProcess(this@VersionRecommendedUpgradeActivity)
        }
    }
    //endregion

    //region Activity lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkInAppUpdateResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so back always goes through dismissAndSuppress and suppresses the
        // prompt. Unlike the cancel button, it does not call trackClickCancel.
        dismissAndSuppress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so tracker is set before setupUi uses it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade)
        setupUi()
        // A null bundle means a first creation, so the display is tracked once and not again after
        // recreation.
        if (savedInstanceState == null) {
            tracker.trackDisplayed()
        }
        // Called on every onCreate, including recreations, so the check time is refreshed each
        // time the screen is rebuilt.
        buildDateVersionDelegate.updateRecommendedVersionCheckTime()
    }

    override fun onResume() {
        super.onResume()
        // Continues an update that stalled while the app was in the background.
        continueUpdateIfStalled()
    }

    override fun checkInAppUpdateResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the in-app update request code is handled, and only three result codes are logged.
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
                    "RESULT_IN_APP_UPDATE_FAILED"
                )
            }
        }
    }

    override fun continueUpdateIfStalled() {
        // Cancelled with the activity through lifecycleScope.
        lifecycleScope.launch {
            updateManager.continueUpdateIfStalled(this@VersionRecommendedUpgradeActivity)
        }
    }
    //endregion

    private companion object {
        /**
         * Log tag used by checkInAppUpdateResult.
         */
        const val TAG = "VersionRecommendedUpgradeActivity"
    }
}
