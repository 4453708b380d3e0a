/*
 * Shows a section header message in the restaurant list on a background colour the caller chooses.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.databinding.ItemSectionHeaderBinding

internal class SectionHeaderViewHolder(
    private val binding: ItemSectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setBackgroundColor(backgroundColor: Int) =
        binding.sectionHeaderMessage.setBackgroundColor(backgroundColor)

    fun setMessage(message: CharSequence) {
        binding.sectionHeaderMessage.text = message
        // This lets clickable link spans in the message react to taps; without it they stay inert
        // text.
        binding.sectionHeaderMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
