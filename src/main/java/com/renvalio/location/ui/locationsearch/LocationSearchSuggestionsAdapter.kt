/*
 * RecyclerView list adapter that shows either ten shimmering loading rows or real suggestions,
 * switching between them through one flag. showPlaceholders and updateSuggestionList set that flag
 * before each submitList. The view type comes from the flag, not from the item at a position, so
 * every row in a list uses the same holder type. Full binds pass items to the supplied binder or
 * start the shimmer, while partial binds with a payload only refresh a suggestion's displayed
 * name.
 */
package com.renvalio.location.ui.locationsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.location.databinding.ItemLocationSearchSuggestionBinding
import com.renvalio.location.databinding.ItemPlaceholderBinding
import com.renvalio.location.ui.locationsearch.model.Suggestion
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class LocationSearchSuggestionsAdapter(
    private val suggestionBinder: SuggestionBinder,
    private val suggestionClickListener: (Suggestion) -> Unit,
    private val deleteClickListener: (Suggestion) -> Unit
) : ListAdapter<Suggestion, RecyclerView.ViewHolder>(SuggestionDiffItemCallback()) {

    /**
     * getItemViewType reads this flag for every position, which is why it is set before each
     * submitList.
     */
    private var placeholdersShown = false

    // Ten loading placeholder items shown while suggestions are fetched
    private fun createPlaceholderSuggestions(): List<Suggestion> =
        ArrayList<Suggestion>(10).also { list ->
            repeat(10) {
                list.add(
                    Suggestion(
                        text = "",
                        type = Suggestion.Type.LOADING_PLACEHOLDER
                    )
                )
            }
        }

    // View type 0 is a placeholder, 1 is a suggestion
    override fun getItemViewType(position: Int): Int =
        if (placeholdersShown) {
            0
        } else {
            1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuggestionViewHolder -> suggestionBinder.bind(getItem(position), holder)
            is PlaceholderViewHolder -> holder.startPlaceholderShimmerAnimation()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == 0) {
            PlaceholderViewHolder(
                ItemPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            SuggestionViewHolder(
                ItemLocationSearchSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                suggestionClickListener,
                deleteClickListener
            )
        }


    fun showPlaceholders() {
        placeholdersShown = true
        // The list is replaced with ten blank LOADING_PLACEHOLDER items. For example, five shown
        // suggestions become ten shimmer rows.
        submitList(createPlaceholderSuggestions())
    }

    fun updateSuggestionList(suggestions: List<Suggestion>) {
        placeholdersShown = false
        submitList(suggestions)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise only the first payload is used,
        // cast to the new Suggestion, and the holder is cast to SuggestionViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (payloads[0] as Suggestion).let { suggestion ->
                (holder as SuggestionViewHolder).showSuggestionName(
                    suggestion.text,
                    suggestion.description,
                    suggestion.usedQuery,
                    suggestion.type
                )
            }
        }
    }
}
