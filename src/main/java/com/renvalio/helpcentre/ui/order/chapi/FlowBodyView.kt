/*
 * Controls the message text of a flow screen. The factory wraps a view, finds the required
 * message_body TextView and an optional post-text TextView, and shows each one when text is set
 * and hides it on reset. reset is marked @CallSuper so classes that combine this with other
 * interfaces still clear the body.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.renvalio.helpcentre.R

internal interface FlowBodyView {

    fun resetBody()

    @CallSuper
    fun reset() {
        resetBody()
    }

    fun setMessageBody(message: Spanned)

    fun setMessageBody(messageBody: String)

    fun setMessageBodyBackground(@DrawableRes resourceId: Int)

    fun setMessageBodyPostText(messageBody: String)

    companion object {
        operator fun invoke(view: View): FlowBodyView =
            FlowBodyViewImpl(view)

        private class FlowBodyViewImpl(view: View) : FlowBodyView {

            private val messageBodyView: TextView = view.findViewById(R.id.message_body)
            // Nullable because a layout may have no message_body_posttext; every use goes through
            // ?. so those calls do nothing then.
            private val messagePostTextView: TextView? = view.findViewById(R.id.message_body_posttext)

            override fun resetBody() {
                // Text is emptied as well as hidden, so nothing stale reappears if the view is
                // shown again without new text.
                messageBodyView.text = ""
                messageBodyView.visibility = View.GONE
                messagePostTextView?.apply {
                    text = ""
                    visibility = View.GONE
                }
            }

            override fun setMessageBody(messageBody: String) {
                messageBodyView.text = messageBody
                messageBodyView.visibility = View.VISIBLE
            }

            // Only the background changes; visibility is untouched, so a reset body stays hidden.
            override fun setMessageBodyBackground(resourceId: Int) {
                messageBodyView.setBackgroundResource(resourceId)
            }

            override fun setMessageBodyPostText(messageBody: String) {
                messagePostTextView?.apply {
                    text = messageBody
                    visibility = View.VISIBLE
                }
            }

            // Unlike the String overload this sets the font explicitly; resetBody does not restore
            // the typeface, so it stays for later String calls.
            override fun setMessageBody(message: Spanned) {
                messageBodyView.text = message
                messageBodyView.typeface = ResourcesCompat.getFont(
                    messageBodyView.context,
                    R.font.just_eat_basis_regular
                )
                messageBodyView.visibility = View.VISIBLE
            }

        }
    }
}
