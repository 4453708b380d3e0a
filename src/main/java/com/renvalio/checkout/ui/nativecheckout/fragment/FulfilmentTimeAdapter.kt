/*
 * Spinner adapter for fulfilment times. The closed spinner uses the selected-item layout and the
 * open list uses the drop-down layout, and each reuses a recycled view when one is passed in. Row
 * text and ids come from slots.times by position, not from the items list given to the superclass.
 * The two lists must therefore keep the same order and length.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTime
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTimeSlots
import com.renvalio.utilities.ui.UiUtils

/**
 * The -1 resource id is never inflated, because both view methods inflate their own layouts.
 */
class FulfilmentTimeAdapter(
    private val slots: DisplayFulfilmentTimeSlots,
    context: Context,
    items: List<DisplayFulfilmentTime>
) : ArrayAdapter<DisplayFulfilmentTime>(context, -1, items) {

    override fun getDropDownView(index: Int, convertView: View?, viewGroup: ViewGroup): View {
        var result = convertView

        if (result == null) {
            result = LayoutInflater.from(context).inflate(R.layout.item_fulfilment_time, null)
        }

        val textView = result!!.findViewById<TextView>(android.R.id.text1)
        textView.text = slots.times[index].formattedTime
        // The text appearance is applied on every call, so a recycled drop-down row is styled
        // again each time it is bound.
        UiUtils.setTextAppearance(textView, context, R.style.TextAppearance)

        return result
    }

    override fun getView(index: Int, convertView: View?, viewGroup: ViewGroup): View {
        var result = convertView

        if (result == null) {
            result = LayoutInflater.from(context).inflate(R.layout.item_fulfilment_time_selected, null)
        }

        result!!.findViewById<TextView>(android.R.id.text1).text = slots.times[index].formattedTime

        return result
    }

    /**
     * The slot's time value becomes the row id, so the spinner's selected item id is that time
     * rather than the position.
     */
    override fun getItemId(index: Int) = slots.times[index].time
}
