/*
 * Binds one location-search suggestion row. It shows the capitalized postcode, passed with the
 * trimmed query through SuggestionHighlightHelper, and the long address, and picks the icon by
 * suggestion type. Row taps go to the first callback given at construction and delete-icon taps go
 * to the second. The click setters capture the suggestion for this row, so they must be called on
 * each bind. Otherwise a recycled view keeps reporting the item it was last bound to.
 */
package com.renvalio.location.ui.locationsearch

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.location.R
import com.renvalio.location.databinding.ItemLocationSearchSuggestionBinding
import com.renvalio.location.ui.locationsearch.model.Suggestion

class SuggestionViewHolder(
    val binding: ItemLocationSearchSuggestionBinding,
    val suggestionClickListener: (Suggestion) -> Unit,
    val deleteClickListener: (Suggestion) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun setSuggestionBackgroundColor() {
        binding.suggestionLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
    }

    fun setSuggestionClickListener(suggestion: Suggestion) {
        // A disabled view never delivers clicks, so the row is enabled here every time a listener
        // is attached.
        binding.suggestionLayout.isEnabled = true
        binding.suggestionLayout.setOnClickListener {
            suggestionClickListener(suggestion)
        }
    }

    fun setSuggestionDeleteClickListener(suggestion: Suggestion) {
        binding.imageDelete.setOnClickListener {
            deleteClickListener(suggestion)
        }
    }

    @SuppressLint("DefaultLocale")
    fun showSuggestionName(
        suggestionPostCode: String,
        suggestionLongAddress: String,
        usedQuery: String,
        type: Suggestion.Type
    ) {
        // Only the first character is uppercased: "sw1a 1aa" becomes "Sw1a 1aa".
        val sentanceCaseText = suggestionPostCode.capitalize()
        binding.suggestionPostCode.text = SuggestionHighlightHelper.boldSuggestionExceptUsedQuery(sentanceCaseText, usedQuery.trim())
        binding.suggestionLongAddress.text = suggestionLongAddress
        binding.suggestionPostCode.visibility = View.VISIBLE

        when (type) {
            // Only recent addresses show the delete icon. Every other type hides it with GONE, so
            // it takes no layout space.
            Suggestion.Type.RECENT_ADDRESS -> {
                binding.imageIcon.setImageResource(R.drawable.iconography_clock)
                binding.imageDelete.visibility = View.VISIBLE
            }
            else -> {
                binding.imageIcon.setImageResource(R.drawable.iconography_pin)
                binding.imageDelete.visibility = View.GONE
            }
        }
    }
}
