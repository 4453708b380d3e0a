/*
 * Fills the header row of an item-selector list by implementing HeaderView, so a binder can set
 * name, price, description, offer, labels and dish image and toggle the badge and divider. Most
 * optional parts have a paired show and hide method that only change visibility. A recycled holder
 * therefore shows whatever the last calls left unless the binder resets each part. Dish images
 * load through ImageLoader at a fixed 1080 by 810 size. The image view's tag records what was
 * requested and is set to null when the image is hidden.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderView
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

class HeaderViewHolder(private val imageLoader: ImageLoader, itemView: View) : ItemSelectorViewHolder(itemView), HeaderView {

    private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
    private val alcoholAgeBadge: ImageView = itemView.findViewById(R.id.alcoholAgeBadge)
    private val priceTextView: TextView = itemView.findViewById(R.id.priceTextView)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    private val offerBadge: TextView = itemView.findViewById(R.id.offerBadge)
    private val labels: Labels = itemView.findViewById(R.id.labels)
    private val dishImageFrameLayout: FrameLayout = itemView.findViewById(R.id.dishImageFrameLayout)
    private val dishImageView: ImageView = itemView.findViewById(R.id.dishImageView)
    private val divider: View = itemView.findViewById(R.id.divider)

    override fun hideAlcoholAgeBadge() {
        alcoholAgeBadge.visibility = View.GONE
    }

    override fun hideDescription() {
        descriptionTextView.visibility = View.GONE
    }

    override fun hideDivider() {
        divider.visibility = View.GONE
    }

    /**
     * The tag is cleared so it no longer names an image once the frame is gone; both show methods
     * set it again after starting a load.
     */
    override fun hideImage() {
        dishImageFrameLayout.visibility = View.GONE
        dishImageView.tag = null
    }

    override fun hideOffer() {
        offerBadge.visibility = View.GONE
    }

    /**
     * Loads by restaurant id and dish seo name instead of a URL template; the tag keeps only the
     * seo name, not the restaurant id.
     */
    override fun legacyShowImage(dishSeoName: String, restaurantId: String) {
        // Uses the same fixed 1080 by 810 dimension and trailing false as showImage, so both paths
        // request images alike.
        imageLoader.loadDishImage(dishImageView, restaurantId, dishSeoName, DimensionFixed(1080, 810), false)
        dishImageFrameLayout.visibility = View.VISIBLE
        dishImageView.tag = dishSeoName
    }

    override fun setBasePrice(basePrice: String) {
        priceTextView.text = basePrice
    }

    /**
     * Unlike setName and setBasePrice, this also makes the view visible, which undoes an earlier
     * hideDescription on a recycled row.
     */
    override fun setDescription(description: String) {
        setTextAndShow(descriptionTextView, description)
    }

    override fun setName(name: String) {
        nameTextView.text = name
    }

    override fun showAlcoholAgeBadge() {
        alcoholAgeBadge.visibility = View.VISIBLE
    }

    override fun showDivider() {
        divider.visibility = View.VISIBLE
    }

    override fun showImage(urlTemplate: String) {
        imageLoader.loadDishImage(dishImageView, urlTemplate, DimensionFixed(1080, 810), false)
        dishImageFrameLayout.visibility = View.VISIBLE
        dishImageView.tag = urlTemplate
    }

    /**
     * Nothing in this class hides the labels container again, so once shown it stays visible
     * across later binds of this holder.
     */
    override fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory) {
        labels.visibility = View.VISIBLE
        labels.showLabel(type, iconFactory)
    }

    override fun showOffer(offer: String) {
        setTextAndShow(offerBadge, offer)
    }
}
