/*
 * Inflates the checkout layout and, once the view exists, builds a Dagger component from the
 * activity, the inflated layout, itself and the host activity's component, then injects its
 * fields. After injection, the three activity-result delegates report to the view. The presenter
 * is configured with the view lifecycle, the view and the activity-scoped view model, and is told
 * whether to load from scratch. Resume, activity results, dialog events and the validated location
 * are then passed on to the injected objects, so each of those paths relies on onViewCreated
 * having run.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutPresenter
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView
import com.renvalio.checkout.ui.nativecheckout.configure
import com.renvalio.checkout.ui.nativecheckout.di.DaggerNativeCheckoutFragmentComponent
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModel
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory
import com.renvalio.location.api.model.domain.Location
import com.renvalio.logging.CrashLogger
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject

/**
 * The checkout form: contact details, address, time slot, notes, terms and the choice of payment.
 * Its view, presenter and the activity's view model do the work; this fragment builds them for its
 * layout, forwards activity results and dialog events to them, and starts the first load.
 */
class NativeCheckoutFragment : Fragment(), RenvaLioDialogCallback {

    /**
     * The login, wallet and address book delegates report to this view, and the presenter is
     * configured with it.
     */
    @Inject
    lateinit var view: NativeCheckoutView

    @Inject
    lateinit var dialogCallbackDelegate: RenvaLioDialogCallbackDelegate

    @Inject
    lateinit var loginActivityResultDelegate: LoginActivityResultDelegate

    @Inject
    lateinit var googlePayActivityResultDelegate: GooglePayActivityResultDelegate

    @Inject
    lateinit var addressBookResultDelegate: AddressBookActivityResultDelegate

    /**
     * Set up through configure and onCreated in onViewCreated, then driven by onResume and by the
     * validated location.
     */
    @Inject
    lateinit var presenter: NativeCheckoutPresenter

    /**
     * The viewModel delegate's factoryProducer reads this field, so the view model must not be
     * touched before inject has run.
     */
    @Inject
    lateinit var nativeCheckoutViewModelFactory: NativeCheckoutViewModelFactory

    @Inject
    lateinit var crashLogger: CrashLogger

    /** Shared with the activity and the map validation screen. */
    private val viewModel by viewModels<NativeCheckoutViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { nativeCheckoutViewModelFactory },
    )

    /**
     * Only inflates here, because the component needs the inflated layout as one of its inputs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_native_checkout, container, false)

    override fun onViewCreated(layout: View, savedInstanceState: Bundle?) {
        super.onViewCreated(layout, savedInstanceState)
        // The cast requires NativeCheckoutActivity as host, and any other host throws
        // ClassCastException. Each call builds a new component on the freshly inflated layout, so
        // a recreated view gets new injected objects.
        DaggerNativeCheckoutFragmentComponent.builder()
            .activity(requireActivity())
            .layout(layout)
            .fragment(this)
            .nativeCheckoutComponent((requireActivity() as NativeCheckoutActivity).component)
            .build()
            .inject(this)

        // The listeners are set after inject so the delegates point at this component's view, not
        // a previous one.
        loginActivityResultDelegate.listener = view
        googlePayActivityResultDelegate.listener = view
        addressBookResultDelegate.listener = view

        // This is the first access to viewModel, and it comes after inject, as its factoryProducer
        // needs. configure runs before onCreated.
        presenter.configure(viewLifecycleOwner.lifecycle, view, viewModel)
        // A restored screen keeps what the view model already holds; only a fresh one loads.
        presenter.onCreated(isFreshViewRequired = savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Injection happens in onViewCreated, and this check skips the call if it has not run yet.
        if (::presenter.isInitialized) presenter.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives before injection is dropped, not held back for later.
        if (!::view.isInitialized) return
        // REQUEST_CODE_LOGIN goes only to the login delegate. Any other code is offered to the
        // address book delegate first, then to the wallet delegate.
        when (requestCode) {
            LoginActivityResultDelegate.REQUEST_CODE_LOGIN ->
                loginActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
            else -> {
                addressBookResultDelegate.onActivityResult(requestCode, resultCode, data)
                googlePayActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /** The map validation screen confirmed where the order goes: the checkout carries on there. */
    fun completeCheckoutWithValidatedLocation(location: Location) {
        // Relies on the presenter having been injected, since this call has no isInitialized
        // check.
        presenter.finaliseCheckoutWithValidatedLocation(location)
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogPrimaryButtonClick(fragmentTag, payload)

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogDismissed(fragmentTag, payload)

    companion object {
        @JvmStatic
        fun newInstance() = NativeCheckoutFragment()
    }
}
