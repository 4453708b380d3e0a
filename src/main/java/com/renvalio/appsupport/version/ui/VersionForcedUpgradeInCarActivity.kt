/*
 * Shows a forced-update dialog meant for in-car use. It cannot be dismissed by back or by touching
 * outside, and the activity finishes once the dialog reports its "got it" result. Because the
 * dialog is looked up by tag first, a recreated activity reuses the restored dialog and does not
 * stack a second one.
 */
package com.renvalio.appsupport.version.ui

import android.os.Bundle
import appsupport.R
import com.privomex.ui.view.JetDialog
import upgradeui.BaseUpgradeActivity

class VersionForcedUpgradeInCarActivity : BaseUpgradeActivity() {

    companion object {
        private const val DIALOG_TAG = "TAG_UPGRADE_DIALOG"
        private const val RESULT_KEY_GOT_IT = "got-it"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_upgrade_in_car)
        showUpgradeDialog()
    }

    internal fun showUpgradeDialog() {
        // The listener is registered on every call and bound to this activity's lifecycle, so
        // after recreation it reconnects to a dialog that the fragment manager restored.
        supportFragmentManager.setFragmentResultListener(RESULT_KEY_GOT_IT, this) { _, _ ->
            finish()
        }
        val upgradeDialogFragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG)
        // A dialog already exists only after recreation; showing it only when it is absent keeps
        // it to one.
        if (upgradeDialogFragment == null) {
            // The subtitle joins the forced-update message and the in-car prompt, wrapping the
            // prompt in bold tags.
            JetDialog.newInstance(
                JetDialog.dialogArguments(
                    title = resources.getString(R.string.dialog_title_update),
                    subtitle = resources.getString(R.string.dialog_message_forced_update)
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
}
