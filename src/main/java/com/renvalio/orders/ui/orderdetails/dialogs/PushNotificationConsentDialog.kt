/*
 * Builds a two-button alert whose two buttons and cancel each report to a listener stored only in
 * a field. The companion's show sets that field before the fragment is added, and skips adding
 * when a dialog with the same tag is already in the manager.
 */
package com.renvalio.orders.ui.orderdetails.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnConsentListener

/**
 * Asks the user whether to get order updates as push notifications. The answer goes to the
 * listener given to [show]; a dialog recreated by the system answers to nobody.
 */
class PushNotificationConsentDialog : DialogFragment() {

    /**
     * The listener is kept in neither arguments nor saved state, so a recreated instance falls
     * back to this NO_OP.
     */
    private var listener: OnConsentListener = OnConsentListener.NO_OP

    /**
     * AlertDialog dismisses itself after either button's callback runs, and the callbacks read the
     * field at click time.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.orders_push_consent_title)
            .setMessage(R.string.orders_push_consent_message)
            .setPositiveButton(R.string.orders_push_consent_positive) { _, _ -> listener.onPushNotificationConsentDialogClickPositive() }
            .setNegativeButton(R.string.orders_push_consent_negative) { _, _ -> listener.onPushNotificationConsentDialogClickNegative() }
            .create()

    /**
     * Runs on back press or an outside touch, not on the buttons, which dismiss rather than
     * cancel, so one showing never reports both a button and a cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onPushNotificationConsentDialogCancel()
    }

    companion object {
        /**
         * Used for both adding and looking up the fragment, so show's duplicate check depends on
         * this single value.
         */
        const val TAG = "PushNotificationConsentDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: OnConsentListener) {
            // If a dialog is already shown under TAG, this call does nothing and its listener is
            // dropped; the first caller's listener keeps receiving answers.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            // The listener is set before show, so it is in place by the time onCreateDialog builds
            // the buttons.
            PushNotificationConsentDialog().apply { this.listener = listener }.show(fragmentManager, TAG)
        }
    }
}
