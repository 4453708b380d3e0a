/*
 * Hosts the customer-details checkout form inside CustomerDetailsActivity. The activity-scoped
 * view model receives login, Google Pay and address-book activity results through three delegates.
 * The fragment collects two flows from that view model. Ui states are rendered by switching the
 * form container between progress, error and content and binding data through
 * CustomerDetailsBinder. Navigation events go to handleNavigationEvent together with the
 * dispatchers. Payment clicks go through only when the binder finds the form valid, and error
 * dialogs report their buttons back through this fragment's RenvaLioDialogCallback to
 * DisplayErrorHandler.
 */
package com.renvalio.checkout.ui.customerdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.view.errors.DisplayErrorDialogBuilder
import com.renvalio.checkout.ui.customerdetails.view.errors.DisplayErrorHandler
import com.renvalio.checkout.ui.customerdetails.view.events.CashCardPayment
import com.renvalio.checkout.ui.customerdetails.view.events.CustomerDetailsState
import com.renvalio.checkout.ui.customerdetails.view.events.GooglePayPayment
import com.renvalio.checkout.ui.customerdetails.view.events.GooglePayPaymentDataFetched
import com.renvalio.checkout.ui.customerdetails.view.events.LoadCustomerDetails
import com.renvalio.checkout.ui.customerdetails.view.events.PayPalPayment
import com.renvalio.checkout.ui.customerdetails.view.events.RetryCheckoutApiRequest
import com.renvalio.checkout.ui.customerdetails.view.events.SelectAddress
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModel
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModelFactory
import com.renvalio.checkout.ui.databinding.FragmentCustomerDetailsBinding
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.utilities.viewmodel.assistedActivityViewModels
import com.renvalio.widget.RenvaLioDialogCallback
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The customer-details checkout form. The view model holds the form and talks to the backend;
 * this fragment binds its states to the layout through [CustomerDetailsBinder], shows its errors
 * through [DisplayErrorHandler] and follows its navigation events.
 */
class CustomerDetailsFragment : Fragment(), RenvaLioDialogCallback {

    /**
     * Supplies the view model through assistedActivityViewModels.
     */
    @Inject
    lateinit var customerDetailsViewModelFactory: CustomerDetailsViewModelFactory

    @Inject
    lateinit var loginActivityResultDelegate: LoginActivityResultDelegate

    @Inject
    lateinit var googlePayActivityResultDelegate: GooglePayActivityResultDelegate

    @Inject
    lateinit var addressBookActivityResultDelegate: AddressBookActivityResultDelegate

    @Inject
    lateinit var displayCustomerDetailsMapper: DisplayCustomerDetailsMapper

    /**
     * This and the next four dispatchers are only passed on to handleNavigationEvent.
     */
    @Inject
    lateinit var accountDispatcher: Dispatcher.Account

    @Inject
    lateinit var addressBookDispatcher: Dispatcher.AddressBook

    @Inject
    lateinit var checkoutDispatcher: Dispatcher.Checkout

    @Inject
    lateinit var menuDispatcher: Dispatcher.Menu

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    @Inject
    lateinit var customerDetailsEventLogger: CustomerDetailsEventLogger

    @Inject
    lateinit var checkoutLogger: CheckoutLogger

    @Inject
    lateinit var countryCode: CountryCode

    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is the one the
     * three result delegates report to.
     */
    private val viewModel: CustomerDetailsViewModel by assistedActivityViewModels { customerDetailsViewModelFactory }

    /**
     * This field and the next two are set in onCreateView and onViewCreated, so render,
     * onActivityResult and the dialog callbacks must not run before onViewCreated.
     */
    private lateinit var binding: FragmentCustomerDetailsBinding
    private lateinit var binder: CustomerDetailsBinder
    private lateinit var displayErrorHandler: DisplayErrorHandler

    override fun onAttach(context: Context) {
        // Injection comes after super.onAttach, and the host must be a CustomerDetailsActivity for
        // the component to be reached.
        super.onAttach(context)
        (requireActivity() as CustomerDetailsActivity).customerDetailsComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegates get the view model as listener again on each view creation.
        loginActivityResultDelegate.listener = viewModel
        googlePayActivityResultDelegate.listener = viewModel
        addressBookActivityResultDelegate.listener = viewModel

        // Dialogs go on the parent fragment manager and report their buttons to this fragment,
        // which hands them back to the handler.
        displayErrorHandler = DisplayErrorHandler(
            resources,
            DisplayErrorDialogBuilder(parentFragmentManager, this),
            viewModel,
            customerDetailsEventLogger,
            checkoutLogger,
            countryCode
        )
        // Retry and address clicks go straight to the view model, while the three payment clicks
        // first pass ifFormValid.
        binder = CustomerDetailsBinder(
            binding = binding,
            customerDetailsEventLogger = customerDetailsEventLogger,
            displayCheckoutMapper = displayCustomerDetailsMapper,
            displayErrorHandler = displayErrorHandler,
            checkoutLogger = checkoutLogger,
            customerDetailsViewModel = viewModel,
            clickListenerRetry = { viewModel.sendUiEvent(RetryCheckoutApiRequest) },
            clickListenerAddress = { viewModel.sendUiEvent(SelectAddress()) },
            clickListenerPayPalPayment = { ifFormValid { viewModel.sendUiEvent(PayPalPayment) } },
            clickListenerGooglePayPayment = { ifFormValid { viewModel.sendUiEvent(GooglePayPayment(requireActivity())) } },
            clickListenerCashCardPayment = { ifFormValid { viewModel.sendUiEvent(CashCardPayment) } },
        )

        // The scope belongs to the view, so collection ends with the view. repeatOnLifecycle stops
        // it below STARTED and starts it again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own launch, because collect suspends and a single coroutine
                // would never reach the second flow.
                launch { viewModel.customerDetailUiState.collect(::render) }
                launch {
                    viewModel.navigationState.collect {
                        handleNavigationEvent(
                            it,
                            requireActivity() as CustomerDetailsActivity,
                            viewModel,
                            accountDispatcher,
                            addressBookDispatcher,
                            checkoutDispatcher,
                            menuDispatcher,
                            serpDispatcher
                        )
                    }
                }
            }
        }
        // The first load is sent only without saved state; after recreation the activity-scoped
        // view model keeps what it had.
        if (savedInstanceState == null) viewModel.sendUiEvent(LoadCustomerDetails)
    }

    private fun ifFormValid(block: () -> Unit) {
        // When the form is invalid the click is dropped here and no payment event is sent.
        if (binder.isCustomerDetailFormValid()) block()
    }

    /**
     * Switches the container to one of three children, and binds data for the states that carry
     * it. Payment data from Google Pay is sent back to the view model as a
     * GooglePayPaymentDataFetched event. ShowCustomerDetails and PaymentDataCancelled show the
     * content without binding anything again. AddressSelected binds only the address and leaves
     * the active child as it was.
     */
    private fun render(state: CustomerDetailsState) {
        val container = binding.customerDetailsFormContainer
        when (state) {
            is CustomerDetailsState.Loading -> container.setActiveView(R.id.customer_details_form_container_progress)
            is CustomerDetailsState.Retry -> container.setActiveView(R.id.customer_details_form_container_error)
            is CustomerDetailsState.ShowCustomerDetails,
            is CustomerDetailsState.PaymentDataCancelled -> container.setActiveView(R.id.customer_details_form_container_content)
            is CustomerDetailsState.CustomerDetailFetched -> {
                binder.bind(state.displayCustomerDetails)
                container.setActiveView(R.id.customer_details_form_container_content)
            }
            is CustomerDetailsState.BindCustomerDetails -> {
                binder.bind(state.displayCustomerDetails)
                container.setActiveView(R.id.customer_details_form_container_content)
            }
            is CustomerDetailsState.AddressSelected -> binder.bindAddress(state.addressConsumer)
            is CustomerDetailsState.PaymentDataFetched ->
                viewModel.sendUiEvent(GooglePayPaymentDataFetched(state.paymentData))
            is CustomerDetailsState.PaymentDataError -> displayErrorHandler.handleGooglePaymentError(state.error)
            is CustomerDetailsState.Error -> {
                // The content is shown before the handler runs, so the errors it places on the
                // form are visible.
                container.setActiveView(R.id.customer_details_form_container_content)
                displayErrorHandler.handleCustomerDetailsError(
                    viewModel,
                    binding,
                    state.displayCustomerDetailsErrors,
                    state.basketId,
                    state.customerDetailsUiEvent
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // The login request code goes only to the login delegate. Any other code is given to the
        // address-book delegate and then to the Google Pay delegate.
        when (requestCode) {
            LoginActivityResultDelegate.REQUEST_CODE_LOGIN ->
                loginActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
            else -> {
                addressBookActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
                googlePayActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * All three dialog callbacks are forwarded unchanged to DisplayErrorHandler, which was built
     * with this fragment as the dialogs' callback.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        displayErrorHandler.onDialogPrimaryButtonClick(fragmentTag, payload)

    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        displayErrorHandler.onDialogSecondaryButtonClick(fragmentTag, payload)

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) =
        displayErrorHandler.onDialogDismissed(fragmentTag, payload)

    companion object {
        // Takes no arguments; the data comes from the activity-scoped view model.
        @JvmStatic
        fun newInstance() = CustomerDetailsFragment()
    }
}
