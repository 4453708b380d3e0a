/*
 * Fills a welcome block's two text views: the greeting, worded by whether a username is known, and
 * a "need help" line from a string resource. `injectViews` must run before either setter, because
 * both setters write through `lateinit` fields that it assigns.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.ui.helpcentre.view.WelcomeBlockView
import com.renvalio.justrecycle.InjectableViewHolder

/**
 * WelcomeBlockViewHolder is responsible for displaying blocks of the welcome message
 */
class WelcomeBlockViewHolder(view: View) : InjectableViewHolder(view), WelcomeBlockView {

    private lateinit var mWelcomeMessageView: TextView
    private lateinit var mNeedHelpView: TextView

    override fun injectViews(view: View) {
        mWelcomeMessageView = view.findViewById(R.id.tv_welcome_message)
        mNeedHelpView = view.findViewById(R.id.tv_need_help)
    }

    /**
     * `message` is a string resource id, which `setText` resolves itself.
     */
    override fun setNeedHelpMessage(@StringRes message: Int) {
        mNeedHelpView.setText(message)
    }

    override fun setWelcomeMessage(username: String) {
        val resources = mWelcomeMessageView.context.resources

        // An empty name picks the offline greeting. A name of only spaces is not empty, so it
        // takes the formatted branch and is trimmed to an empty name.
        val welcomeMessage = if (username.isEmpty()) {
            resources.getString(R.string.title_help_centre_welcome_message_offline)
        } else {
            resources.getString(R.string.title_help_centre_welcome_message, username.trim())
        }
        mWelcomeMessageView.text = welcomeMessage
    }
}
