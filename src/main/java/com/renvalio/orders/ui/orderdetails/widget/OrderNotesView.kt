/*
 * Inflates a notes layout into itself and puts the notes into a single text view. setNotes also
 * makes the view visible, so it appears whenever notes are set, whatever its earlier visibility.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.orders.R

class OrderNotesView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var notesText: TextView = LayoutInflater.from(context).inflate(
        R.layout.orders_view_order_notes_details, this, true
    ).run {
        findViewById(R.id.txt_notes)
    }

    fun setNotes(address: String) {
        visibility = View.VISIBLE
        notesText.text = address
    }
}
