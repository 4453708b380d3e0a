/*
 * Turns Appboy cards into a list of Content items through contentCreator, and serves the item
 * count, ids, view types, binding and view holder creation from that list instead of the
 * superclass's cards, which start empty. replaceCards rebuilds the list, diffs it against the old
 * one with StampsPageDiffCallback, swaps it in, then sends the changes to the RecyclerView.
 */
package com.renvalio.offers.ui.stamps.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.AppboyCardAdapter
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderBinder
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory

class StampsAdapter(
        context: Context,
        linearLayoutManager: LinearLayoutManager,
        private val viewModel: ContentCardsViewModel,
        private val viewHolderFactory: StampsViewHolderFactory,
        private val viewHolderBinder: StampsViewHolderBinder,
        private val contentCreator: (List<Card>) -> List<Content> = { createStampsAdapterContent(context, it) }
) : AppboyCardAdapter(context, linearLayoutManager, listOf(), null) {

    // Holds the items the adapter shows; every position lookup reads this list.
    private val content = mutableListOf<Content>()

    override fun getItemCount(): Int = content.size

    override fun getItemId(position: Int): Long = content[position].itemId

    override fun getItemViewType(position: Int): Int = content[position].viewType

    // The lock on the adapter keeps two calls from mixing their clear and addAll steps.
    @Synchronized
    override fun replaceCards(newCardData: List<Card>?) {
        // A null update counts as an empty list, so the diff removes every item.
        val newContent = contentCreator(newCardData ?: emptyList())
        val compareResult = newContent.run {
            // The callback gets content itself, not a copy, so the diff must run before content is
            // cleared.
            DiffUtil.calculateDiff(StampsPageDiffCallback(content, this))
        }

        content.clear()
        content.addAll(newContent)

        // Runs after the swap so that the RecyclerView reads the new content when it rebinds.
        compareResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ContentCardViewHolder, position: Int) {
        viewHolderBinder.bindViewHolder(content[position], viewHolder, viewModel)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContentCardViewHolder =
            viewHolderFactory.createViewHolder(viewGroup, viewType)
}
