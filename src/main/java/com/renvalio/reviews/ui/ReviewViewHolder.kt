/*
 * Implements ReviewView on a RecyclerView row, clipping the customer comment to three lines unless
 * it is expanded. The show-more button appears only when the comment, measured with a StaticLayout
 * at the parent's width minus grid_32, needs more lines than reviewTextView's current maxLines.
 * That makes setReview depend on maxLines at the time of the call. resetState sets it to 3, and
 * setExpanded later removes the limit and forces the button visible with a show-less label.
 */
package com.renvalio.reviews.ui

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.reviews.R
import com.renvalio.widget.QuarterRatingBar

class ReviewViewHolder(view: View, private val parentWidth: Int) :
        RecyclerView.ViewHolder(view), ReviewView {

    private val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
    private val reviewTextView = view.findViewById<TextView>(R.id.reviewTextView)
    private val dateTextView = view.findViewById<TextView>(R.id.dateTextView)
    private val ratingBar = view.findViewById<QuarterRatingBar>(R.id.ratingBar)
    private val showMoreButton = view.findViewById<Button>(R.id.showMoreButton)
    private var restaurantNameTextView = view.findViewById<TextView>(R.id.restaurantNameTextView)
    private var restaurantCommentTextView = view.findViewById<TextView>(R.id.restaurantCommentTextView)
    private var topItemMargin = view.findViewById<View>(R.id.topItemMargin)

    /**
     * A null comment is measured as empty text. Example: if parentWidth is 1080 and grid_32
     * resolves to 96 px, the text is laid out in 984 px. Wrapping to 4 lines against maxLines 3
     * returns true.
     */
    private fun exceedsMaxLines(customerComment: String?): Boolean {
        val customerCommentText = customerComment ?: ""
        val availableWidth: Int = parentWidth -
                reviewTextView.resources.getDimensionPixelSize(R.dimen.grid_32)
        val staticLayout = reviewTextView.calculateLineCount(
                customerCommentText,
                availableWidth,
                reviewTextView.paint)
        return staticLayout > reviewTextView.maxLines
    }

    override fun addMarginToItem() {
        topItemMargin.visibility = View.VISIBLE
    }

    override fun removeMarginFromItem() {
        topItemMargin.visibility = View.GONE
    }

    /**
     * Restores the defaults for a recycled row. Button visibility is left for setReview or
     * setExpanded to decide.
     */
    override fun resetState() {
        restaurantNameTextView.visibility = View.GONE
        restaurantCommentTextView.visibility = View.GONE
        showMoreButton.text = itemView.resources.getString(R.string.show_more)
        reviewTextView.maxLines = 3
    }

    override fun setContracted() {
        reviewTextView.maxLines = 3
    }

    override fun setDate(date: String?) {
        dateTextView.text = date
    }

    override fun setExpanded() {
        reviewTextView.maxLines = Int.MAX_VALUE
        showMoreButton.text = itemView.resources.getString(R.string.show_less)
        showMoreButton.visibility = View.VISIBLE
    }

    override fun setName(name: String?) {
        nameTextView.text = name
    }

    /**
     * A null rating draws zero stars. The content description is formatted from
     * rating_bar_content_description with the value as passed in.
     */
    override fun setRating(rating: Float?) {
        ratingBar.rating = rating ?: 0f
        ratingBar.contentDescription = String.format(
                itemView.resources.getString(R.string.rating_bar_content_description), rating)
    }

    override fun setRestaurantResponse(
            restaurantName: String?,
            restaurantComment: String?
    ) {
        restaurantNameTextView.text = restaurantName
        restaurantCommentTextView.text = restaurantComment
        restaurantNameTextView.visibility = View.VISIBLE
        restaurantCommentTextView.visibility = View.VISIBLE
    }

    /**
     * A null review leaves all three views as they were, and empty text hides the comment view.
     * The button visibility set here is overridden by a later setExpanded call.
     */
    override fun setReview(review: String?) {
        review?.let {
            reviewTextView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            reviewTextView.text = it
            showMoreButton.visibility = if (exceedsMaxLines(it))
                View.VISIBLE else View.GONE
        }
    }

    override fun setShowMoreListener(listener: View.OnClickListener) {
        showMoreButton.setOnClickListener(listener)
    }

    companion object {
        fun create(parent: ViewGroup): ReviewViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_global_review, parent, false)
            return ReviewViewHolder(view, parent.width)
        }
    }
}

/**
 * Counts the lines the text would wrap to at the given width without drawing it. Above API level M
 * it uses the builder with high-quality breaking. Otherwise it uses the deprecated constructor.
 * Both use multiplier 1, extra spacing 0 and no padding.
 */
fun TextView.calculateLineCount(text: String, deviceWidth: Int, paint: TextPaint) =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(text, 0, text.length, paint, deviceWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
            .build().lineCount
    } else {
        @Suppress("DEPRECATION")
        StaticLayout(
            text, paint, deviceWidth,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        ).lineCount
    }

/**
 * Returns true only for VISIBLE. Both INVISIBLE and GONE give false.
 */
fun View.isVisible() = visibility == View.VISIBLE
