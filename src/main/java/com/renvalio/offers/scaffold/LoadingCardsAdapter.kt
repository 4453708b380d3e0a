/*
 * Supplies a fixed number of placeholder card views that stand in while real cards load.
 */
package com.renvalio.offers.scaffold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.offers.R

class LoadingCardsAdapter(
    private val size: Int
) : RecyclerView.Adapter<LoadingCardsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_stamps_card_placeholder, parent, false)
        .let(::ViewHolder)

    /**
     * Placeholders only show their inflated layout, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    /**
     * The count is fixed at construction, so a size of zero shows no placeholders.
     */
    override fun getItemCount() = size
}
