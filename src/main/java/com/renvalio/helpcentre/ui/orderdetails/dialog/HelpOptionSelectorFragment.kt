/*
 * Shows a bottom sheet with three help options: call the platform, call the restaurant and open
 * the help centre. onAttach injects dependencies and takes the target fragment as the listener.
 * onDetach swaps in a no-op listener. onCreateView inflates the layout, binds the option views and
 * registers this fragment as their click handler. onActivityCreated runs after that and sets each
 * view's visibility from the feature and the flag. onClick routes the tapped view to the listener
 * by id.
 */
package com.renvalio.helpcentre.ui.orderdetails.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.utilities.ui.goneUnless
import javax.inject.Inject

class HelpOptionSelectorFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Callbacks the hosting target fragment receives for each option; only the platform option
     * carries a value, the customer service phone number.
     */
    interface OnHelpOptionListener {
        fun onCallPlatformClick(customerServicePhoneNumber: String)
        fun onCallRestaurantClick()
        fun onGoToHelpCentreClick()

        companion object {
            // Installed on detach so a click arriving afterwards goes nowhere instead of reaching
            // a detached host.
            val NO_OP: OnHelpOptionListener = object : OnHelpOptionListener {
                override fun onCallPlatformClick(customerServicePhoneNumber: String) {
                    // Do nothing
                }

                override fun onCallRestaurantClick() {
                    // Do nothing
                }

                override fun onGoToHelpCentreClick() {
                    // Do nothing
                }
            }
        }
    }

    @Inject
    lateinit var callRestaurantFeature: CallRestaurantButtonOrderDetailsFeature

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    /**
     * Stays null until injectDependencies or setDiComponent runs; a component set before attach is
     * used instead of the shared one.
     */
    private var helpCentreComponent: HelpCentreComponent? = null

    private lateinit var listener: OnHelpOptionListener

    private lateinit var callBrandButton: View
    private lateinit var callRestaurantButton: View
    private lateinit var callRestaurantDivider: View
    private lateinit var openHelpCentreButton: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
        // The target fragment must be set and implement OnHelpOptionListener, otherwise this cast
        // throws during attach.
        listener = targetFragment as OnHelpOptionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = OnHelpOptionListener.NO_OP
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the bottom sheet container's background to the transparent colour; the `!!`
        // requires the dialog and its window to exist by now.
        dialog?.window!!
                .findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.color.transparent)

        // The restaurant button is visible only when callRestaurantFeature reports not enabled.
        callRestaurantButton.goneUnless(callRestaurantFeature.isFeatureEnabled().not())
        val showCallBrandButton = featureFlagManager.isFlagEnabled(Flag.CALL_BRAND_BUTTON_ORDER_DETAILS_VISIBLE)
        callBrandButton.goneUnless(showCallBrandButton)
        // The divider is hidden only when the restaurant feature is enabled and the brand flag is
        // on; feature enabled with flag off, or feature disabled, keeps it visible.
        val showCallRestaurantDivider = callRestaurantFeature.isFeatureEnabled().not() || showCallBrandButton.not()
        callRestaurantDivider.goneUnless(showCallRestaurantDivider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_help_option_selector, container, false)

        // These lateinit views must be bound here before onActivityCreated reads them.
        callBrandButton = view.findViewById(R.id.bt_call_platform)
        callBrandButton.setOnClickListener(this)

        callRestaurantButton = view.findViewById(R.id.bt_call_restaurant)
        callRestaurantButton.setOnClickListener(this)

        callRestaurantDivider = view.findViewById(R.id.divider_call_restaurant)

        openHelpCentreButton = view.findViewById(R.id.bt_open_helpcentre)
        openHelpCentreButton.setOnClickListener(this)

        return view
    }

    private fun injectDependencies() {
        // Reuses a cached or injected component; otherwise fetches the shared one and caches it
        // for later attaches.
        val component = helpCentreComponent
            ?: HelpCentreComponent.component().also { helpCentreComponent = it }
        component.inject(this)
    }

    @VisibleForTesting
    fun setDiComponent(component: HelpCentreComponent) {
        this.helpCentreComponent = component
    }

    /**
     * Ids other than the three buttons are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The phone number is read from configuration at click time, not cached when the sheet
            // opens.
            R.id.bt_call_platform -> listener.onCallPlatformClick(helpCentreConfiguration.customerServiceConfig.customerServicePhoneNumber)
            R.id.bt_call_restaurant -> listener.onCallRestaurantClick()
            R.id.bt_open_helpcentre -> listener.onGoToHelpCentreClick()
        }
    }
}
