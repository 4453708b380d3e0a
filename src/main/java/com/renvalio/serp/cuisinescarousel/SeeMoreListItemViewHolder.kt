/*
 * Holds the carousel's see-more card; its click listener is set once at creation and calls the
 * injected opener, so nothing is bound per position.
 */
package com.renvalio.serp.cuisinescarousel

import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.databinding.ItemCuisinesCarouselSeeMoreBinding

class SeeMoreListItemViewHolder(
    binding: ItemCuisinesCarouselSeeMoreBinding,
    cuisinesFiltersScreenOpener: CuisinesFiltersScreenOpener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.seeMoreCard.setOnClickListener {
            cuisinesFiltersScreenOpener.openCuisinesFiltersScreen()
        }
    }
}
