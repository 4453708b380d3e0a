/*
 * Turns a list of DomainCrossSellItem values into RecyclerView rows from a single layout and hands
 * every bind to BrandedCrossSellItemBinder. The binder gets the item, the holder, the click
 * callback and the position. The holder implements BrandedCrossSellItemView, so the binder reaches
 * the row only through that interface. Through it the binder measures how wide a name or
 * description would render, reads dimension resources, sets texts, visibility, width and name
 * wrapping, loads the image and attaches the click. The adapter holds only the list, callback and
 * binder it was constructed with and has no method to swap the list.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemView
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.utilities.ui.goneUnless

internal class BrandedCrossSellItemAdapter(
    private val crossSellItems: List<DomainCrossSellItem>,
    private val itemClickedListener: (CrossSellInCarousel) -> Unit,
    private val brandedCrossSellItemBinder: BrandedCrossSellItemBinder
) : RecyclerView.Adapter<BrandedCrossSellItemAdapter.BrandedCrossSellItemViewHolder>() {

    /**
     * The row count is the size of the list passed to the constructor, with no placeholder or
     * header rows.
     */
    override fun getItemCount(): Int {
        return crossSellItems.size
    }

    override fun onBindViewHolder(holder: BrandedCrossSellItemViewHolder, position: Int) {
        // Every decision about content, visibility, width and wrapping lives in the binder; the
        // adapter only supplies the item at this position, this holder as the view, and the
        // listener unchanged.
        brandedCrossSellItemBinder.bind(
            domainCrossSellItem = crossSellItems[position],
            view = holder,
            listener = itemClickedListener,
            position = position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandedCrossSellItemViewHolder {
        // Inflating with attachToRoot false leaves attaching to RecyclerView; the cast throws
        // ClassCastException if the layout's root is not a ConstraintLayout.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.item_branded_cross_sell, parent, false) as ConstraintLayout
        return BrandedCrossSellItemViewHolder(view)
    }

    internal class BrandedCrossSellItemViewHolder(val view: View) :
        RecyclerView.ViewHolder(view), BrandedCrossSellItemView {
        /**
         * Child views are looked up once per holder and reused on every rebind of a recycled
         * holder.
         */
        private val imageView = view.findViewById<ImageView>(R.id.branded_cross_sell_image)
        private val itemDescription =
            view.findViewById<TextView>(R.id.branded_cross_sell_item_description)
        private val itemName = view.findViewById<TextView>(R.id.branded_cross_sell_item_name)
        private val priceView = view.findViewById<TextView>(R.id.branded_cross_sell_item_price)
        private val containerLayout =
            view.findViewById<ConstraintLayout>(R.id.branded_cross_sell_item_container)

        /**
         * getTextBounds gives the tight pixel box of the glyphs in the view's current paint, so
         * the width is in pixels and comparable with getDimensionPixelSize results; an empty
         * string measures 0.
         */
        private fun measureTextWidth(textView: TextView, text: String): Int {
            val bounds = Rect()
            textView.paint.getTextBounds(text, 0, text.length, bounds)
            return bounds.width()
        }

        override fun getDimensionPixelSize(@DimenRes res: Int) =
            view.resources.getDimensionPixelSize(res)

        override fun getItemDescriptionTextWidth(description: String): Int {
            return measureTextWidth(itemDescription, description)
        }

        override fun getItemNameTextWidth(name: String): Int {
            return measureTextWidth(itemName, name)
        }

        /**
         * The image is requested at a fixed pixel size taken from two dimension resources, and the
         * loader's Boolean outcome goes straight to the binder's callback.
         */
        override fun loadImage(imageLoader: ImageLoader, imageUrl: String, callback: (Boolean) -> Unit) {
            val dimensions = DimensionFixed(
                width = getDimensionPixelSize(R.dimen.branded_cross_sell_image_width),
                height = getDimensionPixelSize(R.dimen.branded_cross_sell_image_height)
            )
            imageLoader.loadCrossSellDishImage(
                imageView,
                imageUrl,
                dimensions,
                false,
                callback
            )
        }

        override fun setClickListener(itemClicked: () -> Unit) {
            // Setting the listener on the root view replaces any earlier one, so rebinding a
            // recycled holder does not stack click handlers.
            view.setOnClickListener { itemClicked.invoke() }
        }

        override fun setImageVisible(visible: Boolean) {
            imageView.goneUnless(visible)
        }

        override fun setItemDescription(description: String) {
            itemDescription.text = description
        }

        override fun setItemDescriptionVisible(visible: Boolean) {
            itemDescription.goneUnless(visible)
        }

        override fun setItemName(name: String) {
            itemName.text = name
        }

        /**
         * The argument is a dimension resource id, not pixels; it is resolved here and written
         * into the container's existing layout params.
         */
        override fun setItemWidth(@DimenRes width: Int) {
            containerLayout.layoutParams.width = getDimensionPixelSize(width)
        }

        override fun setPrice(price: String) {
            priceView.text = price
        }

        /**
         * A recycled holder keeps whichever name mode was last set, so each bind should pick
         * either this or wrapItemName.
         */
        override fun unwrapItemName() {
            itemName.isSingleLine = true
            itemName.ellipsize = TextUtils.TruncateAt.END
        }

        /**
         * Allows the name up to two lines and ellipsizes text that would need a third.
         */
        override fun wrapItemName() {
            itemName.isSingleLine = false
            itemName.maxLines = 2
            itemName.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
