/*
 * Tells DiffUtil how to compare suggestions. Identity is text plus category, and contents are
 * compared only by usedQuery. The new item is passed as the change payload for partial rebinding.
 */
package com.renvalio.serp.dishsearch.ui

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.data.Suggestion

internal class SuggestionDiffItemCallback : DiffUtil.ItemCallback<Suggestion>() {

    override fun areItemsTheSame(
        oldItem: Suggestion,
        newItem: Suggestion
    ): Boolean {
        // Category headers all have empty text, so they are told apart by category alone.
        return oldItem.suggestion == newItem.suggestion && oldItem.category == newItem.category
    }

    override fun areContentsTheSame(
        oldItem: Suggestion,
        newItem: Suggestion
    ): Boolean {
        return oldItem.usedQuery == newItem.usedQuery
    }

    override fun getChangePayload(oldItem: Suggestion, newItem: Suggestion): Any {
        return newItem
    }
}
