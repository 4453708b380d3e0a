/*
 * Shows a paged list of reviews in a RecyclerView, with one extra footer row for loading or error
 * while the paging network state is anything other than Success. setNetworkState moves between
 * states and tells the adapter whether that footer row appears, disappears or changes. Tapping a
 * review expands it and collapses whichever one was expanded before, using toggleExpanded and a
 * shared ChangeBounds transition. The RecyclerView must be attached, and its itemAnimator must be
 * an ExpandItemAnimator, before a toggle runs.
 */
package com.renvalio.reviews.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.renvalio.reviews.R
import com.renvalio.reviews.network.model.Review
import com.renvalio.reviews.repository.Failed
import com.renvalio.reviews.repository.Loading
import com.renvalio.reviews.repository.None
import com.renvalio.reviews.repository.PagingNetworkState
import com.renvalio.reviews.repository.Success
import com.renvalio.utilities.ui.ExpandItemAnimator

class ReviewsPagingAdapter(private val reviewBinder: ReviewBinder, private val resources: Resources, private val retryCallback: () -> Unit) :
    PagedListAdapter<Review, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Reviews count as the same item when rateDate matches, and their contents are compared
         * with equals, so a change to any field rebinds the row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Review>() {
            override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem.rateDate == newItem.rateDate
            }
        }
        /**
         * Decides how the footer row changes, since a footer exists whenever a state is not
         * Success: Loading to Success gives REMOVED, Success to Loading gives INSERTED, Loading to
         * Failed gives CHANGED, and Loading to Loading gives NONE. None also counts as not
         * Success.
         */
        internal fun getLastItemAction(newNetworkState: PagingNetworkState, oldNetworkState: PagingNetworkState): Action {
            val oldNotSuccess = oldNetworkState != Success
            val newNotSuccess = newNetworkState != Success
            return when {
                oldNotSuccess != newNotSuccess && oldNotSuccess -> Action.REMOVED
                oldNotSuccess != newNotSuccess && oldNotSuccess.not() -> Action.INSERTED
                newNotSuccess && oldNotSuccess && oldNetworkState != newNetworkState -> Action.CHANGED
                else -> Action.NONE
            }
        }
        enum class Action { REMOVED, INSERTED, CHANGED, NONE }
        /**
         * Clicking the expanded row collapses it by storing NO_POSITION, and clicking any other
         * row expands that row. The transition begins before the notifications so that
         * ChangeBounds captures the old layout, and move animations stay off until the transition
         * ends. Both the previously expanded row and the clicked row are rebound.
         */
        private fun toggleExpanded(holder: RecyclerView.ViewHolder, adapter: ReviewsPagingAdapter, isExpanded: Boolean, view: View) {
            val adapterPosition = (holder as ReviewViewHolder).adapterPosition
            // A holder that is no longer bound to a position is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val previousExpandedPosition = adapter.expandedPosition
                val newExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else adapterPosition
                adapter.expandedPosition = newExpandedPosition
                TransitionManager.beginDelayedTransition(adapter.recyclerView, adapter.changeBounds)
                (adapter.recyclerView.itemAnimator as ExpandItemAnimator).animateMoves = false
                if (previousExpandedPosition != RecyclerView.NO_POSITION && previousExpandedPosition != adapterPosition) {
                    adapter.notifyItemChanged(previousExpandedPosition)
                }
                adapter.notifyItemChanged(adapterPosition)
            }
        }
    }

    private var transitioning = false
    /**
     * Set in onAttachedToRecyclerView, then read by toggleExpanded and by the transition end
     * listener.
     */
    lateinit var recyclerView: RecyclerView
    private var networkState: PagingNetworkState = None
    /**
     * Position of the single expanded review, or NO_POSITION when none is expanded.
     */
    private var expandedPosition = RecyclerView.NO_POSITION
    private val changeBounds = ChangeBounds()

    init {
        changeBounds.duration = 250
        changeBounds.interpolator = OvershootInterpolator(3.0f)
        changeBounds.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                transitioning = true
            }
            // Turns back on the move animations that toggleExpanded switched off.
            override fun onTransitionEnd(transition: Transition) {
                transitioning = false
                (recyclerView.itemAnimator as ExpandItemAnimator).animateMoves = true
            }
        })
    }

    private fun shouldShowFooter() = networkState != Success
    private fun isLastPosition(position: Int) = position == itemCount - 1
    /**
     * The footer adds one row after the paged reviews, so with 20 reviews and Loading the count is
     * 21 and position 20 is the footer.
     */
    override fun getItemCount() = super.getItemCount() + if (shouldShowFooter()) 1 else 0

    override fun getItemViewType(position: Int) = when (networkState) {
        Success -> R.layout.item_global_review
        Loading -> if (isLastPosition(position)) R.layout.item_reviews_progress else R.layout.item_global_review
        is Failed -> if (isLastPosition(position)) R.layout.item_reviews_error else R.layout.item_global_review
        // Before any state arrives, every row is shown as a progress row.
        None -> R.layout.item_reviews_progress
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.item_global_review -> ReviewViewHolder.create(parent)
        R.layout.item_reviews_progress -> PagingProgressViewHolder.create(parent)
        R.layout.item_reviews_error -> ErrorViewHolder.create(parent, retryCallback)
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The isExpanded value captured here is what toggleExpanded later uses to choose between
        // collapsing and expanding.
        val isExpanded = position == expandedPosition
        val isFirst = position == 0
        when (getItemViewType(position)) {
            R.layout.item_global_review ->
                reviewBinder.bind(getItem(position), holder as ReviewViewHolder, isFirst, isExpanded) { view ->
                    toggleExpanded(holder, this, isExpanded, view)
                }
            R.layout.item_reviews_error -> {
                // Failed carries a string resource id as its description.
                val description = (networkState as Failed).cause.description
                (holder as ErrorViewHolder).bind(resources.getString(description))
            }
        }
    }

    fun setNetworkState(newNetworkState: PagingNetworkState) {
        // The action is computed against the old state before it is replaced. super.getItemCount()
        // is the review count, which is also the footer's index.
        val action = getLastItemAction(newNetworkState, networkState)
        when(action) {
            Action.REMOVED -> notifyItemRemoved(super.getItemCount())
            Action.INSERTED -> notifyItemInserted(super.getItemCount())
            Action.CHANGED -> notifyItemChanged(itemCount - 1)
            Action.NONE -> { }
        }
        networkState = newNetworkState
    }

}
