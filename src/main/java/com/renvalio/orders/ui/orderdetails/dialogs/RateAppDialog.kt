package com.renvalio.orders.ui.orderdetails.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnRateAppListener

/**
 * Asks a user whose order went well to rate the app in the store. The answer goes to the listener
 * given to [show]; a dialog recreated by the system answers to nobody.
 */
class RateAppDialog : DialogFragment() {

    private var listener: OnRateAppListener = OnRateAppListener.NO_OP

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.orders_rate_app_title)
            .setMessage(R.string.orders_rate_app_message)
            .setPositiveButton(R.string.orders_rate_app_positive) { _, _ -> listener.onRateAppDialogClickPositive() }
            .setNegativeButton(R.string.orders_rate_app_negative) { _, _ -> listener.onRateAppDialogClickNegative() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onRateAppDialogCancel()
    }

    companion object {
        const val TAG = "RateAppDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: OnRateAppListener) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            RateAppDialog().apply { this.listener = listener }.show(fragmentManager, TAG)
        }
    }
}
