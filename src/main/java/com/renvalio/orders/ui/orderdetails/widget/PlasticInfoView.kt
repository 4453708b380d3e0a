/*
 * Shows a horizontal, centred, rounded info box whose button opens a stored link through an
 * ACTION_VIEW intent. The link comes from setURL and can be set or changed after inflation,
 * because it is read only when the button is tapped.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.renvalio.orders.R

class PlasticInfoView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var url: String? = null

    init {
        configureLayout()

        LayoutInflater
            .from(context)
            .inflate(
                R.layout.orders_plastic_waste_info_view,
                this,
                true
            ).also {
                val infoButton = it.findViewById<Button>(R.id.order_details_plastic_info_button)
                infoButton.setOnClickListener { view ->
                    onInfoButtonClicked(view)
                }
            }
    }

    private fun onInfoButtonClicked(view: View) {
        openPlasticInfoUrl()
    }

    private fun openPlasticInfoUrl() {
        // A null or blank link makes a tap do nothing.
        if (url.isNullOrBlank()) return

        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    private fun configureLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.orders_bg_rounded_lightest_grey)
    }

    fun setURL(plasticWasteInfoURL: String?) {
        url = plasticWasteInfoURL
    }

    /**
     * Maps false to GONE, so a hidden box takes no layout space.
     */
    fun setVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }
}
