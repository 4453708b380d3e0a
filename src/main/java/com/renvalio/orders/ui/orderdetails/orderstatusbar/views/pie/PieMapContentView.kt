/*
 * Draws a delivery-tracking map card. bindForDelivery gets the map asynchronously, configures it,
 * and places the customer, restaurant and driver markers. After that, updateMapContent and
 * updateDriverIcon move and restyle the driver marker as new positions and ETAs arrive. The driver
 * is shown with an ETA-based active icon, or with an inactive icon once isDriverInactive is set,
 * and the inactive case raises a timeout banner. connectionState records which error banner is up,
 * is saved and restored with the view state along with the map's scroll flag, and is replayed by
 * expandMap. The lateinit driverIconFeature and shouldShowReportMapIssueButton must be set before
 * the inactive icon is built or bindForDelivery runs.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.ScrollableMapView
import com.renvalio.orders.utils.MapIconUtility
import kotlin.jvm.JvmOverloads
import kotlin.math.min



class PieMapContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only when the customer address has a location; camera fitting needs both this and the
     * driver marker, so it stays idle without it.
     */
    private var customerMarker: Marker? = null
    /**
     * Null until the map callback in bindForDelivery runs. Until then, the marker updates are
     * skipped and camera fitting does nothing.
     */
    private var driverMarker: Marker? = null

    private var googleMap: GoogleMap? = null

    private val mapIconUtility = MapIconUtility()

    /**
     * Clicks on the map, on markers and on the whole view all go through this listener; the
     * default ignores them.
     */
    private var clickListener: OnMapClickListener = object : OnMapClickListener {
        override fun onClick() {
        }
    }

    /**
     * Written by the callback that getActiveDriverIcon receives. It stays at zero until an active
     * icon is built, which means zero camera padding.
     */
    private var driverIconMetrics: DriverIconMetrics = DriverIconMetrics(0, 0)

    var googleMapView: ScrollableMapView

    private val recenterImageView: ImageView
    val reportMapIssueButton: Button
    private val bannerContainer: ViewGroup
    private val staticMapCardView: View

    private lateinit var activeDriverIcon: BitmapDescriptor

    /**
     * Built once on first use and then reused on every bind; the restaurant icon below works the
     * same way.
     */
    private val customerIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_customer, context))
    }
    private val restaurantIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_restaurant, context))
    }

    /**
     * Holds one of the three STATE_ constants; restoreBanner turns it back into the matching
     * banner.
     */
    private var connectionState = STATE_NO_ERROR
    /**
     * False until the first map-loaded callback fires; while false, fitCameraToMarkers may jump
     * the camera at once instead of waiting.
     */
    private var mapLoaded: Boolean = false

    /**
     * Nothing in this class sets it back to false. While true, updateDriverIcon is skipped and
     * updateMapContent shows the inactive icon with a timeout banner.
     */
    var isDriverInactive = false

    lateinit var driverIconFeature: OrdersDriverCustomIconFeature

    lateinit var shouldShowReportMapIssueButton: () -> Boolean

    init {
        View.inflate(this.context, R.layout.orders_view_mapview_content_view_pie, this)
        recenterImageView = findViewById(R.id.recenter_image_view)
        reportMapIssueButton = findViewById(R.id.report_map_issue_button)
        bannerContainer = findViewById(R.id.banner_container)
        googleMapView = findViewById(R.id.staticMapView)
        staticMapCardView = findViewById(R.id.staticMapCardView)
        // A MapView needs onCreate before getMapAsync; the empty Bundle means no saved map state
        // is restored.
        googleMapView.onCreate(Bundle())

        recenterImageView.setOnClickListener {
            // Refits with animation; fitCameraToMarkers hides this button again when both markers
            // exist.
            fitCameraToMarkers(true)
        }
    }

    override fun onDetachedFromWindow() {
        mapIconUtility.cleanCache()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val params = googleMapView.layoutParams
        params.width = width
        params.height = height
        googleMapView.layoutParams = params
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle made by onSaveInstanceState carries these extras; any other state goes
        // straight to the superclass. Missing keys fall back to no error and scrolling on.
        if (state is Bundle) {
            connectionState = state.getInt(DRIVER_CONNECTION_STATE_BUNDLE_KEY, STATE_NO_ERROR)
            googleMapView.shouldScroll = state.getBoolean(MAP_SHOULD_SCROLL_KEY, true)
            // The superclass gets back exactly the Parcelable it produced when saving.
            super.onRestoreInstanceState(state.getParcelable(BUNDLE_SUPER_STATE_KEY))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(BUNDLE_SUPER_STATE_KEY, super.onSaveInstanceState())
            putInt(DRIVER_CONNECTION_STATE_BUNDLE_KEY, connectionState)
            putBoolean(MAP_SHOULD_SCROLL_KEY, googleMapView.shouldScroll)
        }
    }

    /**
     * The no-error state only clears the banner; each error state rebuilds its banner and sets the
     * same state again.
     */
    private fun restoreBanner() {
        when (connectionState) {
            STATE_NO_ERROR -> clearBanner()
            STATE_TIMEOUT_ERROR -> showTimeoutBanner()
            STATE_CONNECTIVITY_ERROR -> showConnectivityBanner()
        }
    }

    fun showConnectivityBanner() {
        showErrorBanner(
            R.string.orders_tracking_connectivity_error_top_text,
            R.string.orders_tracking_connectivity_error_bottom_text)
        // The state is recorded after the banner is shown, so a later expandMap re-creates this
        // same banner.
        connectionState = STATE_CONNECTIVITY_ERROR
    }

    fun showTimeoutBanner() {
        showErrorBanner(
            R.string.orders_tracking_timeout_error_top_text,
            R.string.orders_tracking_timeout_error_bottom_text)
        connectionState = STATE_TIMEOUT_ERROR
    }

    /**
     * Swaps the icon in place and pins the bottom-right corner of the icon to the position, unlike
     * the 0.96/0.86 anchor used when the marker is created. Without a marker, only the flag
     * changes, and bindForDelivery then picks the inactive icon.
     */
    fun setDriverInactive() {
        isDriverInactive = true
        val icon = inactiveDriverIcon
        driverMarker?.setIcon(icon)
        driverMarker?.setAnchor(1f, 1f)
    }

    fun updateDriverIcon(
        etaMins: Int,
        @StringRes driverNearbyTextId: Int,
        driverIconFeature: OrdersDriverCustomIconFeature
    ) {
        if (!isDriverInactive) {
            // The lambda parameter shadows the property, so the non-null marker is used inside.
            driverMarker?.let { driverMarker ->
                activeDriverIcon = mapIconUtility.getActiveDriverIcon(
                    context,
                    etaMins,
                    driverNearbyTextId,
                    driverIconFeature
                ) { driverIconMetrics = it }
                driverMarker.setIcon(activeDriverIcon)
            }
        }
    }

    fun updateMapContent(
        newDriverLatLng: LatLng,
        etaMins: Int,
        @StringRes driverNearbyTextId: Int,
        driverIconFeature: OrdersDriverCustomIconFeature,
        shouldAnimate: Boolean = true
    ) {
        // The marker update is skipped until bindForDelivery has placed the driver, but the camera
        // fit below still runs.
        driverMarker?.let { driverMarker ->
            driverMarker.position = newDriverLatLng
            // The active icon is rebuilt even for an inactive driver, so driverIconMetrics and the
            // camera padding still follow the latest ETA icon.
            activeDriverIcon = mapIconUtility.getActiveDriverIcon(
                context,
                etaMins,
                driverNearbyTextId,
                driverIconFeature
            ) { driverIconMetrics = it }
            // Any banner is cleared first; the inactive branch then puts the timeout banner back,
            // and the active branch leaves none.
            clearBanner()
            val icon = if (isDriverInactive) {
                showTimeoutBanner()
                inactiveDriverIcon
            } else {
                // Reset so that a later expandMap does not bring back an old error banner.
                connectionState = STATE_NO_ERROR
                activeDriverIcon
            }
            driverMarker.setIcon(icon)
        }

        fitCameraToMarkers(shouldAnimate)
    }

    /**
     * Does nothing unless both the driver and customer markers exist; the restaurant marker is
     * never part of the bounds.
     */
    private fun fitCameraToMarkers(shouldAnimate: Boolean) {
        val driverLoc = driverMarker
        val userLoc = customerMarker
        if (driverLoc != null && userLoc != null) {
            // Hidden because the camera is about to show both markers; a user gesture shows it
            // again through the listener in setMapConfig.
            recenterImageView.visibility = View.GONE

            val bounds = LatLngBounds.Builder().apply {
                include(driverLoc.position)
                include(userLoc.position)
            }.build()

            // Before the first load, once the map is laid out, the camera jumps straight to the
            // bounds. Later calls only animate, from the load callback below.
            if (!mapLoaded && ViewCompat.isLaidOut(googleMapView) && !googleMapView.isLayoutRequested) {
                // newLatLngBounds with padding needs a map view that has already been laid out,
                // which is what the condition checks.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, getCameraPadding()))
            }

            // Each call replaces the previous callback, so only the bounds from the most recent
            // call are animated to.
            googleMap?.setOnMapLoadedCallback {
                mapLoaded = true

                // if map has not been laid out, wait for it before animating the camera update
                if (ViewCompat.isLaidOut(googleMapView) && !googleMapView.isLayoutRequested) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds, getCameraPadding())
                    )
                } else {
                    // Waits for the next layout; the listener removes itself first, so it animates
                    // only once.
                    googleMapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            googleMap?.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(bounds, getCameraPadding())
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * A getter, so a new descriptor is built on every read. Reading it before driverIconFeature is
     * set throws.
     */
    private val inactiveDriverIcon: BitmapDescriptor
        get() {
            val icon = if (driverIconFeature.isFeatureEnabled()) {
                R.drawable.iconography_driver_santa_inactive
            } else {
                R.drawable.orders_pin_driver_inactive
            }
            return BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(icon, context))
        }

    /**
     * Uses the active icon width as padding, capped below half of the map's shorter side, so twice
     * the padding stays under that side. With a 1080x600 map, the cap is 300: a 400 px icon gives
     * 299, and a 120 px icon gives 120.
     */
    private fun getCameraPadding(): Int {
        val maxScreenAxisMinLengthChunk = min(googleMapView.width, googleMapView.height) / 2
        return if (driverIconMetrics.width > maxScreenAxisMinLengthChunk) {
            maxScreenAxisMinLengthChunk - 1
        } else {
            driverIconMetrics.width
        }
    }

    private fun clearBanner() {
        if (bannerContainer.childCount > 0) {
            bannerContainer.removeAllViews()
        }
    }

    /**
     * The highest z-index keeps the driver above the customer (2) and restaurant (1) markers.
     */
    private fun createDriverMarkerOptions(driverLatLng: LatLng, icon: BitmapDescriptor): MarkerOptions {
        return MarkerOptions()
            .icon(icon)
            .anchor(0.96f, 0.86f)
            .position(driverLatLng)
            .zIndex(MARKER_ELEVATION_HIGH)
    }

    fun bindForDelivery(
        mapContentInfo: MapContentInfo,
        driverLatLng: LatLng,
        restaurantLatLng: LatLng?,
        etaMins: Int,
        @StringRes driverNearbyTextId: Int,
        driverIconFeature: OrdersDriverCustomIconFeature,
        onMapLoaded: () -> Unit = {}
    ) {
        // Reading the lateinit function before a caller sets it throws.
        if (shouldShowReportMapIssueButton()) {
            reportMapIssueButton.visibility = VISIBLE
        } else {
            reportMapIssueButton.visibility = GONE
        }

        // With no customer address, nothing below runs: no map, no markers, no click listener, and
        // driverMarker stays null.
        mapContentInfo.customerAddress?.let { customerAddress ->
            googleMapView.getMapAsync { map ->
                googleMap = map
                // The map is configured before any marker is added; googleMap is assigned just
                // above because enableGestures reads it.
                map.setMapConfig()

                customerAddress.location?.let {
                    val customerLatLng = LatLng(it.latitude, it.longitude)
                    customerMarker = map.addMarker(
                        MarkerOptions()
                            .icon(customerIcon)
                            .position(customerLatLng)
                            .zIndex(MARKER_ELEVATION_MEDIUM)
                    )
                }

                // The restaurant marker is not kept in a field, so later updates and camera
                // fitting ignore it.
                restaurantLatLng?.let {
                    map.addMarker(
                        MarkerOptions()
                            .icon(restaurantIcon)
                            .position(it)
                            .zIndex(MARKER_ELEVATION_LOW)
                    )
                }

                // The inactive branch leaves the banner and connectionState as they are; the
                // active branch clears the banner and resets the state.
                driverMarker = if (isDriverInactive) {
                    map.addMarker(
                        createDriverMarkerOptions(driverLatLng, inactiveDriverIcon)
                    )
                } else {
                    clearBanner()
                    connectionState = STATE_NO_ERROR
                    activeDriverIcon = mapIconUtility.getActiveDriverIcon(
                        context,
                        etaMins,
                        driverNearbyTextId,
                        driverIconFeature
                    ) { driverIconMetrics = it }
                    map.addMarker(
                        createDriverMarkerOptions(driverLatLng, activeDriverIcon)
                    )
                }

                // Runs once the markers are added, not on the map's own loaded event.
                onMapLoaded()
            }

            setOnClickListener { clickListener.onClick() }
        }
    }

    /** Expand the static map view to the full screen height.
     */
    fun expandMap() {
        // The full display height in pixels is used, not the parent's height; the width stays at
        // this view's current width.
        val pieCardExpandedHeight = resources.displayMetrics.heightPixels
        val pieCardExpandedWidth = width

        // Remove margins from the pie card
        val pieCardLayoutParams = staticMapCardView.layoutParams as LayoutParams
        pieCardLayoutParams.setMargins(0, 0, 0, 0)
        staticMapCardView.layoutParams = pieCardLayoutParams

        // Expand the map view to full screen height
        val newMapViewLayoutParams = googleMapView.layoutParams
        newMapViewLayoutParams.height = pieCardExpandedHeight
        newMapViewLayoutParams.width = pieCardExpandedWidth
        googleMapView.layoutParams = newMapViewLayoutParams

        // Display error banner, if necessary
        restoreBanner()
    }

    /**
     * Builds a new banner on each call and replaces whatever the container held; callers update
     * connectionState themselves.
     */
    private fun showErrorBanner(@StringRes topErrorTextResId: Int, @StringRes bottomErrorTextResId: Int) {
        val pieView = MapBannerPie(context)
        pieView.setErrorBanner(topErrorTextResId, bottomErrorTextResId)
        with(bannerContainer) {
            removeAllViews()
            addView(pieView)
        }
    }

    /**
     * Returning true from the marker click listener consumes the event, so the map's default
     * marker behaviour does not run.
     */
    private fun GoogleMap.setMapConfig() {
        // Buildings are not shown on the map
        isBuildingsEnabled = false
        uiSettings.isCompassEnabled = false
        enableGestures()
        setOnMapClickListener { clickListener.onClick() }
        setOnMarkerClickListener {
            clickListener.onClick()
            true
        }
        setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                recenterImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing while googleMap is null, so it relies on the assignment made in bindForDelivery
     * before setMapConfig runs.
     */
    private fun enableGestures() {
        googleMap?.let {
            it.uiSettings.setAllGesturesEnabled(true)
            googleMapView.shouldScroll = true
        }
    }

    interface OnMapClickListener {
        fun onClick()
    }

    companion object {
        /**
         * These values are written into the saved Bundle, so they must stay stable between saving
         * and restoring.
         */
        private const val STATE_NO_ERROR = 0
        private const val STATE_TIMEOUT_ERROR = 1
        private const val STATE_CONNECTIVITY_ERROR = 2

        private const val MARKER_ELEVATION_LOW = 1f
        private const val MARKER_ELEVATION_MEDIUM = 2f
        private const val MARKER_ELEVATION_HIGH = 3f

        private const val DRIVER_CONNECTION_STATE_BUNDLE_KEY = "DRIVER_CONNECTION_STATE_BUNDLE_KEY"
        private const val BUNDLE_SUPER_STATE_KEY = "superState"
        private const val MAP_SHOULD_SCROLL_KEY = "MAP_SHOULD_SCROLL_KEY"
    }
}
