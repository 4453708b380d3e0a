/*
 * Pushes restaurant details and food hygiene data into a RestaurantInfoView. bindData fills the
 * location block (map and two address lines) before the info block (description, alcohol licence,
 * opening-time service labels). bindNoData shows loading placeholders instead. bindFsaData runs on
 * its own: it shows the hygiene section only when the result passes its date, URL and status
 * checks, trying the remote image before a text rating, and otherwise shows the no-data state.
 */
package com.renvalio.restaurantinfo.ui.viewbinder

import android.content.Context
import android.webkit.URLUtil
import com.google.android.gms.maps.model.LatLng
import com.renvalio.configuration.AppConfiguration
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.domain.model.ServiceType
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.model.DisplayRestaurantLocation
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.utilities.api.hms.MobileServicesChecker
import com.squareup.picasso.Callback
import java.time.ZonedDateTime
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

/**
 * Camera zoom sent with the coordinates whenever the map is shown.
 */
private const val MAP_VIEW_CAMERA_ZOOM_DEFAULT = 15f

@Suppress("TooManyFunctions")
class InfoBinder @Inject constructor(
    private val context: Context,
    private val dynamicConfig: AppConfiguration,
    private val mobileServicesChecker: MobileServicesChecker
) {

    private fun bindInfo(
        view: RestaurantInfoView,
        displayRestaurantInfo: DisplayRestaurantInfo
    ) {
        // An empty description hides the about section; otherwise the collapsed line limit is set
        // to 4 before the text is shown.
        if (displayRestaurantInfo.description.isEmpty()) {
            view.hideAboutRestaurant()
        } else {
            view.applyCollapsedMaxLines(4)

            view.showAboutRestaurant(displayRestaurantInfo.description)
        }

        if (displayRestaurantInfo.alcoholLicenseId.isEmpty()) {
            view.hideAlcoholLicence()
        } else {
            view.showAlcoholLicence(displayRestaurantInfo.alcoholLicenseId)
        }

        // The opening-times loading state is cleared before the code either hides the section or
        // shows one label per service.
        view.hideOpeningTimesLoadingState()

        if (displayRestaurantInfo.openingTimesByService.isEmpty()) {
            view.hideOpeningTimes()
        } else {
            view.showOpeningTimes(
                getServiceLabels(displayRestaurantInfo.openingTimesByService)
            )
        }
    }

    private fun bindLocation(
        view: RestaurantInfoView,
        displayRestaurantLocation: DisplayRestaurantLocation
    ) {
        val mapAvailable = isMapAvailable(displayRestaurantLocation)
        if (mapAvailable) {
            view.showMapContent(
                LatLng(
                    displayRestaurantLocation.latitude,
                    displayRestaurantLocation.longitude
                ), MAP_VIEW_CAMERA_ZOOM_DEFAULT
            )
        } else {
            view.hideMapContent()
        }

        view.setAddressLine1(displayRestaurantLocation.address)

        // City and postcode go through the address_line_2 format string, so their order and
        // separators come from that resource.
        val addressLine2 = context.getString(
            R.string.address_line_2,
            displayRestaurantLocation.city,
            displayRestaurantLocation.postcode
        )

        view.setAddressLine2(addressLine2)
    }

    internal fun bindFsaRating(
        view: RestaurantInfoView,
        hygieneResult: HygieneResult
    ) {
        // Keeps the rating only if it parses as an integer. For example, "4" with alternative text
        // "Good" gives "4 - Good", and "Exempt" gives just the alternative text. The dash is added
        // only when both parts are non-empty.
        var rating = if (hygieneResult.rating.toIntOrNull() != null) hygieneResult.rating else ""
        if (rating.isNotEmpty() && hygieneResult.alternativeText.isNotEmpty()) {
            rating = "$rating - "
        }
        val ratingText = rating + hygieneResult.alternativeText
        view.showFsaImageFromRating(ratingText)
    }

    // Coordinates of 0.0 are treated as a missing location
    private fun isMapAvailable(displayRestaurantLocation: DisplayRestaurantLocation) =
        mobileServicesChecker.isGooglePlayServicesAvailable() &&
                displayRestaurantLocation.latitude != 0.0 &&
                displayRestaurantLocation.longitude != 0.0

    @Suppress("MagicNumber")
    private fun formatInspectionDate(hygieneResult: HygieneResult): String {
        val localisedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.SHORT,
            null,
            IsoChronology.INSTANCE,
            Locale.getDefault()
        )

        // Widens a trailing two-digit year, so dd/MM/yy becomes dd/MM/yyyy; a pattern that doesn't
        // end in /yy is used unchanged.
        val finalDatePattern = localisedDateTimePattern.replace("/yy$".toRegex(), "/yyyy")

        // This is the same parse that hasValidInspectionDate checks, so it can't throw after that
        // check has passed.
        val zonedDateTime = ZonedDateTime.parse(hygieneResult.lastInspectionDate)

        return DateTimeFormatter.ofPattern(finalDatePattern).format(zonedDateTime)
    }

    private fun getServiceLabels(openingTimesByService: List<DisplayOpeningTimesByService>) =
        openingTimesByService.map {
            // This when is exhaustive over ServiceType and yields one label per entry in list
            // order, duplicates included.
            when (it.serviceType) {
                ServiceType.DELIVERY -> context.getString(R.string.delivery)
                ServiceType.COLLECTION -> context.getString(R.string.collection)
            }
        }

    private fun hasValidInspectionDate(hygieneResult: HygieneResult) = try {
        ZonedDateTime.parse(hygieneResult.lastInspectionDate)
        true
    } catch (exception: DateTimeParseException) {
        false
    }

    /**
     * An empty URL is rejected before URLUtil is called.
     */
    private fun hasValidMoreInfoUrl(hygieneResult: HygieneResult) =
        if (hygieneResult.moreInfoUrl.isNotEmpty()) {
            URLUtil.isValidUrl(hygieneResult.moreInfoUrl)
        } else false

    fun bindData(view: RestaurantInfoView, displayRestaurant: DisplayRestaurant) {
        bindLocation(view, displayRestaurant.location)
        bindInfo(view, displayRestaurant.info)
    }

    fun bindFsaData(
        view: RestaurantInfoView,
        hygieneResult: HygieneResult?
    ) {
        // Status must equal one of these four exact, case-sensitive strings. The date check must
        // come before formatInspectionDate, which would otherwise throw.
        if (hygieneResult != null &&
            hasValidInspectionDate(hygieneResult) &&
            hasValidMoreInfoUrl(hygieneResult) &&
            (hygieneResult.status == "Rated" || hygieneResult.status == "Exempt" || hygieneResult.status == "Awaiting Inspection" || hygieneResult.status == "Awaiting Publication")
        ) {
            view.showFsaLastInspectionDate(formatInspectionDate(hygieneResult))
            // A failed image load falls back to the text rating, so the rating shows whether the
            // URL is unusable or the download fails.
            if (hygieneResult.imageUrl.isNotEmpty() && URLUtil.isValidUrl(hygieneResult.imageUrl)) {
                view.showFsaImage(
                    hygieneResult,
                    object : Callback {
                        override fun onSuccess() {
                            view.onFsaImageLoaded()
                        }

                        override fun onError(e: Exception?) {
                            bindFsaRating(view, hygieneResult)
                        }
                    }
                )
            } else {
                bindFsaRating(view, hygieneResult)
            }
            view.showFsaMoreInformation(hygieneResult)
        } else {
            view.logFsaNonLoaded()
            view.showFsaNoDataRestaurant()
        }
        // Runs on both branches and does not wait for the image callback.
        view.onFsaDataLoaded()
    }

    fun bindNoData(
        view: RestaurantInfoView
    ) {
        // Shows placeholders for all three sections; bindInfo later clears only the opening-times
        // one.
        view.showLocationLoadingState()
        view.showAboutLoadingState()
        view.showOpeningTimesLoadingState()
    }
}
