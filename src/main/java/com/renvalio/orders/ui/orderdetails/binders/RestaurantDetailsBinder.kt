/*
 * Fills the restaurant section and status buttons of an order details screen from an Order, and
 * turns taps into navigation requests on the listener. bindRestaurantDetails sets the logo, name,
 * address, tap targets and dine-in pieces. bindReviewInfo shows either a finished review or a
 * prompt to write one. bindOrderStatusInfo chooses between the reorder and find-another-restaurant
 * buttons and wires the search and reorder clicks. Handlers resolve the order's location at tap
 * time, and dine-in orders get the dine-in menu instead of review and reorder actions.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.widget.Button
import androidx.annotation.VisibleForTesting
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.ui.orderdetails.widget.OrderView
import com.renvalio.orders.ui.orderdetails.widget.RestaurantDetailsView
import com.renvalio.orders.utils.AddressUtils
import com.renvalio.orders.utils.LocationResolver
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase
import com.renvalio.ordersapi.utils.Locations
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.ordersapi.utils.isDineIn
import com.renvalio.ordersapi.utils.openDineInMenu
import com.squareup.picasso.Picasso
import javax.inject.Inject

class RestaurantDetailsBinder @Inject constructor(
    private val picasso: Picasso,
    private val addressUtils: AddressUtils,
    private val locationResolver: LocationResolver,
    private val crashLogger: CrashLogger,
    private val getCancelledTextsUseCase: GetCancelledTextsUseCase,
    private val ordersCancelledSubStatusFeature: OrdersCancelledSubStatusFeature,
    private val orderStatusUtils: OrderStatusUtils,
    private val dineInFeature: OrdersDineInFeature,
) {
    /**
     * Every lambda reads this property when it runs, not when it is bound, so a listener set after
     * binding still gets the taps; while it is null, listener-based navigation is skipped
     * silently.
     */
    var listener: OrderDetailsView? = null

    /**
     * Each step is independent of the others. The tap handlers capture this order, so binding
     * again with a new order replaces the earlier handlers.
     */
    fun bindRestaurantDetails(order: Order, view: RestaurantDetailsView) {
        bindRestaurantLogo(order, view)
        bindRestaurantName(order, view)
        bindRestaurantAddress(view, order)
        bindRestaurantClickListeners(view, order)
        bindViewMenuButton(view, order)
        bindDineIn(view, order)
    }

    /**
     * Views are left untouched for orders that are not successful or are dine-in. A reviewed order
     * shows scores, comment and delivery type. An unreviewed order that allows review gets the
     * prompt, and any other order changes nothing.
     */
    fun bindReviewInfo(order: Order, view: RestaurantDetailsView) {

        if (!isOrderActionable(order)) {
            return
        }

        if (order.reviewInfo.isReviewed) {
            bindScores(order, view)
            bindCustomerComment(order, view)
            bindDeliveryType(order, view)
            view.displayReviewContainer()
        } else if (order.reviewInfo.canReview) {
            bindReviewRequest(view, order)
        }
    }

    /**
     * Both buttons always get click handlers, whatever the status. Only bindOrderActions decides
     * which action button is shown.
     */
    fun bindOrderStatusInfo(order: Order, view: OrderView) {
        val orderStatus = order.statusInfo.status
        val searchButton = view.searchAgainButton
        val reorderButton = view.reorderButton

        bindOrderActions(orderStatus, order, view)
        updateSearchButton(order, searchButton)
        bindButtonClicks(searchButton, order, reorderButton)
    }

    // Review info applies only to successful orders that are not dine-in
    private fun isOrderActionable(order: Order) =
        orderStatusUtils.isSuccess(order.statusInfo.status) && !order.isDineIn(dineInFeature)

    @VisibleForTesting
    fun reorderClicked(order: Order) {
        // The location is resolved on each tap, so it reflects the resolver's state at that
        // moment.
        val orderLocation = locationResolver.resolveLocation(order)
        // Latitude and longitude are both null when the resolver has no best consumer position.
        val params = Dispatcher.Reorder.LocationParams(
            orderLocation.bestPostcode,
            orderLocation.isSearchLocation,
            orderLocation.bestConsumerGeoPosition?.latitude,
            orderLocation.bestConsumerGeoPosition?.longitude,
        )
        listener?.navigateToReOrder(order, params)
    }

    @VisibleForTesting
    fun searchClicked(order: Order) {
        val orderLocation = locationResolver.resolveLocation(order)

        // With the feature off, search always goes to results or home. With it on, the CTA link
        // decides the target, and any value other than SERP or MENU makes the tap do nothing.
        if (ordersCancelledSubStatusFeature.isFeatureEnabled()) {
            when (getCancelledTextsUseCase.getCTALink(order)) {
                Locations.SERP -> {
                    listener?.navigateToSerpOrHome(
                        orderLocation.isSearchLocation,
                        orderLocation.bestPostcode,
                        orderLocation.bestConsumerGeoPosition,
                    )
                }
                Locations.MENU -> {
                    listener?.navigateToMenu(
                        order.friendlyId,
                        order.restaurantInfo.id,
                        order.restaurantInfo.seoName,
                        order.restaurantInfo.displayName,
                        order.restaurantInfo.restaurantImages?.thumbnail?.uri ?: "",
                        orderLocation.bestPostcode,
                        orderLocation.isSearchLocation,
                        orderLocation.bestConsumerGeoPosition?.latitude,
                        orderLocation.bestConsumerGeoPosition?.longitude,
                        orderLocation.bestPostcode,
                    )
                }
                else -> Unit
            }
        } else {
            listener?.navigateToSerpOrHome(
                orderLocation.isSearchLocation,
                orderLocation.bestPostcode,
                orderLocation.bestConsumerGeoPosition,
            )
        }
    }

    @VisibleForTesting
    fun viewRestaurantMenu(order: Order) {
        // A closed restaurant only shows the toast and skips location resolution entirely.
        if (order.restaurantInfo.isClosed) {
            listener?.showToastRestaurantClosed()
        } else {
            val orderLocation = locationResolver.resolveLocation(order)
            listener?.navigateToMenu(
                order.friendlyId,
                order.restaurantInfo.id,
                order.restaurantInfo.seoName,
                order.restaurantInfo.displayName,
                order.restaurantInfo.restaurantImages?.thumbnail?.uri ?: "",
                orderLocation.bestPostcode,
                orderLocation.isSearchLocation,
                orderLocation.bestConsumerGeoPosition?.latitude,
                orderLocation.bestConsumerGeoPosition?.longitude,
                orderLocation.bestPostcode,
            )
        }
    }

    private fun updateSearchButton(order: Order, searchButton: Button) {
        // The text is replaced only when the feature is on, matching the CTA branch in
        // searchClicked. Otherwise the button keeps its existing text.
        if (ordersCancelledSubStatusFeature.isFeatureEnabled()) {
            searchButton.text = getCancelledTextsUseCase.getCTAText(order)
        }
    }

    private fun bindReviewRequest(view: RestaurantDetailsView, order: Order) {
        with(view) {
            // The completed-review container is hidden so that only the prompt remains. The tap
            // passes the order id, the restaurant id and the delivery flag.
            hideDisplayReviewContainer()
            reviewOrderTextView.setOnClickListener {
                listener?.navigateToReviewOrder(
                    order.id,
                    order.restaurantInfo.id,
                    order.information.isForDelivery,
                )
            }
        }
    }

    private fun bindDeliveryType(order: Order, view: RestaurantDetailsView) {
        if (order.information.isForDelivery) {
            view.displayIsDelivery()
        } else {
            view.displayIsCollection()
        }
    }

    private fun bindCustomerComment(order: Order, view: RestaurantDetailsView) {
        val customerComment = order.reviewInfo.comments

        // A null or empty comment hides the comment field instead of showing a blank one.
        if (customerComment.isNullOrEmpty()) {
            view.hideCustomerComment()
        } else {
            view.displayCustomerComment(customerComment)
        }
    }

    private fun bindScores(order: Order, view: RestaurantDetailsView) {
        with(view) {
            val scores = order.reviewInfo.scores
            displayFoodQuality(scores.quality)
            displayRestaurantService(scores.service)
            displayDeliveryTime(scores.delivery)
        }
    }

    private fun bindDineIn(view: RestaurantDetailsView, order: Order) {
        // The menu button appears for any dine-in order. The table layout is added only when a
        // table id is present.
        if (order.isDineIn(dineInFeature)) {
            view.showViewMenu()
            order.information.dineInInformation?.tableId?.let {
                view.showDineInLayout(it)
            }
        }
    }

    private fun bindRestaurantLogo(order: Order, view: RestaurantDetailsView) {
        val thumbnailUri = order.restaurantInfo.restaurantImages?.thumbnail?.uri

        // The default logo is used when the images, the thumbnail or its uri is null.
        if (thumbnailUri != null) {
            view.displayRestaurantLogo(picasso, thumbnailUri)
        } else {
            view.displayDefaultLogo(picasso)
        }
    }

    private fun bindRestaurantClickListeners(view: RestaurantDetailsView, order: Order) {
        // The name and the logo share one handler, so both taps behave the same way.
        view.setRestaurantNameClickListener { openRestaurantMenu(view, order) }
        view.setRestaurantLogoClickListener { openRestaurantMenu(view, order) }
    }

    private fun bindViewMenuButton(view: RestaurantDetailsView, order: Order) {
        // For orders that are not dine-in, no handler is set here, so the button keeps whatever
        // handler it already had.
        if (order.isDineIn(dineInFeature)) {
            view.viewMenuButton.setOnClickListener {
                view.context.openDineInMenu(order.restaurantInfo.seoName)
            }
        }
    }

    private fun openRestaurantMenu(view: RestaurantDetailsView, order: Order) {
        // The dine-in menu opens through the view's context and bypasses the listener, so it works
        // even when no listener is set.
        if (order.isDineIn(dineInFeature)) {
            view.context.openDineInMenu(order.restaurantInfo.seoName)
        } else {
            viewRestaurantMenu(order)
        }
    }

    private fun bindRestaurantAddress(view: RestaurantDetailsView, order: Order) {
        // The built address is passed straight to the view; empty addresses are not checked here.
        addressUtils.buildRestaurantAddress(order)
            .also { address ->
                view.displayRestaurantAddress(address)
            }
    }

    private fun bindOrderActions(orderStatus: String, order: Order, view: OrderView) {
        // Dine-in orders get neither action button.
        if (order.isDineIn(dineInFeature)) {
            return
        }
        when {
            // A successful order shows reorder only if canReorder is set. A failed order shows
            // find-another-restaurant. Any other status shows neither, and nothing here hides a
            // button that is already shown.
            orderStatusUtils.isSuccess(orderStatus) && order.information.canReorder -> view.showReorderButton()
            orderStatusUtils.isFailed(orderStatus) -> view.showFindAnotherRestaurantButton()
        }
    }

    private fun bindRestaurantName(order: Order, view: RestaurantDetailsView) {
        val restaurantName = order.restaurantInfo.displayName
        // An empty name logs a handled exception that carries the restaurant id and order id, and
        // the name view stays as it was.
        if (restaurantName.isEmpty()) {
            crashLogger.logHandledException(Exception("Could not bind restaurant details. ${order.restaurantInfo.id} / ${order.id}"))
        } else {
            view.displayRestaurantName(restaurantName)
        }
    }

    private fun bindButtonClicks(searchButton: Button, order: Order, reorderButton: Button) {
        // Each lambda captures this order, so a tap acts on the order from the most recent bind.
        searchButton.setOnClickListener { searchClicked(order) }
        reorderButton.setOnClickListener { reorderClicked(order) }
    }
}
