/*
 * Carries out `ActionListener` callbacks against a host fragment. Navigation callbacks start
 * activities or the dialer from `parentFragment`'s activity. `chapiGet` and `chapiPost` add a new
 * flow fragment to the parent's fragment manager. `openModal` shows a dialog built from a
 * registered step. `parentFragment` must be assigned before any of these runs, and `setModals`
 * before `openModal` can find anything.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.content.Intent
import androidx.fragment.app.Fragment
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.StepResponse
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.logging.Logger
import com.renvalio.utilities.ui.PhoneUtils
import javax.inject.Inject

/**
 * A default implementation of the ActionListener
 * Implements Steps, specifying the desired actions that need to be taken
 */
class ActionListenerHandler @Inject constructor(val helpCentreConfiguration: HelpCentreConfiguration,
                                                private val accountDispatcher: AccountDispatcher,
                                                private val deferredActionHandler: DeferredActionHandler,
                                                private val helpCentreIntentCreator: HelpCentreIntentCreator) : ActionListener {

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`, so every
     * callback that touches it depends on the host setting it first.
     */
    lateinit var parentFragment: Fragment
    /**
     * Starts empty and `setModals` replaces the whole map, so `openModal` only logs until a map is
     * supplied.
     */
    private var modals = mapOf<String, StepResponse>()

    fun setModals(modals: Map<String, StepResponse>) {
        this.modals = modals
    }

    override fun callPhoneNumber(phoneNumber: String) =
            PhoneUtils.dialPhoneNumber(parentFragment.requireContext(), phoneNumber)

    override fun chapiGet(url: String) {
        val flowFragment = ConsumerHelpApiFlowFragment.newInstance(url, "GET")
        // Results from the new flow fragment return to `parentFragment` under this fixed request
        // code, which `chapiPost` uses too.
        flowFragment.setTargetFragment(parentFragment, 517284);
        // The fragment is added by tag without a view container. `commitAllowingStateLoss` lets
        // the commit go ahead even after the activity has saved its state.
        parentFragment.parentFragmentManager
                .beginTransaction()
                .add(flowFragment, "ChApiFlowFragment")
                .commitAllowingStateLoss()
    }

    override fun chapiPost(url: String, data: Any) {
        // Same as `chapiGet`, except that it uses "POST" and passes `data` along as the request
        // payload.
        val flowFragment = ConsumerHelpApiFlowFragment.newInstance(url, "POST", data)
        flowFragment.setTargetFragment(parentFragment, 517284);
        parentFragment.parentFragmentManager
                .beginTransaction()
                .add(flowFragment, "ChApiFlowFragment")
                .commitAllowingStateLoss()
    }

    /**
     * Passes this handler along with the action, so the deferred handler can call back into the
     * same listener.
     */
    override fun deferredAction(action: Action) =
            deferredActionHandler.getDeferredAction(action, this)

    override fun login() {
        // The login result comes back under `HelpCentreLoginActivityResultDelegate.REQUEST_CODE`.
        accountDispatcher.goToLoginScreenForResult(parentFragment.requireActivity(), HelpCentreLoginActivityResultDelegate.REQUEST_CODE)
    }

    override fun openArticle(articleId: String) {
        parentFragment.requireActivity().startActivity(helpCentreIntentCreator.newViewArticleIdIntent(parentFragment.requireActivity(), articleId))
    }

    override fun openFaqArticleList() {
        parentFragment.requireActivity().startActivity(Intent(parentFragment.context, FaqArticleListActivity::class.java))
    }

    override fun openLink(url: String) {
        // Hands the link to `Action.openLink` together with the configured order wrapper.
        Action.openLink(parentFragment.requireContext(), helpCentreIntentCreator, url, helpCentreConfiguration.orderWrapper)
    }

    override fun openModal(modalKey: String) {
        // The `containsKey` check is what keeps the `!!` below from throwing.
        if (modals.containsKey(modalKey)) {
            ConsumerHelpApiFlowDialogFragment.newInstance(modals[modalKey]!!)
                    .show(parentFragment.childFragmentManager, "HelpModal")
        } else {
            // Logs the missing key and the number of registered modals, which helps show whether
            // `setModals` ran at all.
            Logger.e("Modal key not found${modalKey} -- ${modals.size}")
        }
    }

    override fun sendEmail(queries: List<HelpQueryType>) {
        parentFragment.requireActivity().startActivity(helpCentreIntentCreator.newHelpFormIntent(parentFragment.requireActivity()))
    }

    /**
     * The bot opens with a message built from a string resource formatted with `orderWrapper`,
     * under the entry point "order_details".
     */
    override fun startChatBot(message: String?, department: String?, tags: List<String>) {
        parentFragment.requireActivity().startActivity(
                helpCentreIntentCreator.newBotActivityWithEventAndEntryPoint(parentFragment.requireActivity(),
                        parentFragment.getString(R.string.label_order_to_bot_message, helpCentreConfiguration.orderWrapper),
                        "order_details"))
    }

    /**
     * The live chat intent is tagged with the source "chapi_flow" and carries the help session id
     * and order id from the configuration.
     */
    override fun startLivechat(message: String?, department: String?, notes: String?, tags: List<String>) {
        parentFragment.requireActivity().startActivity(helpCentreIntentCreator.newLiveChatIntent(parentFragment.requireActivity(),
                "chapi_flow", department, message, notes, tags, helpCentreConfiguration.helpSessionId, helpCentreConfiguration.orderId))
    }

    /**
     * Both are no-ops in this handler.
     */
    override fun endFlow() { }
    override fun closeModal() { }
}
