/*
 * Shows the saved-address list and turns the view model's activity events into navigation: it
 * opens the address screen to add or edit, or it finishes the activity with a cancelled or OK
 * result. The fragment injects itself from the activity's component in onAttach, then binds the
 * view to the view model's UI state once the view exists. Back presses arrive through the view
 * model it shares with the activity and go on to this fragment's view model. A successful return
 * from the address screen reloads the list.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renvalio.addressbook.ui.BaseFragment
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivityViewModel
import com.renvalio.addressbook.ui.common.ActivityEvent
import com.renvalio.addressbook.ui.common.FragmentEvent
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.mapper.toDispatcherAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Marks the address screen launches, so onActivityResult reloads only for their results.
 */
private const val REQUEST_CODE_ADDRESS = 4001

/**
 * The list of the account's saved addresses: add one, edit or delete one (on the address screen),
 * or, when the caller asked for it, pick one and return it.
 */
class AddressBookFragment : BaseFragment(), AddressBookViewBinder.Callback {

    @Inject
    lateinit var addressBookDispatcher: Dispatcher.AddressBook

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AddressBookFragmentViewModel by viewModels { viewModelFactory }
    private val activityViewModel: AddressBookActivityViewModel by activityViewModels { viewModelFactory }

    /**
     * Assumes the host is AddressBookActivity; attaching to any other activity throws
     * ClassCastException.
     */
    override fun injectDependencies(context: Context) {
        (context as AddressBookActivity).addressBookComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injected first, so the lateinit factory is set before any view model delegate is read.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_addressbook, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the binder's Callback; each callback at the end of the class forwards
        // to the view model.
        val binder = AddressBookViewBinder(view, this)
        viewModel.uiStateData.observe(viewLifecycleOwner) { binder.handleUiState(it) }
        // Each event is taken through getContentIfNotHandled; a null content is skipped, so no
        // action runs.
        viewModel.activityEventData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(::onActivityEvent)
        }
        // The activity's back presses and refresh requests reach the fragment here, through the
        // view model both get from activityViewModels.
        activityViewModel.fragmentEventData.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                FragmentEvent.BackPressed -> viewModel.onBackPressed()
                FragmentEvent.RefreshAddresses -> viewModel.fetchAddresses()
                null -> Unit
            }
        }
    }

    /**
     * The add and edit cases start the address screen for a result under REQUEST_CODE_ADDRESS. The
     * cancel and OK cases set the activity's result and finish it.
     */
    private fun onActivityEvent(event: ActivityEvent) {
        val activity = requireActivity()
        when (event) {
            is ActivityEvent.OnNewAddress -> startActivityForResult(
                addressBookDispatcher.createAddressIntent(activity, null, event.requireGeocodeableAddress, false),
                REQUEST_CODE_ADDRESS
            )
            is ActivityEvent.OnEditAddress -> startActivityForResult(
                addressBookDispatcher.createAddressIntent(
                    activity, event.consumerAddress.toDispatcherAddress(), event.requireGeocodeableAddress, false
                ),
                REQUEST_CODE_ADDRESS
            )
            is ActivityEvent.Cancelled -> {
                // The extra carries whether no address was available to pick.
                activity.setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra("com.renvalio.app.IntentCreator.EXTRA_NO_SELECTABLE_ADDRESS", event.noSelectableAddressAvailable)
                )
                activity.finish()
            }
            is ActivityEvent.OnActivityResultOk -> {
                // Returns the event's address and the action taken as extras of the OK result.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS", event.address)
                        .putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION", event.action)
                )
                activity.finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An address added, changed or deleted on the address screen: the list is read again.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            viewModel.fetchAddresses()
        }
    }

    override fun addressSelected(consumerAddress: ConsumerAddress) = viewModel.addressSelected(consumerAddress)

    override fun newAddressPromptClicked() = viewModel.goToNewAddress()

    override fun refresh() = viewModel.fetchAddresses()

    override fun onEditAddress(consumerAddress: ConsumerAddress) = viewModel.onEditAddress(consumerAddress)
}
