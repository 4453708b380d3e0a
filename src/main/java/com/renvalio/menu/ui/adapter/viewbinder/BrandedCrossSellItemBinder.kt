/*
 * Binds one branded cross-sell card: image, name, description, price and click handler. The card
 * width depends on whether an image is shown and whether the text fits the short no-image width.
 * Sizing runs twice: first as if there were no image, then again from the image loader's callback
 * with the real outcome. The closure parameter lets a caller replace that sizing step.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.media.ImageLoader
import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class BrandedCrossSellItemBinder @Inject constructor(
  private val moneyFormatter: MoneyFormatter,
  private val imageLoader: ImageLoader,
) {
  private fun applyItemWidth(
    view: BrandedCrossSellItemView,
    domainCrossSellItem: DomainCrossSellItem,
    resources: BrandedCrossSellItemBinderResources,
    hasImage: Boolean,
  ) {
    with(view) {
      // Example: name 120 px, description 90 px, padding 16 px and short width 160 px give 120 +
      // 32 = 152, which is at most 160, so the card is short.
      val isShortItem = isItemShort(
        getItemNameTextWidth(domainCrossSellItem.name),
        getItemDescriptionTextWidth(domainCrossSellItem.description),
        getDimensionPixelSize(resources.padding),
        getDimensionPixelSize(resources.shortCardNoImageWidth),
      )
      setupItemWidth(hasImage, isShortItem, view, resources)
    }
  }

  private fun loadItemImage(
    domainCrossSellItem: DomainCrossSellItem,
    view: BrandedCrossSellItemView,
    setupItemDimensionsClosure: (hasImage: Boolean) -> Unit,
  ) {
    // Gives the card a width before the image loads, in case it never does; the loader's callback
    // then calls the same closure with the real result.
    setupItemDimensionsClosure(false)

    view.loadImage(
      imageLoader = imageLoader,
      imageUrl = domainCrossSellItem.imageUrl,
      callback = setupItemDimensionsClosure,
    )
  }

  fun bind(
    domainCrossSellItem: DomainCrossSellItem,
    view: BrandedCrossSellItemView,
    listener: (clickedItem: CrossSellInCarousel) -> Unit,
    position: Int,
    resources: BrandedCrossSellItemBinderResources = BrandedCrossSellItemBinderResources(),
    setupItemDimensionsClosure: (hasImage: Boolean) -> Unit = { applyItemWidth(view, domainCrossSellItem, resources, it) },
  ) {
    loadItemImage(domainCrossSellItem, view, setupItemDimensionsClosure)
    view.setItemName(domainCrossSellItem.name)
    view.setItemDescription(domainCrossSellItem.description)
    setupDescription(domainCrossSellItem, view)
    view.setPrice(moneyFormatter.formatMoney(domainCrossSellItem.price))
    view.setClickListener {
      // The position captured at bind time goes into the click event along with the item.
      listener(CrossSellInCarousel(domainCrossSellItem, position))
    }
  }

  /**
   * A card is short when both its name and its description fit (with padding) in the short
   * no-image card width.
   */
  private fun isItemShort(nameWidth: Int, descriptionWidth: Int, padding: Int, shortCardWidth: Int): Boolean =
    maxOf(nameWidth, descriptionWidth) + 2 * padding <= shortCardWidth

  private fun setupItemWidth(
    hasImage: Boolean,
    isShortItem: Boolean,
    view: BrandedCrossSellItemView,
    resources: BrandedCrossSellItemBinderResources,
  ) {
    view.setItemWidth(
      when {
        // Cases are tried in order, so a short card with an image must be checked before the plain
        // hasImage case.
        hasImage && isShortItem -> resources.shortCardHasImageWidth
        hasImage -> resources.longCardHasImageWidth
        isShortItem -> resources.shortCardNoImageWidth
        else -> resources.longCardNoImageWidth
      }
    )
    // Setting wrapping in both directions means a view bound earlier keeps no previous item's name
    // wrapping.
    if (isShortItem) view.wrapItemName() else view.unwrapItemName()
  }

  /** A blank description is hidden, so the name and price close up. */
  private fun setupDescription(domainCrossSellItem: DomainCrossSellItem, view: BrandedCrossSellItemView) {
    view.setItemDescriptionVisible(domainCrossSellItem.description.isNotBlank())
  }
}
