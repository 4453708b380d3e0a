/*
 * Shows a recommended-update dialog meant for in-car use; it cannot be cancelled by back or by
 * touching outside. When the dialog reports "got it", the activity closes, sets
 * UpgradePromptState's dismissed flag, and reports the dismissal to RecommendedUpgradeTracker.
 * Dependencies are injected before super.onCreate so the tracker is ready before any result can
 * arrive. The dialog is found by tag before it is created, so recreation does not add a second
 * one.
 */
package com.renvalio.appsupport.version.ui

import android.os.Bundle
import appinjection.ApplicationComponent
import appinjection.injector
import appsupport.R
import appsupportinjection.AppSupportComponent
import appsupportinjection.DaggerAppSupportComponent
import com.privomex.ui.view.JetDialog
import javax.inject.Inject
import upgradetracking.RecommendedUpgradeTracker
import upgradeui.BaseUpgradeActivity
import versioncheck.UpgradePromptState

class VersionRecommendedUpgradeInCarActivity : BaseUpgradeActivity() {

    companion object {
        private const val DIALOG_TAG = "TAG_UPGRADE_DIALOG"
        private const val RESULT_KEY_GOT_IT = "got-it"
    }

    //region Injected
    @Inject
    lateinit var tracker: RecommendedUpgradeTracker
    //endregion

    private lateinit var appSupportComponent: AppSupportComponent

    /**
     * Closes the screen and marks the recommended upgrade prompt as dismissed
     */
    private fun dismissAndSuppress() {
        finish()
        // finish does not stop execution, so the dismissed flag is still set.
        UpgradePromptState.setDismissed(true)
    }

    //region Delegate methods
    internal fun injectDependencies() {
        // The component is created once and then reused on later calls.
        if (!::appSupportComponent.isInitialized)
            appSupportComponent =
                DaggerAppSupportComponent.builder()
                    .applicationComponent(application.injector as ApplicationComponent)
                    .activity(this)
                    .build()
        appSupportComponent.injectRecommendedUpgradeInCar(this)
    }
    //endregion

    //region Activity lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so tracker is set before the result listener can use it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade_in_car)
        showUpgradeDialog()
    }

    internal fun showUpgradeDialog() {
        // The listener is registered on every call so a restored dialog's result still reaches
        // this activity.
        supportFragmentManager.setFragmentResultListener(RESULT_KEY_GOT_IT, this) { _, _ ->
            dismissAndSuppress()
            // Tracking runs after dismissAndSuppress, so the dismissed flag is already set when
            // this is called.
            tracker.trackDismissed()
        }
        val upgradeDialogFragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG)
        // The fragment is found only after recreation, when the restored dialog is reused.
        if (upgradeDialogFragment == null) {
            JetDialog.newInstance(
                JetDialog.dialogArguments(
                    title = resources.getString(R.string.dialog_title_update),
                    subtitle = resources.getString(R.string.dialog_message_recommend_update)
                            + "<br/><b>"
                            + resources.getString(R.string.dialog_message_in_car_prompt)
                            + "</b>",
                    positiveButtonLabel = resources.getString(R.string.dialog_message_got_it),
                    requestKey = RESULT_KEY_GOT_IT,
                    cancelable = false,
                    cancelableOnTouchOutside = false
                )
            ).show(supportFragmentManager, DIALOG_TAG)
        }
    }
    //endregion
}
