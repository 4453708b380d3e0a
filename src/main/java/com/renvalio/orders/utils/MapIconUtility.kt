/*
 * Builds the driver marker bitmaps for the order map and the countdown values they display.
 * getCountDownTimerData turns a status and a timestamp into a pair of ETA minutes and an optional
 * string resource id, both defaulting to NO_ETA_MINS. getActiveDriverIcon takes those two values
 * and either wraps the plain driver drawable or renders a countdown layout into a bitmap. Finished
 * descriptors are kept in a small LRU cache keyed on the two values, which cleanCache empties.
 */
package com.renvalio.orders.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie.DriverIconMetrics
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.time.Dates
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MapIconUtility @Inject constructor() {

    /**
     * Holds at most three descriptors; storing a fourth drops the least recently used one.
     */
    private val iconCache = LruCache<String, BitmapDescriptor>(3)

    fun cleanCache() = iconCache.evictAll()

    fun getActiveDriverIcon(
        context: Context,
        etaMins: Int,
        @StringRes driverNearByTextId: Int,
        featureFlag: OrdersDriverCustomIconFeature,
        onIconSizeUpdated: (DriverIconMetrics) -> Unit = {}
    ): BitmapDescriptor {
        // For example, 5 minutes with no text id gives the key "5_-1".
        val key = key(etaMins, driverNearByTextId)

        if (iconCache.get(key) != null) return iconCache.get(key)!!

        @DrawableRes
        val driverIconRes = getDriverIconResource(featureFlag)

        // The plain drawable is used only when there is no positive ETA and no text id; otherwise
        // a text id takes the label's place ahead of the minutes.
        val descriptorIcon = if (etaMins <= 0 && driverNearByTextId == -1) {
            val icon = getIcon(driverIconRes, context)
            // onIconSizeUpdated fires only when an icon is built, never on a cache hit.
            onIconSizeUpdated(DriverIconMetrics(icon.width, icon.height))
            fromBitmap(icon)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.orders_countdown_timer, null)
            view.findViewById<TextView>(R.id.countdown_mins_textview).text =
                if (driverNearByTextId != -1) context.getString(driverNearByTextId) else Dates.humanizeMinutesTime(
                    context.resources, etaMins
                )
            view.findViewById<ImageView>(R.id.active_driver_icon)
                .setImageDrawable(ContextCompat.getDrawable(context, driverIconRes))

            // The context is cast to Activity to read the display size, so a non-Activity context
            // throws ClassCastException here.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

            view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            view.buildDrawingCache()
            // The bitmap takes the view's measured size, not the full display size used for
            // layout.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            onIconSizeUpdated(DriverIconMetrics(view.measuredWidth, view.measuredHeight))
            view.draw(Canvas(bitmap))
            fromBitmap(bitmap)
        }
        iconCache.put(
            key,
            descriptorIcon
        )
        return descriptorIcon
    }

    /**
     * An enabled feature swaps in an alternate driver drawable for both icon variants.
     */
    @DrawableRes
    private fun getDriverIconResource(driverIconFeature: OrdersDriverCustomIconFeature) =
        if (driverIconFeature.isFeatureEnabled()) R.drawable.iconography_driver_santa else R.drawable.orders_pin_driver_active

    fun key(etaMins: Int, @StringRes driverNearByTextId: Int): String = "${etaMins}_$driverNearByTextId"

    fun getCountDownTimerData(
        countdownTimerFeatureEnabled: Boolean,
        statusInfo: StatusInfo,
        timestamp: String
    ): Pair<Int, Int> {
        var etaMinutes = NO_ETA_MINS
        var driverNearByText = NO_ETA_MINS
        // Both values stay NO_ETA_MINS unless the feature is on and the due date is dynamic.
        if (countdownTimerFeatureEnabled && statusInfo.isDueDateDynamic) {
            val status = OrderStatus.fromValue(statusInfo.status)
            val duration = Duration.between(
                ZonedDateTime.parse(timestamp),
                ZonedDateTime.parse(statusInfo.currentDueDate)
            )
            // Round partial minutes up
            etaMinutes = (
                if (duration.seconds.toInt() % TimeUnit.MINUTES.toSeconds(1).toInt() == 0) {
                    duration.toMinutes()
                } else {
                    duration.plusMinutes(1L).toMinutes()
                }
                ).toInt()
            // A due date at or before the timestamp still yields 1 minute, so an active countdown
            // never falls back to the plain icon.
            if (etaMinutes <= 0) etaMinutes = 1
            // StatusBarConfig decides per status whether the due label replaces the minutes.
            if (StatusBarConfig.shouldShowDueTextInCountdownTimer(status)) {
                driverNearByText = R.string.orders_label_countdown_timer_due
            }
        }
        return Pair(etaMinutes, driverNearByText)
    }

    /**
     * Bitmap drawables return their own bitmap, and vector drawables are drawn at their intrinsic
     * size onto a new ARGB_8888 bitmap. Any other drawable type throws IllegalArgumentException.
     */
    fun getIcon(@DrawableRes iconRes: Int, context: Context): Bitmap {
        val mapIcon = ContextCompat.getDrawable(context, iconRes)
        return when (mapIcon) {
            is BitmapDrawable -> {
                mapIcon.bitmap
            }
            is VectorDrawableCompat, is VectorDrawable -> {
                val bitmap = Bitmap.createBitmap(
                    mapIcon.intrinsicWidth, mapIcon.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                mapIcon.setBounds(0, 0, canvas.width, canvas.height)
                mapIcon.draw(canvas)
                bitmap
            }
            else -> throw IllegalArgumentException("unsupported drawable type")
        }
    }

    companion object {
        /**
         * Also marks "no text" for the string id, matching the -1 checks in getActiveDriverIcon.
         */
        const val NO_ETA_MINS = -1
        const val MARKER_ELEVATION_LOW: Float = 1F
        const val MARKER_ELEVATION_MEDIUM: Float = 2F
        const val MARKER_ELEVATION_HIGH: Float = 3F
        const val DRIVER_ICON_ANCHOR_X = 0.96f
        const val DRIVER_ICON_ANCHOR_Y = 0.86f
    }
}
