/*
 * Declares the state and operations of a native checkout model. It exposes read-only basket,
 * restaurant and fulfilment details, mutable customer, payment, address and map fields that
 * callers assign directly, and commands for loading, checkout, notification dismissal and
 * tracking. Properties declared val cannot be reassigned, but autoFilledFields and modifiedFields
 * are MutableSet, so their contents can still be changed through the interface.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.api.service.model.request.ServiceType
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutDetails
import com.renvalio.checkout.ui.nativecheckout.model.CheckoutType
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTime
import com.renvalio.checkout.ui.nativecheckout.model.PaymentOptions
import com.renvalio.checkout.ui.nativecheckout.tracking.MapMode
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location

@SuppressWarnings("TooManyFunctions")
interface NativeCheckoutModel {

    val basketId: String

    val basketTotal: Double

    val restaurantId: Long

    val menuId: String

    val tenant: String

    val restaurantName: String

    val serviceType: ServiceType

    val selectedFulfilmentTimeIsAsap: Boolean

    /**
     * Declared val and nullable, so callers must handle the case with no selected time. The only
     * way the interface offers to change it is setSelectedFulfilmentTimeByIndex.
     */
    val selectedFulfilmentTime: DisplayFulfilmentTime?

    val maxNoteLength: Int

    /**
     * Nullable here, while the view exposes customerName and customerPhoneNumber as non-null
     * String. Copying from view to model therefore needs no null check, but copying the other way
     * does.
     */
    var customerName: String?

    var customerPhoneNumber: String?

    val modelState: ModelState

    var selectedPaymentOption: PaymentOptions

    var googlePaymentData: PaymentData?

    var selectedAddress: ConsumerAddress?

    var desiredCheckoutType: CheckoutType

    var myLocationEnabled: Boolean

    var initialAddress: ConsumerAddress?

    var currentMapLocation: LatLng?

    var currentMapZoom: Float

    var validatedAddressLocation: Location?

    var mapMode: Int?

    var mapInteractionCount: Int

    var geocodingAttempts: Int

    var shouldCaptureMarketingConsent: Boolean

    val autoFilledFields: MutableSet<String>

    val modifiedFields: MutableSet<String>

    fun loadData()

    fun setSelectedFulfilmentTimeByIndex(selectedIndex: Int)

    fun isOrderingForLater(): Boolean

    fun isBasketForDelivery(): Boolean

    fun resetCheckout()

    fun requestCheckout(type: CheckoutType, details: CheckoutDetails)

    fun setCheckedOut()

    fun hasAlreadyCheckedOut(): Boolean

    fun setNotificationDismissed(notificationId: Int)

    fun isNotificationDismissed(notificationId: Int): Boolean

    fun trackRejectLocationPermission()

    fun trackAcceptLocationPermission()

    fun trackSettingsOpened()

    fun trackMyLocationButtonClick()

    fun trackMapModeChanged(mode: MapMode)

    /**
     * Takes a Location alongside the same CheckoutDetails type that requestCheckout pairs with a
     * CheckoutType.
     */
    fun finaliseCheckoutWithValidatedLocation(
        location: Location,
        details: CheckoutDetails
    )

    fun deleteMostRecentlySavedLocation()
}
