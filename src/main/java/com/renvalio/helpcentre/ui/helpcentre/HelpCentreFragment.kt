/*
 * Renders the help centre screen: an order card, FAQ sections or a FAQ action, self-serve actions
 * and contact actions, plus loading, content and error states. HelpCentreDataResultHandler is
 * built with this fragment as its view and is fed every HelpCentreUiState from the activity-scoped
 * HelpCentreLegacyViewModel. Injection runs in onAttach, so the injected fields are ready before
 * the view is created. Row clicks send an analytics event first and then either dispatch the
 * action through actionListenerHandler or open an article section activity.
 */
package com.renvalio.helpcentre.ui.helpcentre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renvalio.di.managedComponent
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.FragmentHelpCentreBinding
import com.renvalio.helpcentre.databinding.ViewArticleSectionBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.model.consumerhelp.StepResponse
import com.renvalio.helpcentre.pushnotification.HelpNotificationHandler
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyViewModel
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreUiState
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.notifications.MessagingChannel
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.utilities.time.Dates8
import com.renvalio.utilities.ui.binding
import com.renvalio.utilities.ui.hide
import com.renvalio.utilities.ui.show
import java.time.format.FormatStyle
import javax.inject.Inject

class HelpCentreFragment :
    Fragment(R.layout.fragment_help_centre),
    HelpCentreView {

    /**
     * Bound through FragmentHelpCentreBinding::bind, so it can only be read while the view
     * inflated from R.layout.fragment_help_centre exists.
     */
    private val binding: FragmentHelpCentreBinding by binding(FragmentHelpCentreBinding::bind)

    @Inject
    lateinit var actionListenerHandler: ActionListenerHandler
    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics
    @Inject
    lateinit var helpConfiguration: HelpCentreConfiguration
    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator
    @Inject
    lateinit var helpGuidingAutomationTopFeature: HelpGuidingAutomationTopFeature
    @Inject
    internal lateinit var helpDispatcher: HelpDispatcher
    @Inject
    lateinit var orderStatusUtils: OrderStatusUtils
    @Inject
    lateinit var orderWrapperResourceProvider: OrderWrapperResourceProvider

    /**
     * The cast needs HelpCentreActivity as the host; any other activity throws ClassCastException
     * on first access, which happens in onAttach.
     */
    private val component: HelpCentreComponent by managedComponent { (requireActivity() as HelpCentreActivity).component }

    /**
     * The model is scoped to the activity, so UI state outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModel: HelpCentreLegacyViewModel by activityViewModels()

    override fun setModals(modals: Map<String, StepResponse>) {
        actionListenerHandler.setModals(modals)
    }

    override fun bindOrderInformation(order: Order) {
        binding.cardOrderContainer.show()
        binding.orderRestaurantName.text = order.restaurantInfo.displayName
        // The order number and the due date are formatted in FormatStyle.SHORT and passed as the
        // two arguments of help_label_order_number_date.
        binding.orderNumberDate.text = resources.getString(
            R.string.help_label_order_number_date,
            order.friendlyId.toString(),
            with(Dates8) { order.statusInfo.currentDueDate.formatDate(FormatStyle.SHORT) }
        )
        binding.orderStatus.text =
            orderWrapperResourceProvider.getOrderStatusSpannable(order, requireContext())
    }

    override fun hideOrderInformation() {
        binding.cardOrderContainer.hide()
    }

    /**
     * Rows are appended without clearing the container, so callers rely on reset() to drop rows
     * from a previous state. An empty list only shows the container.
     */
    override fun bindFaqSections(sectionList: List<Section>) {
        binding.faqActionContainer.show()
        sectionList.forEach { section ->
            ViewArticleSectionBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.faqActionContainer,
                true
            ).apply {
                tvSectionName.text = section.name
                tvSectionName.setOnClickListener { onSectionClicked(this@HelpCentreFragment, section, it) }
            }
        }
    }

    override fun hideFaqSections() {
        binding.faqActionContainer.hide()
    }

    override fun bindFaqAction(action: Action) {
        binding.faqActionContainer.show()
        ViewArticleSectionBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.faqActionContainer,
            true
        ).apply {
            tvSectionName.text = action.title
            tvSectionName.setOnClickListener { onActionClicked(action, this@HelpCentreFragment, it) }
        }
    }

    /**
     * The container is cleared first, so repeated calls replace the buttons rather than
     * duplicating them. This differs from addContactActions, which appends.
     */
    override fun addSelfServeActions(actions: List<Action>) {
        binding.selfServeActionContainer.removeAllViews()
        actions.forEach { action ->
            UiUtils.addActionButton(
                binding.selfServeActionContainer,
                1,
                action,
                helpCentreAnalytics,
                actionListenerHandler
            )
        }
        binding.selfServeActionContainer.show()
        binding.selfServeActionTitle.show()
    }

    override fun hideSelfServiceBlock() {
        binding.selfServeActionContainer.hide()
        binding.selfServeActionTitle.hide()
    }

    override fun addContactActions(actions: List<Action>) {
        // Buttons are appended after the views already in the container; reset() removes them down
        // to the first two children.
        binding.contactBlockActionContainer.show()
        actions.forEach { action ->
            UiUtils.addActionButton(
                binding.contactBlockActionContainer,
                1,
                action,
                helpCentreAnalytics,
                actionListenerHandler
            )
        }
    }

    override fun hideContactButtons() {
        binding.contactBlockActionContainer.hide()
    }

    override fun setContactButtonText(actions: List<Action>, optionSet: HashSet<ContactUiUtil.Flag>) {
        val message = contactText(actions, optionSet)
        binding.contactBlockMessage.text = message
    }

    override fun showCallRestaurantDelegate() {
        binding.labelJeCallRestaurant.show()
    }

    override fun hideCallRestaurantDelegate() {
        binding.labelJeCallRestaurant.hide()
    }

    /**
     * showLoading, showContent and showError each show exactly one of the three containers and
     * hide the other two.
     */
    override fun showLoading() {
        binding.containerError.errorFrameContainer.hide()
        binding.containerContent.hide()
        binding.containerProgress.show()
    }

    override fun showContent() {
        binding.containerError.errorFrameContainer.hide()
        binding.containerContent.show()
        binding.containerProgress.hide()
    }

    override fun showError() {
        binding.containerError.errorFrameContainer.show()
        binding.containerContent.hide()
        binding.containerProgress.hide()
    }

    override fun reset() {
        // Keeps only the first child of faqActionContainer and the first two children of
        // contactBlockActionContainer. For example, a FAQ container with 5 children becomes
        // removeViews(1, 4) and is left with 1.
        binding.faqActionContainer.removeViews(1, binding.faqActionContainer.childCount - 1)
        binding.contactBlockActionContainer.removeViews(2, binding.contactBlockActionContainer.childCount - 2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills every @Inject field; lifecycle callbacks such as onStart and onViewCreated read
        // them afterwards.
        component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items already in the menu, so only menu_helpcentre items appear.
        menu.clear()
        inflater.inflate(R.menu.menu_helpcentre, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the search item as handled after opening the FAQ list. Other
            // items fall through to the default handling.
            R.id.menu_search_faq -> {
                val activity = requireActivity()
                helpDispatcher.goToFaqListScreen(activity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, so returning from the background or from another activity counts
        // as a new screen view.
        helpCentreAnalytics.trackHelpCentreScreen(helpConfiguration.isPersonalisedHelpEnabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Gives the handler this fragment, which the self-serve and contact buttons and dispatched
        // actions are routed through.
        actionListenerHandler.parentFragment = this

        val dataResultHandler = HelpCentreDataResultHandler(this, resources, helpGuidingAutomationTopFeature)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handler never writes into a dead binding.
        viewModel.getUiStateData().observe(viewLifecycleOwner) { observeState(dataResultHandler, it) }

        // The listener runs in the view's lifecycleScope, so it is cancelled with the view. Each
        // received event forces the orders to refresh.
        HelpNotificationHandler(MessagingChannel).start(viewLifecycleOwner.lifecycleScope) {
            viewModel.forceRefreshOrders()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Track the screen again when a child flow returns with this result code
        if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL) {
            helpCentreAnalytics.trackHelpCentreScreen(helpConfiguration.isPersonalisedHelpEnabled())
        }
    }

    override fun refreshToolbarMenu() {
        // Invalidating the menu makes the activity rebuild it, which calls onCreateOptionsMenu
        // again.
        requireActivity().invalidateOptionsMenu()
    }

    private fun contactText(actions: List<Action>, optionSet: HashSet<ContactUiUtil.Flag>): String {
        // A single MAIL action with non-empty queries gets an empty message. Any other list,
        // including an empty one or two MAIL actions, uses the text that ContactUiUtil builds from
        // optionSet.
        return if (actions.size == 1 &&
            actions[0].type == ActionType.MAIL &&
            actions[0].queries.isNotEmpty()
        ) {
            ""
        } else {
            ContactUiUtil.getContactText(optionSet, resources, helpConfiguration)
        }
    }

    private fun observeState(handler: HelpCentreDataResultHandler, state: HelpCentreUiState) {
        handler.observe(state)
    }

    private fun onActionClicked(action: Action, fragment: HelpCentreFragment, view: View) {
        // The click is only tracked when the action has a buttonEvent; the action is dispatched
        // either way.
        action.buttonEvent?.let {
            fragment.helpCentreAnalytics.onClickActionButton(it)
        }
        Action.dispatchAction(fragment.actionListenerHandler, action)
    }

    private fun onSectionClicked(fragment: HelpCentreFragment, section: Section, view: View) {
        // The section click is tracked before the article section activity starts, so the event is
        // sent even if the launch fails.
        fragment.helpCentreAnalytics.onClickArticleSection(section)
        fragment.requireActivity().startActivity(
            fragment.helpCentreIntentCreator.newArticleSectionIntent(
                fragment.requireContext(), section
            )
        )
    }
}
