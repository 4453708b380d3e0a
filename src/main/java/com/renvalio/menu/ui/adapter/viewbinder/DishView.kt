/*
 * Display contract that DishBinder writes a dish into. legacyShowImage receives the "Cloudinary"
 * path plus the restaurant id, while showImage receives only the "Cloudinaryv2" path.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayDishItem

interface DishView {

    fun setOnline()

    fun legacyShowImage(dishSeoName: String, restaurantId: String)

    fun showImage(urlTemplate: String)

    fun hideImage()

    fun setCategory(category: String)

    fun setName(name: String)

    fun setPrice(price: String)

    fun setClickListener(
        item: DisplayDishItem,
        position: Int,
        clickListener: (DisplayDishItem, Int) -> Unit
    )

    fun setOfflineClickListener()

    fun setOffline()

    fun showTag(tag: String)

    fun hideTag()

}
