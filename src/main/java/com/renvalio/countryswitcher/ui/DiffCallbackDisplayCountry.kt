/*
 * Lets a RecyclerView list diff DisplayCountry rows: rows match by countryCode and are redrawn
 * when any field, such as isSelected, changes.
 */
package com.renvalio.countryswitcher.ui

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.countryswitcher.ui.model.DisplayCountry

internal class DiffCallbackDisplayCountry : DiffUtil.ItemCallback<DisplayCountry>() {

    override fun areItemsTheSame(oldItem: DisplayCountry, newItem: DisplayCountry) = oldItem.countryCode == newItem.countryCode

    override fun areContentsTheSame(oldItem: DisplayCountry, newItem: DisplayCountry) = oldItem == newItem
}
