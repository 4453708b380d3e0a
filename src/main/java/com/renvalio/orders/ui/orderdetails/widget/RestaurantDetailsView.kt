/*
 * Builds an order-details panel for a restaurant order by inflating a fixed layout into this
 * vertical LinearLayout and keeping references to its child views. Callers then drive the panel
 * through small show, hide and display methods, each of which only sets visibility, text, rating
 * or a click callback on one or two of those cached views. The reorder and search-again buttons
 * are switched as a pair, and so are the two review containers. Both logo methods pass their
 * Picasso request through one shared loader, which uses the default logo as placeholder and
 * fallback.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.renvalio.orders.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class RestaurantDetailsView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Every non-private field is assigned exactly once in init, so callers may read or wire any of
     * these views as soon as the constructor returns.
     */
    var reorderButton: Button
    var restaurantAddressTextView: TextView
    var restaurantNameButton: Button
    var restaurantLogoImageView: ImageView
    var dineInLayout: LinearLayout
    /**
     * The private views are changed only through the methods below, never by callers directly.
     */
    private var tableIdTextView: TextView
    var viewMenuButton: Button
    var searchAgainButton: Button
    var canReviewOrderContainer: View
    var alreadyReviewedOrderContainer: View
    var reviewOrderTextView: TextView
    var reviewLayout: View
    var foodQualityRatingBar: RatingBar
    var restaurantServiceRatingBar: RatingBar
    var deliveryTimeRatingBar: RatingBar
    private var yourCommentTitleTextView: TextView
    var customerCommentTextView: TextView
    var deliveryTimeTextView: TextView
    private var directionsTextView: TextView

    init {
        // The orientation is set before inflation, so the inflated children are stacked vertically
        // inside this view.
        this.orientation = VERTICAL
        val view = LayoutInflater.from(context)
            .inflate(R.layout.orders_view_restaurant_details, this, true)
        restaurantLogoImageView = view.findViewById(R.id.restaurant_image_view)
        restaurantNameButton = view.findViewById(R.id.restaurant_name_button)
        restaurantAddressTextView = view.findViewById(R.id.restaurant_address_text_view)
        reorderButton = view.findViewById(R.id.order_again_button)
        dineInLayout = view.findViewById(R.id.dine_in_layout)
        tableIdTextView = view.findViewById(R.id.table_id_text_view)
        viewMenuButton = view.findViewById(R.id.view_menu_button)
        searchAgainButton = view.findViewById(R.id.search_again_button)
        canReviewOrderContainer = view.findViewById(R.id.can_review_order_container)
        alreadyReviewedOrderContainer = view.findViewById(R.id.already_reviewed_order_container)
        reviewLayout = view.findViewById(R.id.review_order_view)
        reviewOrderTextView = view.findViewById(R.id.review_order_button)
        foodQualityRatingBar = view.findViewById(R.id.order_review_food_quality)
        restaurantServiceRatingBar = view.findViewById(R.id.order_review_restaurant_service)
        deliveryTimeRatingBar = view.findViewById(R.id.order_review_delivery_time)
        yourCommentTitleTextView = view.findViewById(R.id.your_comment_title_textview)
        customerCommentTextView = view.findViewById(R.id.order_review_customer_comment)
        deliveryTimeTextView = view.findViewById(R.id.delivery_time_textview)
        directionsTextView = view.findViewById(R.id.directions_text_view)
    }

    fun showDineInLayout(tableId: String) {
        dineInLayout.visibility = View.VISIBLE
        // The table id is substituted into the formatted string resource; nothing in this class
        // hides the dine-in layout again.
        tableIdTextView.text = context.getString(R.string.orders_order_dine_in_table, tableId)
    }

    /**
     * This shows the already-reviewed state and hides the can-review state, keeping only one of
     * the two visible.
     */
    fun displayReviewContainer() {
        canReviewOrderContainer.visibility = View.GONE
        alreadyReviewedOrderContainer.visibility = View.VISIBLE
    }

    /**
     * This is the reverse of displayReviewContainer, which restores the can-review state.
     */
    fun hideDisplayReviewContainer() {
        canReviewOrderContainer.visibility = View.VISIBLE
        alreadyReviewedOrderContainer.visibility = View.GONE
    }

    fun displayFoodQuality(value: Float) {
        foodQualityRatingBar.rating = value
    }

    fun displayRestaurantService(value: Float) {
        restaurantServiceRatingBar.rating = value
    }

    fun displayDeliveryTime(value: Float) {
        deliveryTimeRatingBar.rating = value
    }

    fun displayCustomerComment(value: String) {
        customerCommentTextView.text = value
    }

    /**
     * The comment title is hidden together with the comment, so no heading is left over an empty
     * comment.
     */
    fun hideCustomerComment() {
        yourCommentTitleTextView.visibility = View.GONE
        customerCommentTextView.visibility = View.GONE
    }

    fun showViewMenu() {
        viewMenuButton.visibility = View.VISIBLE
    }

    /**
     * The link is made visible here, and each call replaces any earlier click listener with the
     * new callback.
     */
    fun showDirectionsLink(onClick: () -> Unit) {
        directionsTextView.visibility = View.VISIBLE
        directionsTextView.setOnClickListener {
            onClick()
        }
    }

    /**
     * This method and showFindAnotherRestaurantButton toggle the same two buttons in opposite
     * directions.
     */
    fun showReorderButton() {
        reorderButton.visibility = View.VISIBLE
        searchAgainButton.visibility = View.GONE
    }

    fun showFindAnotherRestaurantButton() {
        searchAgainButton.visibility = View.VISIBLE
        reorderButton.visibility = View.GONE
    }

    /**
     * Unlike the toggles above, this hides only the reorder button, so both buttons can end up
     * hidden.
     */
    fun hideReorderButton() {
        reorderButton.visibility = View.GONE
    }

    fun hideSearchAgainButton() {
        searchAgainButton.visibility = View.GONE
    }

    fun displayRestaurantName(displayName: String) {
        restaurantNameButton.text = displayName
    }

    fun displayRestaurantAddress(restaurantAddress: String) {
        restaurantAddressTextView.text = restaurantAddress
    }

    fun displayDefaultLogo(picasso: Picasso) {
        loadLogo(picasso.load(R.drawable.default_logo))
    }

    /**
     * A null uri is handed to Picasso without a check, and the shared loader still applies the
     * default-logo placeholder and error images.
     */
    fun displayRestaurantLogo(picasso: Picasso, uri: String?) {
        loadLogo(picasso.load(uri))
    }

    /**
     * The same text view holds either the delivery-time label or the collection-time label, so the
     * last of these two calls decides which one shows.
     */
    fun displayIsDelivery() {
        deliveryTimeTextView.setText(R.string.orders_review_order_delivery_time)
    }

    fun displayIsCollection() {
        deliveryTimeTextView.setText(R.string.orders_review_order_collection_time)
    }

    /**
     * The lambda is wrapped so the caller's callback takes no View argument.
     */
    fun setRestaurantLogoClickListener(onClick: () -> Unit) =
        restaurantLogoImageView.setOnClickListener { onClick() }

    fun setRestaurantNameClickListener(onClick: () -> Unit) =
        restaurantNameButton.setOnClickListener { onClick() }

    private fun loadLogo(requestCreator: RequestCreator) {
        // noFade skips the fade-in, and the default logo is shown while loading and again if the
        // load fails.
        requestCreator.noFade()
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(restaurantLogoImageView)
    }
}
