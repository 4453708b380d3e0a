/*
 * This sealed subgroup has one case, GeoLocationRequired, which carries no data.
 */
package com.renvalio.checkout.ui.customerdetails.model

sealed class OtherError : DisplayCustomerDetailsError() {

    object GeoLocationRequired : OtherError()
}
