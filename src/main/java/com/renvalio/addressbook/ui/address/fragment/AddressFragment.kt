/*
 * Shows the address screen, passes user actions to AddressFragmentViewModel and turns its result
 * events into the hosting activity's result. onAttach injects dependencies from the hosting
 * AddressActivity's component. onViewCreated then restores the prePopulate flag, registers back
 * handling, builds an AddressViewBinder and observes four view model streams. Result events finish
 * the activity with RESULT_OK and an intent describing an add, update or delete, while back and
 * home finish it with RESULT_CANCELED. Deletion goes through a confirmation dialog: the address is
 * put in the dialog arguments under BUNDLE_ADDRESS and read back from the payload given to
 * onDialogPrimaryButtonClick.
 */
package com.renvalio.addressbook.ui.address.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.renvalio.addressbook.ui.BaseFragment
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.AddressResultEvent
import com.renvalio.addressbook.ui.address.AddressScreenConfiguration
import com.renvalio.addressbook.ui.address.DisplayAddress
import com.renvalio.addressbook.ui.address.ErrorEvent
import com.renvalio.addressbook.ui.address.HintProvider
import com.renvalio.addressbook.ui.address.UserInputValidator
import com.renvalio.addressbook.ui.address.ViewsConfiguration
import com.renvalio.addressbook.ui.address.activity.AddressActivity
import com.renvalio.addressbook.ui.address.tracking.AddressTrackingEvent
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.logging.logDebug
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject

/**
 * Delegating the function type () -> String makes the fragment callable as a function that always
 * returns "AddressFragment".
 */
class AddressFragment : BaseFragment(), RenvaLioDialogCallback,
    () -> String by { "AddressFragment" } {

    // These lateinit fields are set by injectDependencies, so reading any of them before onAttach
    // throws UninitializedPropertyAccessException.
    @Inject internal lateinit var addressScreenConfiguration: AddressScreenConfiguration
    @Inject internal lateinit var hintProvider: HintProvider
    @Inject internal lateinit var userInputValidator: UserInputValidator
    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    @Inject internal lateinit var viewsConfiguration: ViewsConfiguration

    // The view model is created lazily on first access, which happens in onViewCreated after
    // injection has set viewModelFactory.
    private val viewModel: AddressFragmentViewModel by viewModels { viewModelFactory }

    // This flag is handed to AddressViewBinder when the binder is built and is saved in
    // onSaveInstanceState, so it survives recreation; it starts false and is set to true by
    // stopPrePopulatingAddressFields.
    private var prePopulate = false

    // The binder is assigned in onViewCreated before any observer is registered, so the handlers
    // that use it always find it set.
    private lateinit var viewBinder: AddressViewBinder

    // It is an inner class so its callbacks can reach viewModel, prePopulate and the fragment's
    // private methods.
    inner class ViewListener : AddressViewBinder.Callback {

        override fun deleteAddressClicked(consumerAddress: ConsumerAddress) {
            // requireFragmentManager throws if the fragment is not attached.
            showDeleteDialog(requireFragmentManager(), consumerAddress)
        }

        override fun saveAddress(displayAddress: DisplayAddress) {
            viewModel.proceedToSaveAddress(displayAddress)
        }

        override fun stopPrePopulatingAddressFields() {
            prePopulate = true
        }

        override fun homeButtonClicked() {
            cancel()
        }

        override fun track(trackingEvent: AddressTrackingEvent) {
            viewModel.track(trackingEvent)
        }
    }

    // The cast throws ClassCastException if the fragment is hosted by any activity other than
    // AddressActivity.
    override fun injectDependencies(context: Context) {
        (context as AddressActivity).addressComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set when base
        // class code runs.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.global_fragment_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is restored before the binder is constructed, so the binder receives the saved
        // value rather than the default.
        restoreState(savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again with the next view.
        registerBackCallback()

        viewBinder = AddressViewBinder(
            view,
            ViewListener(),
            viewsConfiguration,
            userInputValidator,
            hintProvider,
            addressScreenConfiguration,
            prePopulate
        )

        // Each observer uses viewLifecycleOwner, so it stops with the current view and a recreated
        // view registers fresh observers.
        viewModel.uiStateData.observe(viewLifecycleOwner) { uiState ->
            viewBinder.handleUiState(uiState)
        }

        viewModel.geoCodeErrorStateData.observe(viewLifecycleOwner) { state ->
            viewBinder.handleGeocodeErrorState(state)
        }

        viewModel.addressResultEventData.observe(viewLifecycleOwner, ::handleResultEvent)

        viewModel.errorEventData.observe(viewLifecycleOwner, ::handleErrorEvent)
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            TAG_DELETE_DIALOG -> {
                // A null payload throws at !!, and a payload without the address throws
                // IllegalArgumentException.
                val addressToDelete = payload!!.getParcelable<ConsumerAddress>(BUNDLE_ADDRESS)
                    ?: throw IllegalArgumentException("We should be getting back a payload with the address to be deleted")
                viewModel.deleteAddress(addressToDelete)
            }
            else -> logDebug { "Add more tags here if you need more dialogs for this screen." }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written to outState before calling super.
        outState.putBoolean(STATE_PREPOPULATE, prePopulate)

        super.onSaveInstanceState(outState)
    }

    private fun cancel() {
        viewModel.track(AddressTrackingEvent.Cancel)
        // setResult is called before finish so the cancelled result is returned to the caller.
        requireActivity().setResult(AppCompatActivity.RESULT_CANCELED)
        requireActivity().finish()
    }

    private fun finishWithResult(result: AddressResultEvent) {

        val intent = Intent()
        // Update and add both send the address and an action. Delete sends only the action. Any
        // other result type leaves the intent without extras but still returns RESULT_OK.
        when {
            result is AddressResultEvent.OnResultUpdate -> {
                intent.putExtra(
                    "com.renvalio.app.IntentCreator.EXTRA_ADDRESS",
                    result.address
                )
                intent.putExtra(
                    "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION",
                    Dispatcher.AddressBook.Args.AddressAction.UPDATE
                )
            }
            result is AddressResultEvent.OnResultAdd -> {
                intent.putExtra(
                    "com.renvalio.app.IntentCreator.EXTRA_ADDRESS",
                    result.address
                )
                intent.putExtra(
                    "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION",
                    Dispatcher.AddressBook.Args.AddressAction.ADD
                )
            }
            result is AddressResultEvent.OnResultDelete -> intent.putExtra(
                "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION",
                Dispatcher.AddressBook.Args.AddressAction.DELETE
            )
        }

        requireActivity().setResult(AppCompatActivity.RESULT_OK, intent.exhaustive)
        requireActivity().finish()
    }

    private fun handleResultEvent(resultEvent: SingleLiveEvent<out AddressResultEvent>) {
        // Only content returned by getContentIfNotHandled triggers the success message and
        // finishing; a null return does nothing.
        resultEvent.getContentIfNotHandled()?.let {
            viewBinder.showSuccess()
            finishWithResult(it)
        }
    }

    private fun handleErrorEvent(errorEvent: SingleLiveEvent<out ErrorEvent>) {
        errorEvent.getContentIfNotHandled()?.let { error -> viewBinder.showError(error) }
    }

    private fun registerBackCallback() {
        // Passing true to OnBackPressedCallback enables it at once, so every back press routes to
        // cancel.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancel()
                }
            }
        )
    }

    private fun showDeleteDialog(fragManager: FragmentManager, consumerAddress: ConsumerAddress) {
        // The tag lookup stops repeated delete clicks from stacking a second dialog while one is
        // showing.
        if (fragManager.findFragmentByTag(TAG_DELETE_DIALOG) == null) {
            val payload =
                RenvaLioDialog.createArguments(
                    getString(R.string.global_address_book_dialog_remove_address_title),
                    getString(R.string.global_address_book_dialog_remove_address_desc),
                    getString(R.string.global_address_book_dialog_remove_address_button_yes),
                    null,
                    getString(R.string.global_address_book_dialog_remove_address_button_no)
                )

            payload.putParcelable(
                BUNDLE_ADDRESS,
                consumerAddress
            )

            // setTargetFragment sets this fragment as the dialog's target, with request code 0.
            DeleteAddressDialog
                .newInstance(payload)
                .apply { setTargetFragment(this@AddressFragment, 0) }
                .show(
                    fragManager,
                    TAG_DELETE_DIALOG
                )
        } else {
            logDebug { "Dialog is already showing." }
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // On first creation the bundle is null, so prePopulate keeps its default of false.
        savedInstanceState?.let {
            prePopulate = it.getBoolean(STATE_PREPOPULATE)
        }
    }

    private companion object {
        /**
         * The same tag is used both to show the delete dialog and to match it in
         * onDialogPrimaryButtonClick.
         */
        private const val TAG_DELETE_DIALOG = "TAG_DELETE_DIALOG"
        private const val STATE_PREPOPULATE = "STATE_PREPOPULATE"
        private const val BUNDLE_ADDRESS = "BUNDLE_ADDRESS"
    }
}
