/*
 * A RecyclerView row that shows an error title and an action button that calls the supplied retry
 * callback. create inflates item_reviews_error against the parent to get correct layout params but
 * does not attach it, so the RecyclerView can attach it. The click listener is set once, at
 * construction. bind only replaces the title text, so rebinding a recycled holder keeps the same
 * callback.
 */
package com.renvalio.reviews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.reviews.R

class ErrorViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {
    private val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
    private val actionButton = view.findViewById<Button>(R.id.actionButton)

    init {
        actionButton.setOnClickListener { retryCallback() }
    }

    fun bind(titleText: String) {
        titleTextView.text = titleText
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): ErrorViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reviews_error, parent, false)
            return ErrorViewHolder(view, retryCallback)
        }
    }
}
