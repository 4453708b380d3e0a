/*
 * Builds a contact view's action buttons and summary text from a nugget's list of actions. Each
 * bind clears the buttons and adds one per action, collecting the matching contact flags as it
 * goes, then sets the text from those flags. The last bound list is kept so that an unchanged list
 * is not rebuilt.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import android.content.res.Resources
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ContactByChapiNugget
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.helpcentre.ui.helpcentre.view.ContactByChapiView
import com.renvalio.justrecycle.Binder
import java.util.EnumMap

class ContactByChapiBinder(
    private val configuration: HelpCentreConfiguration,
    private val resources: Resources
) : Binder<ContactByChapiNugget, ContactByChapiView> {

    /**
     * Holds the actions from the last completed bind and is shared by every view this binder
     * instance binds.
     */
    private var lastActions: List<Action>? = null

    private fun resolveContactText(
        actions: List<Action>,
        optionSet: HashSet<ContactUiUtil.Flag>
    ): String {
        // Only a lone MAIL action that carries queries gets empty text. For example, [MAIL with
        // queries] yields "", while [MAIL, CALL] yields text built from {EMAIL, TELEPHONY}.
        return if (actions.size == 1 && actions[0].type == ActionType.MAIL && actions[0].queries.isNotEmpty()) {
            ""
        } else {
            ContactUiUtil.getContactText(optionSet, resources, configuration)
        }
    }

    override fun bind(nugget: ContactByChapiNugget, contactView: ContactByChapiView) {
        val optionSet: HashSet<ContactUiUtil.Flag> = hashSetOf()
        val actions = nugget.actions

        // The rebuild is skipped only when the list equals the previous one and the view already
        // holds one button per action, so a view holding a different number of buttons is still
        // rebuilt.
        if (actions == lastActions && contactView.buttonsCount == actions.size) {
            return
        }

        contactView.removeAllButtons()

        for (action in actions) {
            // Types missing from the map add no flag but still get a button, and repeated types
            // collapse into one flag in the set.
            if (actionFlags.containsKey(action.type)) {
                optionSet.add(actionFlags[action.type]!!)
            }

            contactView.addAction(action)
        }

        contactView.setContactText(resolveContactText(actions, optionSet))
        // Recorded only after the view has been fully rebuilt.
        lastActions = actions
    }

    companion object {
        /**
         * Maps the four contact action types to the flags that the helper turns into contact text.
         */
        private val actionFlags: MutableMap<ActionType, ContactUiUtil.Flag> =
            EnumMap<ActionType, ContactUiUtil.Flag>(ActionType::class.java).apply {
                put(ActionType.CHATBOT, ContactUiUtil.Flag.BOT)
                put(ActionType.LIVECHAT, ContactUiUtil.Flag.LIVECHAT)
                put(ActionType.MAIL, ContactUiUtil.Flag.EMAIL)
                put(ActionType.CALL, ContactUiUtil.Flag.TELEPHONY)
            }
    }
}
