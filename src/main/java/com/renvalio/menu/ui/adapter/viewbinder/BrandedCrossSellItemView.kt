/*
 * View contract that BrandedCrossSellItemBinder drives for one card, including the text-measuring
 * calls it uses to pick the card width.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import androidx.annotation.DimenRes
import com.renvalio.media.ImageLoader

interface BrandedCrossSellItemView {
  /**
   * The callback reports whether an image is shown; the binder passes its sizing closure here.
   */
  fun loadImage(
    imageLoader: ImageLoader,
    imageUrl: String,
    callback: (hasImage: Boolean) -> Unit,
  )

  fun setImageVisible(visible: Boolean)

  fun getItemNameTextWidth(name: String): Int

  fun getItemDescriptionTextWidth(description: String): Int

  fun getDimensionPixelSize(@DimenRes res: Int): Int

  fun setItemName(name: String)

  fun setItemDescription(description: String)

  fun setItemDescriptionVisible(visible: Boolean)

  fun wrapItemName()

  fun unwrapItemName()

  /**
   * Takes a dimension resource id, not pixels.
   */
  fun setItemWidth(@DimenRes width: Int)

  fun setPrice(price: String)

  fun setClickListener(itemClicked: () -> Unit)
}
