/*
 * Holds the view holders for a dish carousel: a real dish card and a loading placeholder.
 * DishViewHolder is driven through DishView. It fills text fields, loads the image with
 * ImageLoader while a shimmer runs, and switches between online and offline looks by toggling the
 * price, the unavailable label and two overlays. The item view's tag holds the CarouselTracker,
 * and the image's tag records the last image key requested. Click behaviour depends on which of
 * setClickListener and setOfflineClickListener ran last. The two private extensions at the end
 * handle all the visibility changes in this file.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.ui.adapter.viewbinder.DishView
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.widget.ShimmerLayout
import com.renvalio.widget.StyledSnackBar
import java.util.Locale

/**
 * Sealed, so a when over a holder's type can list both subclasses without an else branch.
 */
sealed class DishItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {

    data class DishViewHolder(
            val view: View,
            val imageLoader: ImageLoader,
            val tracker: CarouselTracker
    ) : DishItemViewHolders(view), DishView {

        private val container = view.findViewById<ViewGroup>(R.id.dish_container)
        private val image = view.findViewById<ImageView>(R.id.dish_image)
        private val shimmerImage = view.findViewById<ShimmerLayout>(R.id.shimmer_layout_dish_image)
        private val category = view.findViewById<TextView>(R.id.dish_category)
        private val name = view.findViewById<TextView>(R.id.dish_name)
        private val tag = view.findViewById<TextView>(R.id.dish_tag)
        private val popularPrice = view.findViewById<TextView>(R.id.dish_popular_price)
        private val unavailable = view.findViewById<TextView>(R.id.dish_unavailable)
        private val imageUnavailableOverlay = view.findViewById<View>(R.id.dish_image_unavailable_overlay)
        private val unavailableOverlay = view.findViewById<View>(R.id.unavailable_overlay)

        init {
            // Stores the tracker on the root view so code that has only the view can reach it. Any
            // other tag set on itemView would replace it.
            itemView.tag = tracker
        }

        override fun setCategory(category: String) {
            this.category.text = category
        }

        override fun setName(name: String) {
            this.name.text = name
        }

        override fun showTag(tag: String) {
            this.tag.makeVisible()
            // A fixed locale makes the uppercasing the same on every device. For example, "new"
            // always becomes "NEW", whatever the device language.
            this.tag.text = tag.uppercase(Locale.UK)
        }

        override fun hideTag() {
            tag.makeGone()
        }

        /**
         * The position is captured at bind time, so it is only as fresh as the last bind.
         */
        override fun setClickListener(item: DisplayDishItem, position: Int, clickListener: (item: DisplayDishItem, position: Int) -> Unit) {
            container.setOnClickListener {
                clickListener(item, position)
            }
        }

        override fun showImage(urlTemplate: String) {
            // The tag keeps the template that was requested; hideImage sets it back to null.
            image.tag = urlTemplate
            shimmerImage.makeVisible()
            shimmerImage.startShimmerAnimation()
            // The shimmer is started before the load and stopped only when the loader calls this
            // callback. It is never hidden here.
            imageLoader.loadDishImage(image, urlTemplate, DimensionFixed(324, 243)) {
                shimmerImage.stopShimmerAnimation()
            }
        }

        /**
         * Uses the older key of restaurant id plus dish SEO name instead of a URL template. The
         * image tag then holds the SEO name.
         */
        override fun legacyShowImage(dishSeoName: String, restaurantId: String) {
            image.tag = dishSeoName
            shimmerImage.makeVisible()
            shimmerImage.startShimmerAnimation()
            imageLoader.loadDishImage(image, restaurantId, dishSeoName, DimensionFixed(324, 243)) {
                shimmerImage.stopShimmerAnimation()
            }
        }

        override fun hideImage() {
            shimmerImage.makeGone()
            image.tag = null
        }

        override fun setPrice(price: String) {
            popularPrice.text = price
        }

        /**
         * Does not re-show the tag that setOffline hid, so showTag must be called again after a
         * dish comes back online.
         */
        override fun setOnline() {
            TextViewCompat.setTextAppearance(category, R.style.TextAppearance_Small)
            TextViewCompat.setTextAppearance(name, R.style.TextAppearance_Medium_Promo)
            popularPrice.makeVisible()
            unavailable.makeGone()
            unavailableOverlay.makeGone()
            imageUnavailableOverlay.makeGone()
        }

        /**
         * Sets the three text colours to black and shows both unavailable overlays and the label.
         * The tag and the price are hidden.
         */
        override fun setOffline() {
            category.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            name.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            unavailable.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            tag.makeGone()
            popularPrice.makeGone()
            unavailable.makeVisible()
            unavailableOverlay.makeVisible()
            imageUnavailableOverlay.makeVisible()
        }

        /**
         * Replaces any normal click listener: while offline, a tap shows the offline snackbar and
         * does not call the dish click lambda.
         */
        override fun setOfflineClickListener() {
            container.setOnClickListener {
                StyledSnackBar.make(container, R.string.item_offline_snackbar, 0).show()
            }
        }
    }

    /**
     * The placeholder has no data to bind; its only behaviour is starting its animation.
     */
    data class DishPlaceHolderViewHolder(val view: View) : DishItemViewHolders(view) {

        private val shimmerLayout = view.findViewById<ViewGroup>(R.id.shimmer_layout_dish)

        /**
         * Calls the ViewGroup layout animation on the shimmer container, not ShimmerLayout's
         * startShimmerAnimation that DishViewHolder uses.
         */
        fun startShimmerAnimation() {
            shimmerLayout.startLayoutAnimation()
        }
    }

}

/**
 * Private to this file, so only these holders use these helpers. They set visibility directly.
 */
private fun View.makeVisible() {
    visibility = View.VISIBLE
}

private fun View.makeGone() {
    visibility = View.GONE
}
