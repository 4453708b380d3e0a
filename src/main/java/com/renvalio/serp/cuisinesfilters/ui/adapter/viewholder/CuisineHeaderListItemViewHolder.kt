/*
 * Holds a header row in the cuisine list, and `setHeaderTitle` writes the given title into its
 * single text view.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R

class CuisineHeaderListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val headerText: TextView = view.findViewById(R.id.cuisine_header)
    fun setHeaderTitle(headerTitle: String) {
        headerText.text = headerTitle
    }
}
