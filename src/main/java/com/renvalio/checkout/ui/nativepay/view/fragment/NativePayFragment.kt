/*
 * Inflates its layout through view binding. In onViewCreated it builds its component as a child of
 * NativePayActivity's, using itself and the inflated layout, and injects its fields. The payment
 * provider becomes the wallet result listener only when it implements
 * GooglePayActivityResultListener, while login results go to the view. Activity results reach this
 * fragment from the activity, which finds it by TAG.
 */
package com.renvalio.checkout.ui.nativepay.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultListener
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.databinding.FragmentNativePayBinding
import com.renvalio.checkout.ui.nativepay.NativePayPresenter
import com.renvalio.checkout.ui.nativepay.NativePayView
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.checkout.ui.nativepay.di.DaggerNativePayFragmentComponent
import com.renvalio.checkout.ui.nativepay.view.NativePayActivity
import javax.inject.Inject

/**
 * The body of the native pay screen: the order summary, the voucher form and the pay button of the
 * chosen payment provider. The view, presenter and provider come from its component, built on the
 * inflated layout; the presenter loads the order's data on first creation.
 */
internal class NativePayFragment : Fragment() {

    @Inject
    lateinit var view: NativePayView

    @Inject
    lateinit var presenter: NativePayPresenter

    @Inject
    lateinit var googlePayActivityResultDelegate: GooglePayActivityResultDelegate

    @Inject
    lateinit var loginActivityResultDelegate: LoginActivityResultDelegate

    /**
     * Its type decides whether wallet results get a listener. A provider that is not a
     * GooglePayActivityResultListener leaves the delegate's listener unset here.
     */
    @Inject
    lateinit var paymentProvider: PaymentProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNativePayBinding.inflate(inflater, container, false).root

    /**
     * The cast requires NativePayActivity as host. The component is built only after the layout
     * exists, because the layout is one of its inputs.
     */
    override fun onViewCreated(layout: View, savedInstanceState: Bundle?) {
        super.onViewCreated(layout, savedInstanceState)
        DaggerNativePayFragmentComponent.builder()
            .activityComponent((requireActivity() as NativePayActivity).component)
            .fragment(this)
            .layout(layout)
            .build()
            .inject(this)
        (paymentProvider as? GooglePayActivityResultListener)?.let { googlePayActivityResultDelegate.listener = it }
        // Login results go to the view, while wallet results go to the provider set just above.
        loginActivityResultDelegate.listener = view
        // Passes true only when there is no saved state, which means first creation and not
        // recreation.
        presenter.onCreated(savedInstanceState == null)
    }

    @Deprecated("Results come through the activity, which started the wallet sheet and the login screen.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Every result code is offered to the wallet delegate, and only REQUEST_CODE_LOGIN reaches
        // the login delegate. Both delegates are injected in onViewCreated, so that must have run
        // first.
        googlePayActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LoginActivityResultDelegate.REQUEST_CODE_LOGIN) {
            loginActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * NativePayActivity adds the fragment under this tag and looks it up by the same tag to
         * forward results, so both sides depend on this value.
         */
        const val TAG = "NativePayFragment"

        fun newInstance() = NativePayFragment()
    }
}
