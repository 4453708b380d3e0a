/*
 * Turns the address book screen's activity result into one call on listener. Results whose request
 * code is not REQUEST_CODE_ADDRESS_BOOK are ignored. With RESULT_OK, a DELETE action calls
 * onAddressDeleted, and anything else is read as a chosen address. Every other result code is
 * treated as a cancel.
 */
package com.renvalio.checkout.ui.activityresultdelegates

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.mapper.toConsumerAddress
import com.renvalio.dispatcher.Dispatcher.AddressBook.Args.AddressAction
import com.renvalio.dispatcher.Dispatcher.AddressBook.Args.Address as DispatcherAddress
import javax.inject.Inject

class AddressBookActivityResultDelegate @Inject constructor() {

    interface AddressBookActivityResultListener {

        fun onAddressBookCancelled(noSelectableAddress: Boolean)

        fun onAddressDeleted()

        fun onAddressSelected(address: ConsumerAddress)

        companion object {

            val NO_OP: AddressBookActivityResultListener = object : AddressBookActivityResultListener {
                override fun onAddressBookCancelled(noSelectableAddress: Boolean) = Unit

                override fun onAddressDeleted() = Unit

                override fun onAddressSelected(address: ConsumerAddress) = Unit
            }
        }
    }

    /**
     * The host assigns its own listener. Until then, the NO_OP default drops every result.
     */
    var listener = AddressBookActivityResultListener.NO_OP

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_ADDRESS_BOOK) return

        if (resultCode == RESULT_OK) {
            // The safe cast gives null when the extra is missing or has another type. A missing
            // action therefore falls through to the selection branch.
            val action = data?.getSerializableExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION") as? AddressAction
            if (action == AddressAction.DELETE) {
                listener.onAddressDeleted()
            } else {
                // The selection branch needs both data and the address extra. If either is null, a
                // NullPointerException is thrown.
                val address = data!!.getParcelableExtra<DispatcherAddress>("com.renvalio.app.IntentCreator.EXTRA_ADDRESS")!!
                listener.onAddressSelected(address.toConsumerAddress())
            }
            return
        }

        // Any result other than RESULT_OK counts as cancelled, not only RESULT_CANCELED. A missing
        // intent or extra reports false.
        val noSelectableAddress =
            data?.getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_NO_SELECTABLE_ADDRESS", false) ?: false
        listener.onAddressBookCancelled(noSelectableAddress)
    }

    companion object {
        /**
         * Launch the address book with this code (201). Results with any other code are skipped.
         */
        const val REQUEST_CODE_ADDRESS_BOOK = 201
    }
}
