/*
 * Declares the operations that fill the restaurant info screen. Each section (about text, alcohol
 * licence, opening times, map, address, hygiene rating) has its own calls to show it, hide it or
 * mark it as loading.
 */
package com.renvalio.restaurantinfo.ui.viewbinder

import com.google.android.gms.maps.model.LatLng
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.squareup.picasso.Callback

/**
 * The restaurant info screen as InfoBinder fills it.
 */
interface RestaurantInfoView {
    fun showAboutRestaurant(description: String)
    fun hideAboutRestaurant()
    fun applyCollapsedMaxLines(maxLines: Int)
    fun showAlcoholLicence(alcoholLicenseId: String)
    fun hideAlcoholLicence()
    fun showOpeningTimes(serviceLabels: List<String>)
    fun hideOpeningTimes()
    fun hideOpeningTimesLoadingState()
    fun showMapContent(latLng: LatLng, zoom: Float)
    fun hideMapContent()
    fun setAddressLine1(addressLine1: String)
    fun setAddressLine2(addressLine2: String)
    fun showFsaImageFromRating(rating: String)
    fun showFsaLastInspectionDate(date: String)
    /**
     * Picasso calls the given Callback back when the image load succeeds or fails.
     */
    fun showFsaImage(hygieneResult: HygieneResult, callback: Callback)
    fun onFsaImageLoaded()
    fun showFsaMoreInformation(hygieneResult: HygieneResult)
    fun logFsaNonLoaded()
    fun showFsaNoDataRestaurant()
    fun onFsaDataLoaded()
    fun showLocationLoadingState()
    fun showAboutLoadingState()
    fun showOpeningTimesLoadingState()
}
