/*
 * Shows one item inflated from the given layout, for when there are no cards to list. The class is
 * open, so subclasses can change its behaviour.
 */
package com.renvalio.offers.scaffold

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class NoContentCardsAdapter(@LayoutRes private val layoutRes: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        val view = inflater.inflate(layoutRes, parent, false)
        // An anonymous holder is enough because the view keeps no references and needs no binding.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * Always exactly one item, whatever the data.
     */
    override fun getItemCount() = 1
}
