/*
 * Fills the welcome block with a greeting name and a need-help message. The message is chosen by
 * whether the configuration reports an account. The name comes from a user assigned to the binder
 * from outside; if that user is still null at bind time, the name is empty.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.UserWrapper
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpArticlesNugget
import com.renvalio.helpcentre.ui.helpcentre.view.WelcomeBlockView
import com.renvalio.justrecycle.Binder

class WelcomeBlockBinder(
    private val mHelpCentreConfiguration: HelpCentreConfiguration
) : Binder<HelpArticlesNugget, WelcomeBlockView> {

    /**
     * Null until assigned; a null user gives an empty name.
     */
    var user: UserWrapper? = null

    override fun bind(nugget: HelpArticlesNugget, searchHelpTopicView: WelcomeBlockView) {
        searchHelpTopicView.setWelcomeMessage(getUsername())
        searchHelpTopicView.setNeedHelpMessage(selectNeedHelpMessage())
    }

    private fun selectNeedHelpMessage(): Int {
        // Returns a string resource id rather than text, and the view resolves it.
        return if (mHelpCentreConfiguration.hasAccount()) {
            R.string.title_activity_personalised_help_logged_in
        } else {
            R.string.title_activity_personalised_help_logged_out
        }
    }

    fun getUsername(): String {
        return if (user == null) "" else user!!.name
    }
}
