/*
 * Shows the collapsible "can we help" panel on the order details screen, or opens the help centre
 * when personalised help is off. Dependencies are injected in onAttach and views are found in
 * onCreateView. onActivityCreated then creates the binder and the view model and observes the
 * customisation LiveData, whose results the binder turns back into calls on this fragment's
 * PersonalisedHelpButtonsView methods. A title or chevron click expands or collapses the buttons
 * and the driver-reassign panel and reloads the customisation, while onResume collapses them
 * again. Panel heights and flow results are reported to the host through
 * personalisedHelpEventListener.
 */
package com.renvalio.helpcentre.ui.orderdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.experiment.fullstack.OrdersChapiHelpFeature
import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.utilities.ui.toggleVisibility
import javax.inject.Inject

class OrderDetailsPersonalisedHelpFragment :
    Fragment(),
    PersonalisedHelpButtonsView,
    AuthenticationListener,
    View.OnClickListener {

    @Inject
    lateinit var accountDispatcher: AccountDispatcher

    @Inject
    lateinit var actionListenerHandler: ActionListenerHandler

    @Inject
    lateinit var analytics: HelpCentreAnalytics

    @Inject
    lateinit var consumerHelpApiService: ConsumerHelpApiService

    /**
     * Read from the arguments in onCreate and copied into the view model in onActivityCreated,
     * which sends it with each customisation request.
     */
    var isOrderConfirmation = false

    @Inject
    lateinit var deferredActionHandler: DeferredActionHandler

    @Inject
    lateinit var driverReassignTracker: DriverReassignTracker

    /**
     * Set through updateDriverReassign; the reassign panel shows only when both this and
     * orderDriverReassignEnabled are true.
     */
    var orderHasDriverReassigned = false

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var ordersChapiHelpFeature: OrdersChapiHelpFeature

    private lateinit var binder: OrderDetailsPersonalisedHelpBinder

    private lateinit var buttonContainer: LinearLayout

    private lateinit var canWeHelpTitleView: View

    private lateinit var driverReassignContainer: ConstraintLayout

    private lateinit var expandableIcon: ImageView

    private lateinit var helpCentreComponent: HelpCentreComponent

    private var isOrderInflight = false

    private lateinit var orderWrapper: OrderWrapper

    private var orderDriverReassignEnabled = false

    private lateinit var progressView: View

    /**
     * Null until onActivityCreated, so the null-safe calls elsewhere do nothing before then.
     */
    private var viewModel: OrderDetailsPersonalisedHelpViewModel? = null

    /**
     * Set by the host; each notification is skipped while it is null.
     */
    var personalisedHelpEventListener: PersonalisedHelpEventListener? = null

    /**
     * A component already supplied through setDiComponent is kept rather than replaced, so tests
     * can provide their own graph before onAttach.
     */
    private fun injectDependencies() {
        if (!this::helpCentreComponent.isInitialized) {
            helpCentreComponent = HelpCentreComponent.component()
        }
        helpCentreComponent.inject(this)
    }

    /**
     * Does nothing until the view model exists; the order id comes from the wrapper read in
     * onCreate.
     */
    private fun reloadCustomisation() {
        viewModel?.apply {
            val orderId = orderWrapper.getOrderId()
            this.loadCustomisation(orderId)
        }
    }

    /**
     * After the user signs in, the customisation is fetched again.
     */
    override fun onAuthenticationSuccessful() {
        reloadCustomisation()
    }

    override fun onAuthenticationFailed() {
        // NOOP
    }

    @VisibleForTesting
    fun setDiComponent(component: HelpCentreComponent) {
        helpCentreComponent = component
    }

    private fun notifyActionButtonLoaded(height: Int) {
        personalisedHelpEventListener?.onActionButtonLoaded(height)
    }

    private fun isDriverReassignVisible() = orderDriverReassignEnabled && orderHasDriverReassigned

    private fun showDriverReassignContainer() {
        if (isDriverReassignVisible()) {
            driverReassignContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Called just before the button container toggles, so the reassign panel flips along with it,
     * and a view event is logged only when the panel ends up shown. When the panel is not allowed,
     * it is forced GONE instead.
     */
    private fun toggleDriverReassignContainer() {
        if (isDriverReassignVisible()) {
            driverReassignContainer.toggleVisibility()
            if (driverReassignContainer.visibility == View.VISIBLE) {
                driverReassignTracker.trackViewedHelp()
            }
        } else {
            driverReassignContainer.visibility = View.GONE
        }
    }

    private fun trackHowCanWeHelpPressed() {
        analytics.onHowCanWeHelpPressed(isOrderInflight, isOrderConfirmation)
    }

    /**
     * Over 220 ms, rotates the chevron to 180 degrees when expanding or back to 0 when collapsing,
     * and grows it to 1.3 times its size during the turn; the end action shrinks it back to 1.
     */
    private fun animateExpandIcon(expand: Boolean) {
        val degrees = if (expand) 180.0f else 0.0f
        with(ViewCompat.animate(expandableIcon)) {
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(220L)
            scaleX(1.3f)
            scaleY(1.3f)
            rotation(degrees)
            withEndAction { scaleExpandIcon(1f) }
            start()
        }
    }

    private fun scaleExpandIcon(scale: Float) {
        with(ViewCompat.animate(expandableIcon)) {
            scaleX(scale)
            scaleY(scale)
        }
    }

    /**
     * Each action becomes a button in the container through UiUtils, and each added button also
     * hides the progress view.
     */
    override fun addButton(action: Action?) {
        UiUtils.addActionButton(
            buttonContainer,
            1,
            action,
            analytics,
            actionListenerHandler
        )

        progressView.visibility = View.GONE
    }

    /**
     * Adds a full-width line, divider_thickness high, with a grid_16 bottom margin to the button
     * container.
     */
    override fun addDivider() {
        val context = buttonContainer.context
        val resources = context.resources

        val divider = View(context)
        divider.minimumHeight = resources.getDimensionPixelSize(R.dimen.divider_thickness)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.divider_thickness)
        )
        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_16)
        buttonContainer.addView(divider, layoutParams)
    }

    override fun clearContainer() = buttonContainer.removeAllViews()

    /**
     * Reloads only while the fragment is attached and the panel is expanded, so a collapsed panel
     * sends no request.
     */
    fun forceRefreshOrder() {
        if (isAdded && buttonContainer.visibility == View.VISIBLE) {
            reloadCustomisation()
        }
    }

    /**
     * Logs the start before launching the help centre for this order; an attached activity is
     * required.
     */
    override fun goToHelpCentre() {
        analytics.onHelpCentreStartedFromOrderDetails(isOrderInflight, isOrderConfirmation)
        requireActivity().startActivity(helpCentreIntentCreator.newHelpCentreActivity(requireContext(), orderWrapper.getOrderId()))
    }

    override fun loadingCustomisation() {
        progressView.visibility = View.VISIBLE
        buttonContainer.visibility = View.GONE
        driverReassignContainer.visibility = View.GONE
    }

    /**
     * The binder is created here, after the views exist, because its callbacks change them.
     * ViewModelProvider with this fragment as owner keeps the view model across configuration
     * changes. Observing with viewLifecycleOwner stops updates once the view is destroyed. No load
     * starts here; the first request comes from a click, from forceRefreshOrder or from a
     * successful sign-in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder = OrderDetailsPersonalisedHelpBinder(this)
        actionListenerHandler.parentFragment = this
        buttonContainer.visibility = View.GONE
        driverReassignContainer.visibility = View.GONE

        expandableIcon.visibility = if (viewModel?.isPersonalisedHelpEnabled == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewModel = ViewModelProvider(this, ViewModelFactory(helpCentreConfiguration, consumerHelpApiService, ordersChapiHelpFeature))
            .get(OrderDetailsPersonalisedHelpViewModel::class.java)

        viewModel?.let {
            it.customisationData.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer { state -> this.observeCustomisation(state) }
            )
            it.isOrderConfirmation = isOrderConfirmation
        }
    }

    /**
     * Only results for the flow's request code are handled. A dismiss-cancel result reports the
     * dismissal. A refresh result reports the dismissal first and then asks the host to refresh
     * the order. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 517284) {
            when (resultCode) {
                ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL -> personalisedHelpEventListener?.onScreenDismissed()
                ConsumerHelpApiFlowFragment.RESULT_CODE_REFRESH_ORDER -> {
                    personalisedHelpEventListener?.onScreenDismissed()
                    personalisedHelpEventListener?.onRefreshOrder()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * The title label and the chevron share this handler.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.label_can_we_help,
            R.id.can_we_help_chevron -> {
                viewModel?.let {
                    if (it.isPersonalisedHelpEnabled) {
                        // Read before anything toggles, so true means the panel is about to open;
                        // for example, GONE here turns the chevron to 180 degrees.
                        val isVisible = buttonContainer.visibility == View.GONE
                        animateExpandIcon(isVisible)
                        toggleDriverReassignContainer()
                        buttonContainer.toggleVisibility()
                        trackHowCanWeHelpPressed()
                        personalisedHelpEventListener?.onActionButtonTitleClicked()
                        if (buttonContainer.visibility == View.VISIBLE) {
                            reloadCustomisation()
                            // measuredHeight comes from the last layout pass, so this sum reflects
                            // the sizes measured before this click's changes are laid out.
                            val height = buttonContainer.measuredHeight + driverReassignContainer.measuredHeight
                            notifyActionButtonLoaded(height)
                        }
                    } else {
                        // With personalised help off, a click goes straight to the help centre.
                        goToHelpCentre()
                    }
                }
            }
        }
    }

    /**
     * The order wrapper argument is required; the boolean flags default to false when missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isOrderInflight = getBoolean("order_is_inflight")
            isOrderConfirmation = getBoolean("order_is_confirmed")
            orderWrapper = getParcelable("order_wrapper")!!
            orderDriverReassignEnabled = getBoolean("order_driver_reassign")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_details_personalised_help, container, false)
        driverReassignContainer = view.findViewById(R.id.driver_reassign_container)
        buttonContainer = view.findViewById(R.id.ll_buttons_container)
        progressView = view.findViewById(R.id.loading_view)
        expandableIcon = view.findViewById(R.id.can_we_help_chevron)
        expandableIcon.setOnClickListener(this)
        canWeHelpTitleView = view.findViewById(R.id.label_can_we_help)
        canWeHelpTitleView.setOnClickListener(this)
        return view
    }

    /**
     * Each return to the screen collapses the panel: the chevron turns back to 0 degrees and both
     * containers are hidden. The chevron is shown only if the view model already allows
     * personalised help.
     */
    override fun onResume() {
        super.onResume()
        animateExpandIcon(false)

        expandableIcon.visibility = if (viewModel?.isPersonalisedHelpEnabled == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        buttonContainer.visibility = View.GONE
        driverReassignContainer.visibility = View.GONE
    }

    /**
     * Hides every part of the panel, including the chevron, and removes any buttons.
     */
    override fun personalisedHelpDisabled() {
        clearContainer()
        progressView.visibility = View.GONE
        buttonContainer.visibility = View.GONE
        expandableIcon.visibility = View.GONE
        driverReassignContainer.visibility = View.GONE
    }

    /**
     * Shows the chevron and, when allowed, the reassign panel. The height is taken now, but post
     * delivers it to the listener only after the current main-thread work finishes.
     */
    override fun personalisedHelpEnabled() {
        expandableIcon.visibility = View.VISIBLE
        showDriverReassignContainer()
        val height = buttonContainer.measuredHeight + driverReassignContainer.measuredHeight

        buttonContainer.post { notifyActionButtonLoaded(height) }
    }

    private fun observeCustomisation(state: BoomResult<Customisation, Throwable>?) = binder.observeData(state)

    /**
     * May be called before onCreateView, hence the isInitialized check. The flag is stored either
     * way, and the panel is shown only if the buttons are already expanded.
     */
    fun updateDriverReassign(orderHasDriverReassigned: Boolean) {
        this.orderHasDriverReassigned = orderHasDriverReassigned
        if (this::buttonContainer.isInitialized &&
            buttonContainer.visibility == View.VISIBLE && isDriverReassignVisible()
        ) {
            showDriverReassignContainer()
        }
    }

    /**
     * Packs the four values into the argument bundle under the keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            isOrderInflight: Boolean,
            isOrderConfirmation: Boolean,
            orderWrapper: OrderWrapper,
            driverReassignEnabled: Boolean
        ): OrderDetailsPersonalisedHelpFragment {
            return OrderDetailsPersonalisedHelpFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("order_is_inflight", isOrderInflight)
                    putBoolean("order_is_confirmed", isOrderConfirmation)
                    putParcelable("order_wrapper", orderWrapper)
                    putBoolean("order_driver_reassign", driverReassignEnabled)
                }
            }
        }
    }
}
