/*
 * Tells the settings list's diffing whether two display settings are the same row and whether that
 * row's shown content changed.
 */
package com.renvalio.settings.ui.fragment

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.settings.ui.fragment.model.DisplaySetting

internal class DiffCallbackDisplaySetting : DiffUtil.ItemCallback<DisplaySetting>() {

    override fun areItemsTheSame(oldItem: DisplaySetting, newItem: DisplaySetting): Boolean {
        // Rows with the same uniqueId are treated as one row that moves or updates in place.
        return oldItem.uniqueId == newItem.uniqueId
    }

    override fun areContentsTheSame(oldItem: DisplaySetting, newItem: DisplaySetting): Boolean {
        // Uses equals, so any differing property triggers a rebind.
        return oldItem == newItem
    }
}
