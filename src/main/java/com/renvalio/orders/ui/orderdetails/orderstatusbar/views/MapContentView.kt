/*
 * Shows an order's location on a Google map inside a card that animates between a small contracted
 * height and the full display height, with a banner area for status messages. A bind method for
 * collection or delivery fetches the GoogleMap asynchronously, stores it, sets up listeners and
 * gestures, and adds markers. Later calls move or restyle the driver marker and move the camera.
 * Several parts of the code share mapState and driverConnectionState: banners only appear while
 * the map is expanded, and the recorded connection state is shown again when expansion finishes.
 * Both states are written out on save and read back on restore.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renvalio.di.AppComponent
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.ordersapi.model.AddressInfo

class MapContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Map and driver states are plain Int codes, stored in the saved-state Bundle under the keys
     * above.
     */
    companion object {
        private const val MAP_STATE_BUNDLE_KEY = "MAP_STATE_BUNDLE_KEY"
        private const val DRIVER_CONNECTION_STATE_BUNDLE_KEY = "DRIVER_CONNECTION_STATE_BUNDLE_KEY"
        private const val MAP_SHOULD_SCROLL_KEY = "MAP_SHOULD_SCROLL_KEY"
        private const val MAP_STATE_EXPANDED = 1
        private const val MAP_STATE_CONTRACTED = 0
        /**
         * These are the driver connection codes that restoreBannerState switches on: active hides
         * banners, while timeout and connectivity show the matching error banner.
         */
        private const val DRIVER_STATE_ACTIVE = 0
        private const val DRIVER_STATE_TIMEOUT = 1
        private const val DRIVER_STATE_CONNECTIVITY = 2
        val TAG = "MapContentView"
    }

    /**
     * Map padding in pixels, read from dimension resources. Only fitMarkersInBounds applies it,
     * when it frames the driver and customer together.
     */
    private val topPadding: Int
    private val bottomPadding: Int
    private val rightPadding: Int
    private val leftPadding: Int

    private val mapInfoContainer: View
    private val bannerTitle: TextView
    private val bannerMessage: TextView
    private val bannerContainer: ViewGroup
    /**
     * This is the map whose layout width and height the contract and expand animations change. Its
     * shouldScroll flag follows the map state.
     */
    var googleMapView: ScrollableMapView
    private val staticMapCardView: View
    private val googleLogoContainer: ViewGroup

    /**
     * Starts contracted. contractMap and expandMap set it when they start the animation, not when
     * it ends, so isMapContracted reports the target state while an animation runs.
     */
    private var mapState = MAP_STATE_CONTRACTED
    /**
     * Null until a bind method's getMapAsync callback runs. Every use goes through ?., so calls
     * made before that do nothing.
     */
    private var googleMap: GoogleMap? = null
    private val mapIconUtility: MapIconUtility
    /**
     * Only bindForDelivery sets these two markers. fitMarkersInBounds needs both, and a collection
     * binding leaves both null.
     */
    private var driverMarker: Marker? = null
    private var customerMarker: Marker? = null

    /**
     * Holds the last icon built for an active driver. It is written right before each use by
     * bindForDelivery, updateMapContent or updateDriverIcon.
     */
    private lateinit var activeDriverIcon: BitmapDescriptor
    private val restaurantIcon: BitmapDescriptor
    private val customerIcon: BitmapDescriptor
    /**
     * setDriverInactive sets this, and nothing in this class clears it. When it is true,
     * bindForDelivery draws the inactive icon and updateDriverIcon does nothing.
     */
    private var driverInactive: Boolean = false
    private var driverConnectionState: Int = DRIVER_STATE_ACTIVE
    /**
     * Collects each measured height this view reports in onSizeChanged. Because it is a set, a
     * repeated height is kept only once.
     */
    var heightSizes: MutableSet<Int> = mutableSetOf()

    /**
     * Read once, at construction. When it is true, fitMarkersInBounds uses leftPadding instead of
     * rightPadding on the left edge.
     */
    private val countdownTimerEnabled: Boolean = AppComponent.getInstance().countdownTimerFeature().isFeatureEnabled()

    /**
     * Must be assigned before setDriverInactive or an inactive bindForDelivery runs.
     * getInactiveDriverIcon reads it, and reading a lateinit before assignment throws.
     */
    lateinit var driverIconFeature: OrdersDriverCustomIconFeature

    /**
     * The listeners default to no-op objects, so the view can call them before a caller replaces
     * them, without null checks.
     */
    var clickListener: OnMapClickListener = object : OnMapClickListener {
        override fun onClick() {}
    }

    var mapResizedListener: OnMapResizedListener = object : OnMapResizedListener {
        override fun onHeightChanged(height: Int) {}
    }

    var eventsListener: OnEventsListener = object : OnEventsListener {
        override fun onStatusBarDeliveredBannerShown() {}
    }

    init {
        // Inflates into this LinearLayout, so the findViewById lookups below search the inflated
        // children.
        View.inflate(context, R.layout.orders_view_mapview_content_view, this)

        topPadding = resources.getDimensionPixelSize(R.dimen.top_map_tracking_padding)
        bottomPadding = resources.getDimensionPixelSize(R.dimen.bottom_map_tracking_padding)
        rightPadding = resources.getDimensionPixelSize(R.dimen.right_map_tracking_padding)
        leftPadding = resources.getDimensionPixelSize(R.dimen.left_map_tracking_padding)

        mapInfoContainer = findViewById(R.id.map_info_container)
        bannerTitle = findViewById(R.id.map_banner_title)
        bannerMessage = findViewById(R.id.map_banner_message)
        bannerContainer = findViewById(R.id.banner_container)
        googleMapView = findViewById(R.id.staticMapView)
        staticMapCardView = findViewById(R.id.staticMapCardView)
        googleLogoContainer = findViewById(R.id.google_logo_container)

        // Forwards onCreate to the map view with an empty Bundle, which a MapView needs before it
        // can provide a map.
        googleMapView.onCreate(Bundle())

        // Called after inflation so that the tagged watermark view already exists.
        moveGoogleWatermark()

        mapIconUtility = MapIconUtility()
        // The restaurant and customer pins are built once, here. Driver icons are built on demand
        // because they depend on the ETA and on feature flags.
        restaurantIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_restaurant, context))
        customerIcon = BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(R.drawable.orders_pin_customer, context))
    }

    /**
     * Hides banners, then over 800 ms runs three animations together: the card's side margins go
     * from 0 to the line margin (top and bottom stay 0), the map height goes to the default
     * minimap height, and the map width goes to this view's measured width. At the end it turns
     * gestures off and recentres on the driver if there is a driver marker.
     */
    fun contractMap() {
        hideBanners()

        val defaultMapHeight = resources.getDimensionPixelSize(R.dimen.orders_default_minimap_height)
        val currentWidth = measuredWidth

        val marginAnimator = ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.orders_line_view_margin))
        marginAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            (staticMapCardView.layoutParams as LinearLayout.LayoutParams).setMargins(value, 0, value, 0)
            // Reassigning the same params object makes the view request layout, so the new margins
            // take effect.
            staticMapCardView.layoutParams = staticMapCardView.layoutParams
        }
        marginAnimator.duration = 800

        val containerHeightAnimator = ValueAnimator.ofInt(googleMapView.measuredHeight, defaultMapHeight)
        containerHeightAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = googleMapView.layoutParams
            params.height = value
            googleMapView.layoutParams = params
        }
        containerHeightAnimator.duration = 800

        val containerWidthAnimator = ValueAnimator.ofInt(googleMapView.measuredWidth, currentWidth)
        containerWidthAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = googleMapView.layoutParams
            params.width = value
            googleMapView.layoutParams = params
        }
        containerWidthAnimator.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(marginAnimator, containerWidthAnimator, containerHeightAnimator)
        // Child 0 is marginAnimator. The listener sits on it rather than on the set, which works
        // because all three animations start together and share the 800 ms duration.
        val abstractAnimator = animatorSet.childAnimations[0] as Animator

        // In Android's Animator, onAnimationEnd also runs after a cancel, so these steps happen
        // even if the animation is cut short.
        abstractAnimator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // mapState was already set to contracted below by the time this runs, so this
                // switches gestures off and sets the zoom floor.
                updateMapGestures()
                if (driverMarker != null) {
                    animateCameraToDriver()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
        })

        animatorSet.start()

        mapState = MAP_STATE_CONTRACTED
    }

    /**
     * Works like contractMap in reverse: the card margins shrink from the line margin to 0 on all
     * four sides, and the map grows to the display height. Unlike contraction, the state and
     * gestures switch to expanded at once. When the animation ends, the camera frames the driver
     * and customer and the saved connection banner is shown again.
     */
    fun expandMap() {
        val screenHeight = resources.displayMetrics.heightPixels
        val currentWidth = measuredWidth

        val marginAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.orders_line_view_margin), 0)
        marginAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            (staticMapCardView.layoutParams as LinearLayout.LayoutParams).setMargins(value, value, value, value)
            staticMapCardView.layoutParams = staticMapCardView.layoutParams
        }
        marginAnimator.duration = 800

        // The target is the whole display height in pixels, not the height of this view's parent.
        val containerHeightAnimator = ValueAnimator.ofInt(googleMapView.measuredHeight, screenHeight)
        containerHeightAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = googleMapView.layoutParams
            params.height = value
            googleMapView.layoutParams = params
        }
        containerHeightAnimator.duration = 800

        val containerWidthAnimator = ValueAnimator.ofInt(googleMapView.measuredWidth, currentWidth)
        containerWidthAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = googleMapView.layoutParams
            params.width = value
            googleMapView.layoutParams = params
        }
        containerWidthAnimator.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(marginAnimator, containerWidthAnimator, containerHeightAnimator)
        val abstractAnimator = animatorSet.childAnimations[0] as Animator

        abstractAnimator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Framing runs after the resize, because the bounds fit depends on the map's final
                // size.
                fitMarkersInBounds()
                restoreBannerState()
            }

            override fun onAnimationCancel(animation: Animator?) {}
        })

        animatorSet.start()

        mapState = MAP_STATE_EXPANDED
        updateMapGestures()
    }

    /**
     * Marks the driver inactive and gives an existing marker the inactive icon. If there is no
     * marker yet, only the flag is set, and bindForDelivery reads it later. Anchor (1, 1) pins the
     * icon's bottom-right corner to the position.
     */
    fun setDriverInactive() {
        driverInactive = true
        val inactiveDriverIcon = getInactiveDriverIcon()
        driverMarker?.setIcon(inactiveDriverIcon)
        driverMarker?.setAnchor(1.0f, 1.0f)
    }

    /**
     * Includes whichever markers exist, but only moves the camera when both the driver and the
     * customer markers are present, so build() is never called on an empty builder. Padding goes
     * through setPadding, with newLatLngBounds given 0. When the countdown timer is off, the left
     * edge reuses rightPadding, so both sides match.
     */
    private fun fitMarkersInBounds() {
        val boundsBuilder = LatLngBounds.Builder()

        driverMarker?.position?.let {
            boundsBuilder.include(it)
        }
        customerMarker?.position?.let {
            boundsBuilder.include(it)
        }

        if (driverMarker != null && customerMarker != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0)
            googleMap?.setPadding(if (countdownTimerEnabled) leftPadding else rightPadding, topPadding, rightPadding, bottomPadding)
            googleMap?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Requires driverMarker to be non-null; the !! throws otherwise, and the only caller checks it
     * first.
     */
    private fun animateCameraToDriver() {
        val cameraUpdate = CameraUpdateFactory.newLatLng(driverMarker!!.position)
        googleMap?.animateCamera(cameraUpdate)
    }

    /**
     * Removes any error or delivered banner but leaves driverConnectionState unchanged.
     */
    fun hideBanners() {
        if (bannerContainer.childCount > 0) {
            bannerContainer.removeAllViews()
        }
    }

    /**
     * Shows the banner for the connection state that was recorded while the map was contracted. An
     * unknown code does nothing.
     */
    private fun restoreBannerState() {
        when (driverConnectionState) {
            DRIVER_STATE_ACTIVE -> hideBanners()
            DRIVER_STATE_TIMEOUT -> showTimeoutBanner()
            DRIVER_STATE_CONNECTIVITY -> showConnectivityBanner()
        }
    }

    /**
     * Inside run, position and setIcon act on the marker, while context is this view's. A new
     * location counts as the driver being active again, so timeout and connectivity banners are
     * cleared. If there is no driver marker, the icon, banners and state stay as they are, but the
     * camera still moves.
     */
    fun updateMapContent(newDriverLatLng: LatLng, etaMins: Int, @StringRes driverNearbyTextId: Int, featureFlag: OrdersDriverCustomIconFeature) {
        driverMarker?.run {
            position = newDriverLatLng
            activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId, featureFlag)
            setIcon(activeDriverIcon)
            hideBanners()
            driverConnectionState = DRIVER_STATE_ACTIVE
        }

        // When contracted, the move to the new point goes into the map-loaded callback, replacing
        // any earlier one. When expanded, both markers are framed again.
        if (isMapContracted()) {
            val cameraUpdate = CameraUpdateFactory.newLatLng(newDriverLatLng)
            googleMap?.setOnMapLoadedCallback {
                googleMap?.animateCamera(cameraUpdate)
            }
        } else {
            fitMarkersInBounds()
        }
    }

    /**
     * Needs both a restaurant address and its location; if either is null, nothing is bound, not
     * even the banner text. The restaurant marker is not stored in a field, so fitMarkersInBounds
     * and updateMapContent never touch it.
     */
    fun bindForCollection(mapContentInfo: MapContentInfo) {
        mapContentInfo.restaurantAddress?.let { restaurantAddress ->
            restaurantAddress.location?.let { location ->
                bannerTitle.setText(R.string.orders_label_last_order_map_collection)
                bannerMessage.text = formatAddress(restaurantAddress)

                googleMapView.getMapAsync { googleMap ->
                    this.googleMap = googleMap
                    setupMapListeners()

                    mapInfoContainer.setOnClickListener {
                        clickListener.onClick()
                    }

                    val latLng = LatLng(location.latitude, location.longitude)
                    // Anchor (0.5, 0.5) centres the pin on the location.
                    val markerOptions = MarkerOptions().title(mapContentInfo.restaurantName).icon(restaurantIcon).anchor(0.5f, 0.5f).position(latLng)
                    googleMap.addMarker(markerOptions)
                    val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                    googleMap.setOnMapLoadedCallback {
                        googleMap.animateCamera(cameraUpdate)
                    }
                }
            }
        }
    }

    /**
     * Needs a customer address; without one, no map, markers or click listeners are set up.
     * Markers stack by zIndex: restaurant 1, customer 2, driver 3. The driverIconFeature parameter
     * shadows the property of the same name and only feeds the active icon; the inactive branch
     * reads the property.
     */
    fun bindForDelivery(mapContentInfo: MapContentInfo, driverLatLng: LatLng, restaurantLatLng: LatLng?, etaMins: Int,
                        @StringRes driverNearbyTextId: Int, driverIconFeature: OrdersDriverCustomIconFeature,
                        onMapLoaded: () -> Unit = {}) {

        mapContentInfo.customerAddress?.let { customerAddress ->
            bannerTitle.setText(R.string.orders_label_last_order_map_delivery)
            bannerMessage.text = formatAddress(customerAddress)

            googleMapView.getMapAsync { googleMap ->
                this.googleMap = googleMap
                setupMapListeners()

                // The customer location is optional. Without it, customerMarker stays null and
                // fitMarkersInBounds never moves the camera.
                customerAddress.location?.let { location ->
                    val latLng = LatLng(location.latitude, location.longitude)
                    val markerOptions = MarkerOptions().icon(customerIcon).position(latLng).zIndex(2.0f)
                    customerMarker = googleMap.addMarker(markerOptions)
                }

                restaurantLatLng?.let {
                    val markerOptions = MarkerOptions().icon(restaurantIcon).position(it).zIndex(1.0f)
                    googleMap.addMarker(markerOptions)
                }

                // The flag from setDriverInactive picks the icon. The active branch also clears
                // banners and resets the connection state.
                driverMarker = if (driverInactive) {
                    val marker = createDriverMarkerOptions(driverLatLng, getInactiveDriverIcon())

                    googleMap.addMarker(marker)
                } else {
                    hideBanners()
                    driverConnectionState = DRIVER_STATE_ACTIVE
                    activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId, driverIconFeature)
                    val marker = createDriverMarkerOptions(driverLatLng, activeDriverIcon)

                    googleMap.addMarker(marker)
                }

                mapInfoContainer.setOnClickListener {
                    clickListener.onClick()
                }

                val cameraUpdate = CameraUpdateFactory.newLatLng(driverLatLng)
                googleMap.setOnMapLoadedCallback {
                    googleMap.animateCamera(cameraUpdate)
                }
                // Runs right after the markers are added, inside the getMapAsync callback, not
                // from the map-loaded callback above.
                onMapLoaded()
            }

            // The whole view forwards clicks as well, on top of the info container and the map and
            // marker listeners.
            setOnClickListener {
                clickListener.onClick()
            }
        }
    }

    /**
     * The state is recorded even while the map is contracted, so restoreBannerState can show the
     * banner once the map expands.
     */
    fun showConnectivityBanner() {
        if (!isMapContracted()) {
            showBanner(R.string.orders_tracking_connectivity_error_top_text, R.string.orders_tracking_connectivity_error_bottom_text)
        }
        driverConnectionState = DRIVER_STATE_CONNECTIVITY
    }

    /**
     * Follows the same rule as showConnectivityBanner, using the timeout texts.
     */
    fun showTimeoutBanner() {
        if (!isMapContracted()) {
            showBanner(R.string.orders_tracking_timeout_error_top_text, R.string.orders_tracking_timeout_error_bottom_text)
        }
        driverConnectionState = DRIVER_STATE_TIMEOUT
    }

    /**
     * Shown in either map state. It replaces any banner, removes the driver marker and then
     * notifies eventsListener, while driverConnectionState stays as it was.
     */
    fun showOrderDeliveredBanner() {
        val banner = MapBanner(context)
        banner.setSuccessfulBanner(R.string.orders_tracking_order_delivered_top_text,
                R.string.orders_tracking_order_delivered_bottom_text)
        bannerContainer.removeAllViews()
        bannerContainer.addView(banner)

        removeDriverMarker()
        notifyDeliveredBannerShown()
    }

    /**
     * Only changes the icon; position and banners are left alone. Does nothing while the driver is
     * inactive or before a driver marker exists.
     */
    fun updateDriverIcon(etaMins: Int, @StringRes driverNearbyTextId: Int, featureFlag: OrdersDriverCustomIconFeature) {
        if (!driverInactive) {
            driverMarker?.run {
                activeDriverIcon = mapIconUtility.getActiveDriverIcon(context, etaMins, driverNearbyTextId, featureFlag)
                this.setIcon(activeDriverIcon)
            }
        }
    }

    fun isMapContracted(): Boolean = mapState == MAP_STATE_CONTRACTED

    /**
     * When contracted: zoom floor 10, all gestures off, padding cleared, scrolling off. When
     * expanded: gestures on, zoom limits reset, then a ceiling of 18 and no floor. Does nothing
     * before a map exists.
     */
    private fun updateMapGestures() {
        googleMap?.run {
            if (isMapContracted()) {
                setMinZoomPreference(10.0f)
                uiSettings.setAllGesturesEnabled(false)
                setPadding(0, 0, 0, 0)
                googleMapView.shouldScroll = false
            } else {
                uiSettings.setAllGesturesEnabled(true)
                resetMinMaxZoomPreference()
                setMaxZoomPreference(18.0f)
                googleMapView.shouldScroll = true
            }
        }
    }

    /**
     * Anchor (0.96, 0.86) puts the position near the icon's lower-right corner instead of its
     * centre.
     */
    private fun createDriverMarkerOptions(driverLatLng: LatLng, driverIcon: BitmapDescriptor): MarkerOptions =
            MarkerOptions()
                    .icon(driverIcon)
                    .anchor(0.96f, 0.86f)
                    .position(driverLatLng)
                    .zIndex(3.0f) // Always show driver marker on top

    /**
     * Each bind callback calls this after storing googleMap. Returning true from the marker
     * listener consumes the click, so the map's default marker handling does not run.
     */
    private fun setupMapListeners() {
        googleMap?.run {
            isBuildingsEnabled = false
            uiSettings.isCompassEnabled = false
            updateMapGestures()
            setOnMapClickListener { clickListener.onClick() }
            setOnMarkerClickListener {
                clickListener.onClick()
                true
            }
        }
    }

    /**
     * Chooses the drawable based on the driverIconFeature property and builds a new descriptor on
     * each call.
     */
    private fun getInactiveDriverIcon(): BitmapDescriptor {
        val iconResId = if (driverIconFeature.isFeatureEnabled()) {
            R.drawable.iconography_driver_santa_inactive
        } else {
            R.drawable.orders_pin_driver_inactive
        }

        return BitmapDescriptorFactory.fromBitmap(mapIconUtility.getIcon(iconResId, context))
    }

    /**
     * Searches from rootView, which is this view itself while init runs. The tagged view's parent
     * must be a RelativeLayout, or the cast throws. The found view is moved into
     * googleLogoContainer; if there is no tagged view, nothing happens.
     */
    private fun moveGoogleWatermark() {
        rootView.findViewWithTag<View>("GoogleWatermark")?.run {
            val params = parent as RelativeLayout
            params.removeView(this)
            googleLogoContainer.addView(this)
        }
    }

    /**
     * Clearing the container first keeps at most one banner in it.
     */
    private fun showBanner(@StringRes topText: Int, @StringRes bottomText: Int) {
        val banner = MapBanner(context)
        banner.setErrorBanner(topText, bottomText)
        bannerContainer.removeAllViews()
        bannerContainer.addView(banner)
    }

    /**
     * For example, address lines [A, B], city C and postal code D give "A, B, C, D"; null or empty
     * lines give "C, D".
     */
    private fun formatAddress(address: AddressInfo): String {
        return if (address.addressLines.isNullOrEmpty()) {
            "${address.city}, ${address.postalCode}"
        } else {
            "${TextUtils.join(", ", address.addressLines)}, ${address.city}, ${address.postalCode}"
        }
    }

    /**
     * A driver marker that is not visible is neither removed nor cleared, so later updates still
     * reach it.
     */
    private fun removeDriverMarker() {
        driverMarker?.let {
            if (it.isVisible) {
                it.remove()
                driverMarker = null
            }
        }
    }

    /**
     * Records the new height and reports it to mapResizedListener on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        heightSizes.add(measuredHeight)

        mapResizedListener.onHeightChanged(measuredHeight)
    }

    /**
     * Clears the icon utility's cache before passing the detach to the superclass.
     */
    override fun onDetachedFromWindow() {
        mapIconUtility.cleanCache()
        super.onDetachedFromWindow()
    }

    /**
     * Wraps the superclass state in a Bundle together with the map state, the connection state and
     * the scroll flag. onRestoreInstanceState reads back the same keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()

        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt(MAP_STATE_BUNDLE_KEY, mapState)
        bundle.putInt(DRIVER_CONNECTION_STATE_BUNDLE_KEY, driverConnectionState)
        bundle.putBoolean(MAP_SHOULD_SCROLL_KEY, googleMapView.shouldScroll)

        return bundle
    }

    /**
     * Restores only the fields: the map is not resized and gestures are not reapplied here.
     * Missing keys fall back to contracted, active and no scrolling, and a state that is not a
     * Bundle goes to the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state

        if (restoredState is Bundle) {
            mapState = (state as Bundle).getInt(MAP_STATE_BUNDLE_KEY, MAP_STATE_CONTRACTED)
            driverConnectionState = state.getInt(DRIVER_CONNECTION_STATE_BUNDLE_KEY, DRIVER_STATE_ACTIVE)
            googleMapView.shouldScroll = state.getBoolean(MAP_SHOULD_SCROLL_KEY, false)
            restoredState = state.getParcelable("superState")
        }

        super.onRestoreInstanceState(restoredState)
    }

    private fun notifyDeliveredBannerShown() {
        eventsListener.onStatusBarDeliveredBannerShown()
    }

    /**
     * Called for taps on the info container, the view, the map or any marker.
     */
    interface OnMapClickListener {
        fun onClick()
    }

    /**
     * Receives this view's measured height after each size change.
     */
    interface OnMapResizedListener {
        fun onHeightChanged(height: Int)
    }

    interface OnEventsListener {
        fun onStatusBarDeliveredBannerShown()
    }
}
