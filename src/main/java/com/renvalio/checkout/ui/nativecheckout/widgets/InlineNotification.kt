/*
 * A vertical notification strip that inflates a layout with a content area, title, description and
 * action button. Callers fill the texts from string resources, set an integer id, and toggle
 * visibility with show and hide. A tap on the button calls the replaceable callback with this view
 * and the current id, and blinkView flashes the content background.
 */
package com.renvalio.checkout.ui.nativecheckout.widgets

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renvalio.checkout.ui.R

class InlineNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Stays 0 until setNotificationId is called, and is read at tap time, so the callback always
     * gets the latest value.
     */
    private var notificationId = 0

    private val descriptionView: TextView
    private val actionButton: Button
    private val contentView: View
    private val titleView: TextView

    /**
     * The default does nothing, so a tap before a handler is assigned has no effect.
     */
    var onActionButtonClicked: (InlineNotification, notificationId: Int) -> Unit = { _, _ -> }

    init {
        LayoutInflater.from(context).inflate(R.layout.include_native_checkout_inline_notification, this)
        orientation = VERTICAL
        contentView = findViewById(R.id.content)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        actionButton = findViewById(R.id.button)
        actionButton.setOnClickListener(::onActionButtonClick)
    }

    private fun onActionButtonClick(view: View) {
        onActionButtonClicked(this, notificationId)
    }

    fun blinkView() {
        // Animates the content background from white to background_primary. ArgbEvaluator blends
        // each colour channel separately; plain int interpolation of the packed colour values
        // would pass through unrelated colours.
        val colorAnim = ObjectAnimator.ofInt(contentView, "backgroundColor", Color.WHITE, ContextCompat.getColor(context, R.color.background_primary))
        colorAnim.duration = 400
        colorAnim.setEvaluator(ArgbEvaluator())
        // Two repeats means three runs in total, about 1200 ms. The default restart mode jumps
        // back to white before each run.
        colorAnim.repeatCount = 2
        colorAnim.start()
    }

    fun hide() {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun setActionText(@StringRes textId: Int) {
        actionButton.setText(textId)
    }

    fun setDescriptionText(@StringRes textId: Int) {
        descriptionView.setText(textId)
    }

    fun setTitleText(@StringRes textId: Int) {
        titleView.setText(textId)
    }

    fun getNotificationId() = notificationId

    fun setNotificationId(newNotificationId: Int) {
        notificationId = newNotificationId
    }
}
