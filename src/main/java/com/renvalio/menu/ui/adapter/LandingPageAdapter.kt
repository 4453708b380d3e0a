/*
 * Shows a landing list that first renders five shimmering placeholder rows, then swaps to one row
 * per DisplayCategory plus an optional footer row with a button. setCategories and
 * showCategoryPlaceHolders switch between the two modes, and both trigger a full refresh.
 * getItemCount and getItemViewType read the same flags, so the footer only ever sits one position
 * past the last category. Clicks are forwarded to the two lambdas passed in, one receiving the
 * footer's clicked view and the other the bound category.
 */
package com.renvalio.menu.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.widget.ShimmerLayout

class LandingPageAdapter(private val clickListenerFooter: (View) -> Unit,
                         private val clickListenerCategory: (DisplayCategory) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // persists the state between setCategories() and showCategoryPlaceHolders()
    private var hasFooterCategory: Boolean = false

    /**
     * Starts true, so the placeholders appear until setCategories is first called.
     */
    private var showingPlaceholders = true
    private var categories: List<DisplayCategory> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return if (showingPlaceholders) {
            VIEW_TYPE_PLACEHOLDER
        } else if (position == categories.size) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_CATEGORY
        }
    }

    override fun getItemCount(): Int {
        return if (showingPlaceholders) {
            5 // show 5 placeholders
        } else if (categories.isNotEmpty() && hasFooterCategory) {
            categories.size + 1
        } else {
            categories.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SealedViewHolder.PlaceHolderViewHolder) {
            holder.startShimmerAnimation()
        } else if (holder is SealedViewHolder.CategoryViewHolder) {
            // Indexing is in range because the category type is only assigned to positions below
            // categories.size.
            holder.bind(categories[position], holder.itemView.context.resources, clickListenerCategory)
        } else if (holder is SealedViewHolder.FooterViewHolder) {
            holder.bind(clickListenerFooter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category,
                        parent, false)
                SealedViewHolder.CategoryViewHolder(view)
            }
            VIEW_TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_alcohol_footer,
                        parent, false)
                SealedViewHolder.FooterViewHolder(view)
            }
            VIEW_TYPE_PLACEHOLDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_placeholder,
                        parent, false)
                SealedViewHolder.PlaceHolderViewHolder(view)
            }
            else -> {
                // Only the three VIEW_TYPE constants are produced by getItemViewType, so any other
                // value indicates a mismatch.
                throw Exception("Unknown view holder type")
            }
        }
    }

    fun setCategories(hasFooterCategory: Boolean, categories: List<DisplayCategory>) {
        this.hasFooterCategory = hasFooterCategory
        this.categories = categories
        showingPlaceholders = false
        // A full refresh is used because the item count and every row's view type may change at
        // once.
        notifyDataSetChanged()
    }

    fun showCategoryPlaceHolders() {
        // The stored categories and footer flag are left untouched, but while this flag is set the
        // count is fixed at 5 and every row is a placeholder.
        showingPlaceholders = true
        notifyDataSetChanged()
    }

    sealed class SealedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        data class PlaceHolderViewHolder(val view: View) : SealedViewHolder(view) {
            private val shimmerLayout = view.findViewById<ShimmerLayout>(R.id.shimmerLayout)

            fun startShimmerAnimation() {
                shimmerLayout.startShimmerAnimation()
            }
        }

        data class FooterViewHolder(val view: View) : SealedViewHolder(view) {
            private val footerButton: Button = itemView.findViewById(R.id.alcoholLicenseFooterButton)

            fun bind(clickListener: (View) -> Unit) {
                // The listener is set on every bind because holders are recycled between
                // positions.
                footerButton.setOnClickListener { clickListener(it) }
            }
        }

        data class CategoryViewHolder(val view: View) : SealedViewHolder(view) {
            private val titleView: TextView = itemView.findViewById(R.id.categoryTitle)
            private val offerView: TextView = itemView.findViewById(R.id.categoryOffer)
            private val previewView: TextView = itemView.findViewById(R.id.categoryPreview)
            private val quantityView: TextView = itemView.findViewById(R.id.quantity)

            fun bind(displayCategory: DisplayCategory, resources: Resources,
                     clickListener: (DisplayCategory) -> Unit) {
                titleView.text = displayCategory.name
                previewView.text = displayCategory.previewItemNames
                // The offer label appears when either of the two offer flags is set.
                if (displayCategory.hasBuy1Get1HalfPrice || displayCategory.hasBuy1Get1Free) {
                    offerView.visibility = VISIBLE
                    offerView.text = resources.getString(R.string.offer)
                } else {
                    offerView.visibility = GONE
                }
                // Quantities of zero or below hide the badge.
                if (displayCategory.totalQuantityInBasket > 0) {
                    quantityView.visibility = VISIBLE
                    quantityView.text = displayCategory.totalQuantityInBasket.toString()
                } else {
                    quantityView.visibility = GONE
                }
                // Rebinding replaces the click listener, so the lambda captures the category for
                // the position currently shown.
                itemView.setOnClickListener { clickListener(displayCategory) }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_CATEGORY = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_PLACEHOLDER = 2
    }
}
