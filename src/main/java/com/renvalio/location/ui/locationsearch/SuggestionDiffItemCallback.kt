/*
 * Tells a list differ whether two suggestions are the same row and whether that row must be
 * redrawn.
 */
package com.renvalio.location.ui.locationsearch

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.location.ui.locationsearch.model.Suggestion

internal class SuggestionDiffItemCallback : DiffUtil.ItemCallback<Suggestion>() {

    override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
        // A row counts as the same only when its text, addressId and type all match; its contents
        // are then compared with full equals.
        return oldItem.text == newItem.text && oldItem.addressId == newItem.addressId && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
        return oldItem == newItem
    }
}
