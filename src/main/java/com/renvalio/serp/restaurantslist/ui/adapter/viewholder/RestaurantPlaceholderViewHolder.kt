/*
 * Holds a loading placeholder row in the restaurant list. The caller starts its shimmer effect
 * with startPlaceholderShimmerAnimation after binding.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.databinding.ItemRestaurantCardPlaceholderBinding

internal class RestaurantPlaceholderViewHolder(
    private val binding: ItemRestaurantCardPlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun startPlaceholderShimmerAnimation() {
        binding.restaurantPlaceholderLayout.startShimmerAnimation()
    }
}
