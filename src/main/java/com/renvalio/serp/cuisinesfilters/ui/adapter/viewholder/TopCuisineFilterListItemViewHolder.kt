/*
 * Renders a top cuisine as a tappable card with an image, a name and a tick. Selection swaps the
 * card between two constraint layouts with a short animation. The tick's visibility is never set
 * directly here, so a tap reads whatever the applied `ConstraintSet` left on it. The tap then
 * reports the inverse to the listener, along with the holder's binding position.
 * `setTopCuisineImage` shows a shimmer while the icon loads and falls back to an indexed
 * placeholder when loading fails.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.graphics.Typeface
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener
import com.renvalio.serp.restaurantslist.ui.adapter.PlaceholderDrawablePicker
import com.renvalio.widget.ShimmerLayout

class TopCuisineFilterListItemViewHolder(
    view: View,
    clickListener: CuisineFilterListItemClickListener,
    imageLoader: ImageLoader
) :
    RecyclerView.ViewHolder(view) {
    private val cardView: CardView = view.findViewById(R.id.top_cuisine_card)
    private val nameText: TextView = view.findViewById(R.id.top_cuisine_name)
    private val cuisineImage: ImageView = view.findViewById(R.id.top_cuisine_image)
    private val tickImage: ImageView = view.findViewById(R.id.top_cuisine_tick_image)
    private val shimmerLayout: ShimmerLayout = view.findViewById(R.id.cuisineImageShimmerLayout)
    private val parentContainer: ConstraintLayout = view.findViewById(R.id.top_cuisine_parent_container)
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(
        view.context,
        R.font.just_eat_basis_regular
    )
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_bold)
    /**
     * The image loader is stored because the icon is requested on each bind, not once at
     * construction.
     */
    private val imageLoader: ImageLoader = imageLoader
    companion object {
        private fun handleItemClick(
            holder: TopCuisineFilterListItemViewHolder,
            clickListener: CuisineFilterListItemClickListener,
            view: View
        ) {
            // `bindingAdapterPosition` is the position in the adapter that bound this holder. A
            // holder being removed gives `NO_POSITION`, and the tap is dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // For example, a tick visible at position 2 calls `onItemClick(2, false)`.
                val alreadyChecked = holder.tickImage.visibility == View.VISIBLE
                clickListener.onItemClick(holder.bindingAdapterPosition, alreadyChecked.not())
            }
        }
    }

    init {
        cardView.setOnClickListener {
            handleItemClick(this, clickListener, it)
        }
    }

    fun setChecked(checked: Boolean) {
        // `clone` reads the constraints, and also the view visibility, from the chosen layout
        // resource. These are the values that `applyTo` later writes onto `parentContainer`.
        val constraintSet = ConstraintSet()
        if (checked) {
            constraintSet.clone(itemView.context, R.layout.item_cuisines_card_contents_selected)
        }
        else {
            constraintSet.clone(itemView.context, R.layout.item_cuisines_card_contents_unselected)
        }
        val transition = AutoTransition().setDuration(150)
        // The transition must begin before any changes so that the text restyle and the constraint
        // change below are captured and animated over 150 ms.
        TransitionManager.beginDelayedTransition(parentContainer, transition)
        if (checked) {
            TextViewCompat.setTextAppearance(nameText,
                R.style.TextAppearance_Medium_Selected)
            nameText.typeface = boldTypeface
        } else {
            TextViewCompat.setTextAppearance(nameText,
                R.style.TextAppearance)
            nameText.typeface = regularTypeface
        }
        // Applying the constraints last ends the changes the transition records, including the
        // tick's visibility.
        constraintSet.applyTo(parentContainer)
    }

    fun setName(name: String) {
        nameText.text = name
    }

    fun setTopCuisineImage(cuisineSeoName: String, index: Int) {
        // The shimmer starts before the request and is stopped in the callback, whether or not the
        // load succeeds.
        shimmerLayout.startShimmerAnimation()
        imageLoader.loadCuisineIcon(cuisineImage, cuisineSeoName) { loaded ->
            if (!loaded) {
                // The placeholder is chosen from `cuisine_placeholders` by the item's index, so
                // the same index always gets the same placeholder.
                val placeholderDrawable = PlaceholderDrawablePicker.pickPlaceholderDrawable(itemView.resources,
                    R.array.cuisine_placeholders,
                    index)
                cuisineImage.setImageResource(placeholderDrawable)
            }
            shimmerLayout.stopShimmerAnimation()
        }
    }
}
