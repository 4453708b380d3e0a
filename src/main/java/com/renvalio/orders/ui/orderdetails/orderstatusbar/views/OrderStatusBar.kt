/*
 * Shows an order's progress as a vertical list of status rows inside nodeContainer, with a
 * LineView progress line beside them and an optional MapContentView placed among the rows.
 * createStatusBar builds the rows from scratch and updateStatusBar changes them by status. Both
 * then wait for layout, record each row's y position in heightsByPosition, size the line, and move
 * the active position, which rebinds rows and animates the line toward the next row. When the line
 * reaches a node, LineView calls nodeReached, which animates that row and notifies
 * completionListener. Rows and the map are found by their view tag, so every lookup depends on
 * tags being set before views are added.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.model.LatLng
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.binder.RowViewBinder
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.utils.OrderScreenUtility
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.OrderStatusUtils
import java.util.SortedMap
import kotlin.math.min

/**
 * The default arguments let layout inflation use the first three parameters only;
 * subStatusesDifferentUseCase is invoked as a function in needToUpdate.
 */
internal class OrderStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val subStatusesDifferentUseCase: SubStatusesDifferentUseCase = SubStatusesDifferentUseCase,
    private val orderStatusUtils: OrderStatusUtils = OrderStatusUtils()
) : FrameLayout(context, attrs, defStyleAttr), LineView.NodePositionListener, MapContentView.OnMapResizedListener {

    /**
     * The setter registers this view as the resize listener, so map height changes come back
     * through onHeightChanged.
     */
    var mapContentView: MapContentView? = null
        set(value) {
            field = value
            value?.setMapResizedListener(this)
        }
    /**
     * A pixel distance taken off the next row's y, so the line animation stops short of that row.
     */
    private var animationOffset: Int = 0
    /**
     * Index of the active status counted among RowViews only, not among all children;
     * setActivePosition rebinds rows starting from its previous value.
     */
    private var currentPosition: Int = 0
    private var currentStatus = OrderStatus.AWAITING_PAYMENT
    private var screenHeight: Int = 0
    /**
     * Maps each RowView's index to its y inside nodeContainer, skipping the map view; being sorted
     * makes lastKey the bottom row. It is cleared and rebuilt after layout.
     */
    private val heightsByPosition: SortedMap<Int, Float> = sortedMapOf()

    private lateinit var eventLogger: EventLogger
    private lateinit var lineView: LineView
    private lateinit var nodeContainer: LinearLayout
    private val rowViewBinder: RowViewBinder

    /**
     * A no-op default lets nodeReached call the listener without a null check.
     */
    var completionListener: CompletionListener = object : CompletionListener {
        override fun onCompleted(orderStatus: OrderStatus) {
        }
    }

    /**
     * lineView must be looked up before setNodePositionListener is called, since it is lateinit.
     */
    init {
        eventLogger = context.applicationContext.getComponent<AppComponent>().eventLogger()
        inflate(context, R.layout.orders_view_status_bar_order, this)
        lineView = findViewById(R.id.line_view)
        nodeContainer = findViewById(R.id.node_container)
        rowViewBinder = RowViewBinder()
        animationOffset = resources.getDimensionPixelSize(R.dimen.orders_offset_animation_status_bar)
        lineView.setNodePositionListener(this)
        screenHeight = OrderScreenUtility.getScreenHeight(context)
    }

    /**
     * Only the active config with a restaurant location adds the map. It goes just after the row
     * for currentOrderStatus: rows [A, B] with B current and no map give index 2. Binding is
     * posted so it runs after the view is attached.
     */
    private fun addMapView(partialConfig: OrderStatusBarConfig, mapContentInfo: MapContentInfo?) {
        if (!partialConfig.isActive || mapContentInfo == null || mapContentInfo.restaurantAddress?.location == null) {
            return
        }

        mapContentView?.let { mapContentView ->
            mapContentView.tag = MapContentView.TAG
            nodeContainer.addView(
                mapContentView,
                indexOfStatus(mapContentInfo.currentOrderStatus)
            )
            mapContentView.post {
                mapContentView.bindForCollection(mapContentInfo)
                logCollectionMapView()
            }
        }
    }

    /**
     * The tag is the row's OrderStatus, which findRowView, removeRowView and indexOfStatus compare
     * by identity.
     */
    private fun addRowView(state: OrderStatusBarConfig) {
        val view = RowView(context)
        rowViewBinder.bind(state, view, eventLogger, orderStatusUtils)
        view.tag = state.status
        nodeContainer.addView(view)
    }

    /**
     * Same as addRowView but inserts at a given child index, which may sit before the map view.
     */
    private fun insertRowView(state: OrderStatusBarConfig, index: Int) {
        val view = RowView(context)
        rowViewBinder.bind(state, view, eventLogger, orderStatusUtils)
        view.tag = state.status
        nodeContainer.addView(view, index)
    }

    /**
     * position must be a valid index into newDataStatuses. Rows from the old position to the new
     * one are rebound, so going from 1 to 3 rebinds 1, 2 and 3, while going backwards rebinds
     * nothing.
     */
    private fun setActivePosition(
        position: Int,
        newDataStatuses: List<OrderStatusBarConfig>
    ) {
        val fromPosition = currentPosition
        currentPosition = position
        currentStatus = newDataStatuses[position].status
        for (i in fromPosition..currentPosition) {
            rebindRow(newDataStatuses[i])
        }

        // Moves a contracted map so it follows the new current status row before the line target
        // is worked out.
        reattachMapView()

        if (heightsByPosition.isNotEmpty()) {
            val lastHeight = heightsByPosition[heightsByPosition.lastKey()]
            if (lastHeight != null) {
                // The line is animated in fractions of the bottom row's y. With a last row at y
                // 800, a next row at 400, an animationOffset of 20 and a contracted map, the
                // target is 380 / 800 = 0.475. When the active row is the last one, there is no
                // next height and no animation runs.
                val fromProgress: Float = lineView.currentBottomBarY / lastHeight
                val itemHeightNext = heightsByPosition[position + 1]
                if (itemHeightNext != null) {
                    val offsetExpandedMap = getOffsetExpandedMap()
                    val toHeight = itemHeightNext - animationOffset - offsetExpandedMap.toFloat()
                    lineView.animate(fromProgress, toHeight / lastHeight)
                }
            }
        }
        scrollToActiveStatus()
    }

    /**
     * Statuses in on-screen order, skipping the map view; needToUpdate and updateStatusBar compare
     * against this list.
     */
    private fun getCurrentStates(): List<OrderStatus> {
        val states: MutableList<OrderStatus> = ArrayList()
        for (i in 0 until nodeContainer.childCount) {
            val child: View = nodeContainer.getChildAt(i)
            val rowView = child as? RowView ?: continue
            states.add(rowView.tag as OrderStatus)
        }

        return states
    }

    /**
     * Returns 0 when the map is contracted or absent. Otherwise it returns the spread of
     * heightSizes, so heightSizes of 300 and 900 give 600, which is taken off the line target.
     */
    private fun getOffsetExpandedMap(): Int {
        var result = 0
        if (!isMapContracted()) {
            mapContentView?.let {
                result =
                    (it.heightSizes.maxOrNull() ?: 0) - (it.heightSizes.minOrNull() ?: 0)
            }
        }
        return result
    }

    /**
     * Pairs each row's status with its nested reason, for subStatusesDifferentUseCase to compare
     * against the new configs.
     */
    private fun getStatusesAndNestedStatuses(): List<Pair<OrderStatus, NestedStatusReason?>> {
        val list = ArrayList<Pair<OrderStatus, NestedStatusReason?>>()
        for (i in 0 until nodeContainer.childCount) {
            val child: View = nodeContainer.getChildAt(i)
            val rowView = child as? RowView ?: continue
            list.add((rowView.tag as OrderStatus) to rowView.nestedStatusReason)
        }
        return list
    }

    private fun logCollectionMapView() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "collection_map")
                .addData("eventExtra", "view_progress_bar_map")
                .build()
        )
    }

    /**
     * Logged when expandMap expands an attached map.
     */
    private fun logTrackerScreenView() {
        eventLogger.logEvent(
            TrackingEvent.builder().setType("Screen").addData("screen", "/orders/tracker")
                .build()
        )
    }

    /**
     * Logged each time showDeliveryMap attaches the map, not on later position updates.
     */
    private fun logDriverTrackingMapView() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "driver_tracking_map")
                .addData("eventExtra", "view_progress_bar_map")
                .build()
        )
    }

    /**
     * Retries on each post, forcing a layout, until nodeContainer is laid out and has at least one
     * child. Only then are the row positions read.
     */
    private fun scheduleActivePositionUpdate(
        position: Int,
        newDataStatuses: List<OrderStatusBarConfig>
    ) {
        nodeContainer.post {
            if (ViewCompat.isLaidOut(nodeContainer) && nodeContainer.childCount > 0) {
                heightsByPosition.clear()

                var nodeIndex = 0
                for (i in 0 until nodeContainer.childCount) {
                    val child: View = nodeContainer.getChildAt(i)
                    if (child is RowView) {
                        heightsByPosition[nodeIndex++] = nodeContainer.getChildAt(i).y
                    }
                }

                val lastHeight: Float? = heightsByPosition[heightsByPosition.lastKey()]
                lastHeight?.let {
                    // The expression equals the bottom row's y, so a last row at y 800 gives the
                    // line a height of 800.
                    lineView.defineHeight((measuredHeight - (measuredHeight - it)))
                    schedulePaddingUpdate()
                }
                // This runs after heightsByPosition is filled, because setActivePosition reads it
                // to pick the animation target.
                setActivePosition(position, newDataStatuses)
            } else {
                // Not laid out yet: force a layout pass and try again on the next post
                nodeContainer.requestLayout()
                nodeContainer.invalidate()
                scheduleActivePositionUpdate(position, newDataStatuses)
            }
        }
    }

    /**
     * Bottom padding is the sum of the measured heights of children 0 to currentPosition, plus
     * screenHeight minus the line height. Rows of 100 and 120 at position 1, with a 2000 screen
     * and an 800 line, give 220 + 1200 = 1420. This extends how far the parent can scroll.
     */
    private fun schedulePaddingUpdate() {
        nodeContainer.post {
            if (nodeContainer.childCount > 0) {
                var heightOfRows = 0
                if (currentPosition >= 0) {
                    for (i in 0..currentPosition) {
                        heightOfRows += nodeContainer.getChildAt(i).measuredHeight
                    }
                }
                setPadding(0, 0, 0, heightOfRows + (screenHeight - lineView.height))
            }
        }
    }

    /**
     * The same measuring as scheduleActivePositionUpdate, but without the layout check and without
     * moving the active position. It runs after the map is resized or shown.
     */
    private fun scheduleHeightRecalculation() {
        nodeContainer.post {
            heightsByPosition.clear()
            var nodeIndex = 0
            for (i in 0 until nodeContainer.childCount) {
                if (nodeContainer.getChildAt(i) is RowView) {
                    heightsByPosition[nodeIndex++] = nodeContainer.getChildAt(i).y
                }
            }
            val lastHeight = heightsByPosition[heightsByPosition.lastKey()]
            lastHeight?.let {
                lineView.defineHeight(measuredHeight - (measuredHeight - it))
                schedulePaddingUpdate()
            }
        }
    }

    /**
     * Does nothing when no row carries that status.
     */
    private fun rebindRow(dataStatus: OrderStatusBarConfig) {
        findRowView(dataStatus.status)?.let {
            rowViewBinder.bind(dataStatus, it, eventLogger, orderStatusUtils)
            it.tag = dataStatus.status
        }
    }

    /**
     * The loop stops after the first removal, because removing a child shifts the indices of the
     * children after it.
     */
    private fun removeRowView(orderStatus: OrderStatus) {
        for (i in 0 until nodeContainer.childCount) {
            if (nodeContainer.getChildAt(i).tag === orderStatus) {
                nodeContainer.removeViewAt(i)
                break
            }
        }
    }

    /**
     * Uses the last child whose tag matches; an unmatched status leaves mapIndex at 0. With no map
     * present it returns one past the row, so for [A, B, C] and B it returns 2. With a map already
     * present, the row's own index is returned.
     */
    private fun indexOfStatus(orderStatus: OrderStatus): Int {
        var mapIndex = 0
        for (i in 0 until nodeContainer.childCount) {
            if (nodeContainer.getChildAt(i).tag === orderStatus) {
                mapIndex = i
            }
        }
        return if (hasMapView()) mapIndex else mapIndex + 1
    }

    private fun findRowView(orderStatus: OrderStatus): RowView? {
        for (i in 0 until nodeContainer.childCount) {
            if (nodeContainer.getChildAt(i).tag === orderStatus) {
                return nodeContainer.getChildAt(i) as RowView
            }
        }
        return null
    }

    /**
     * Tests the child's class, while isMapAttached tests the tag; every add of mapContentView sets
     * the tag first.
     */
    private fun hasMapView(): Boolean {
        (0 until nodeContainer.childCount).forEach {
            if (nodeContainer.getChildAt(it) is MapContentView) {
                return true
            }
        }
        return false
    }

    private fun isMapAttached(): Boolean {
        return (0 until nodeContainer.childCount).any { nodeContainer.getChildAt(it).tag == MapContentView.TAG }
    }

    /**
     * The map is removed before indexOfStatus is called, so the index is computed without it and
     * lands just after the current row. For [A, map, B, C] with current C, removal leaves C at 2
     * and the map goes to 3.
     */
    private fun reattachMapView() {
        if (isMapContracted()) {
            mapContentView?.let {
                if (isMapAttached()) {
                    nodeContainer.removeView(it)
                    it.tag = MapContentView.TAG
                    nodeContainer.addView(it, indexOfStatus(currentStatus))
                }
            }
        }
    }

    /**
     * If the map is already attached, only the driver position and ETA change. Otherwise it is
     * inserted at index and bound for delivery after being attached.
     */
    private fun showDeliveryMap(
        index: Int,
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng,
        restaurantLatLng: LatLng?,
        etaMins: Int,
        @StringRes driverNearbyTextId: Int,
        driverIconFeature: OrdersDriverCustomIconFeature
    ) {
        if (index < 0) {
            return
        }
        mapContentView?.let { mapContentView ->
            if (isMapAttached()) {
                mapContentView.updateMapContent(
                    driverLatLng,
                    etaMins,
                    driverNearbyTextId,
                    driverIconFeature = driverIconFeature
                )
            } else {
                mapContentView.tag = MapContentView.TAG
                nodeContainer.addView(
                    mapContentView,
                    index
                )
                mapContentView.post {
                    mapContentView.bindForDelivery(
                        mapContentInfo,
                        driverLatLng,
                        restaurantLatLng,
                        etaMins,
                        driverNearbyTextId,
                        driverIconFeature
                    )
                }
                logDriverTrackingMapView()
            }
        }
    }

    /**
     * Scrolling happens after contracting, because scrollToActiveStatus does nothing while the map
     * is expanded.
     */
    fun contractMap() {
        mapContentView?.contractMap()
        scrollToActiveStatus()
    }

    /**
     * removeAllViews also drops the map, so addMapView puts it back after the active row. Heights
     * are cleared so no stale positions are read before the next layout.
     */
    fun createStatusBar(
        activePosition: Int,
        orderStatusBarConfigs: List<OrderStatusBarConfig>,
        mapContentInfo: MapContentInfo?
    ) {
        nodeContainer.removeAllViews()
        heightsByPosition.clear()
        orderStatusBarConfigs.forEach {
            addRowView(it)
            addMapView(it, mapContentInfo)
        }
        scheduleActivePositionUpdate(activePosition, orderStatusBarConfigs)
    }

    /**
     * parent must be a NestedScrollView, or the cast throws. It scrolls to the summed height of
     * children 0 to currentPosition plus the top margin, so 100 + 120 + 16 = 236 at position 1.
     */
    fun expandMap() {
        val scrollView = parent as NestedScrollView
        scrollView.post {
            if (isMapAttached()) {
                var heightOfRows = 0
                for (i in 0..currentPosition) {
                    heightOfRows += nodeContainer.getChildAt(i).measuredHeight
                }
                heightOfRows += resources.getDimensionPixelSize(R.dimen.orders_margin_top_status_bar)
                ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, heightOfRows).start()
                mapContentView?.let {
                    it.expandMap()
                    logTrackerScreenView()
                }
            }
        }
    }

    fun hideMapStatusBanner() {
        mapContentView?.hideBanners()
    }

    /**
     * A missing map counts as contracted, so scrolling and map reattachment still run.
     */
    fun isMapContracted(): Boolean =
        mapContentView?.isMapContracted() ?: true

    /**
     * Returns false only when the active position is unchanged, the statuses match in the same
     * order, and the nested statuses do not differ. A reordered list such as [A, C, B] against [A,
     * B, C] needs an update.
     */
    fun needToUpdate(
        dataStatuses: List<OrderStatusBarConfig>,
        activePosition: Int
    ): Boolean {
        if (activePosition == currentPosition) {
            val currentStates = getCurrentStates()
            val newStatus =
                dataStatuses.map { it.status }
            if (currentStates == newStatus && !subStatusesDifferentUseCase(
                    dataStatuses,
                    getStatusesAndNestedStatuses()
                )
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Counts only RowViews, so a map view between rows does not shift which row matches
     * currentPosition.
     */
    override fun nodeReached() {
        var index = 0
        for (i in 0 until nodeContainer.childCount) {
            val child: View = nodeContainer.getChildAt(i)
            val rowView = child as? RowView ?: continue
            if (index == currentPosition) {
                rowView.animateCompletedNode()
                completionListener.onCompleted(rowView.tag as OrderStatus)
                return
            }
            index += 1
        }
    }

    /**
     * The reported height is not used; positions are re-read from the layout after the next post.
     */
    override fun onHeightChanged(height: Int) {
        scheduleHeightRecalculation()
    }

    /**
     * Sums the heights of children before currentPosition, capped at childCount - 1, so rows of
     * 100 and 120 at position 2 scroll to 220. A map among those children adds its height too.
     */
    fun scrollToActiveStatus() {
        if (!isMapContracted()) return

        val scrollView = parent as NestedScrollView
        scrollView.post {
            if (currentPosition == 0) {
                ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, 0).start()
            } else {
                var heightOfRows = 0
                for (i in 0 until min(currentPosition, nodeContainer.childCount - 1)) {
                    heightOfRows += nodeContainer.getChildAt(i).measuredHeight
                }
                ObjectAnimator.ofInt(
                    scrollView,
                    "scrollY",
                    scrollView.scrollY,
                    heightOfRows
                ).start()
            }
        }
    }

    fun showMapConnectivityStatusBanner() {
        mapContentView?.showConnectivityBanner()
    }

    fun showMapOrderDeliveredBanner() {
        mapContentView?.showOrderDeliveredBanner()
    }

    fun showMapTimeoutBanner() {
        mapContentView?.showTimeoutBanner()
    }

    /**
     * Skipped unless the map is attached to the container.
     */
    fun updateCountdownTimer(
        etaMins: Int,
        driverNearByText: Int,
        driverIconFeature: OrdersDriverCustomIconFeature
    ) {
        mapContentView?.takeIf {
            isMapAttached()
        }?.updateDriverIcon(etaMins, driverNearByText, driverIconFeature)
    }

    fun updateDeliveryMapContentView(
        orderStatus: OrderStatus,
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng,
        restaurantLatLng: LatLng?,
        etaMins: Int,
        @StringRes driverNearbyTextId: Int,
        driverIconFeature: OrdersDriverCustomIconFeature
    ) {
        // Only statuses that StatusBarConfig allows show the map; heights are recalculated after
        // it because inserting the map moves the rows below it.
        if (StatusBarConfig.shouldShowMapForDeliveryOrders(orderStatus)) {
            val index = indexOfStatus(orderStatus)
            showDeliveryMap(
                index,
                mapContentInfo,
                driverLatLng,
                restaurantLatLng,
                etaMins,
                driverNearbyTextId,
                driverIconFeature = driverIconFeature
            )
            scheduleHeightRecalculation()
        }
    }

    fun updateDeliveryMapWithDriverInactive() {
        mapContentView?.setDriverInactive()
    }

    /**
     * Rows are matched by status. For current [A, B, C] and new [A, C, D], B is removed and D is
     * added at the end. Kept rows are not rebound here; setActivePosition rebinds the ones it
     * passes.
     */
    fun updateStatusBar(
        activePosition: Int,
        newStatusBarConfigs: List<OrderStatusBarConfig>
    ) {
        // This snapshot is taken before removals, so statuses removed here are not treated as new
        // in the insert loop.
        val currentStates = getCurrentStates()
        currentStates.forEach { state ->
            if (newStatusBarConfigs.none { it.status == state }) {
                removeRowView(state)
            }
        }

        newStatusBarConfigs.forEachIndexed { index, orderStatusBarConfig ->
            if (currentStates.none { orderStatusBarConfig.status == it }) {
                // The row goes just before the next existing row from the new config list, or at
                // the end, so an attached map view does not shift it.
                val nextRow = newStatusBarConfigs.drop(index + 1).firstNotNullOfOrNull { findRowView(it.status) }
                insertRowView(orderStatusBarConfig, nextRow?.let { nodeContainer.indexOfChild(it) } ?: nodeContainer.childCount)
            }
        }

        scheduleActivePositionUpdate(activePosition, newStatusBarConfigs)
    }

    /**
     * Called from nodeReached with the status of the row the line has just reached.
     */
    interface CompletionListener {
        fun onCompleted(orderStatus: OrderStatus)
    }
}
