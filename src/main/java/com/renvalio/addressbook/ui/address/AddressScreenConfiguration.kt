package com.renvalio.addressbook.ui.address

/** How the address screen was opened: whether to geocode, whether to show a geocoding error, and which state it starts in. */
data class AddressScreenConfiguration(
    val geocodingAction: GeocodingAction,
    val displayGeocodeErrorAction: DisplayGeocodeErrorAction,
    val screenState: ScreenState
)

/** Whether a form element is shown and must be filled in. */
enum class Requirement {
    REQUIRED,
    OPTIONAL,
    GONE
}

/** Whether the geocoding attempts allowed for an address are used up. */
enum class Attempts {
    EXCEEDED,
    NOT_EXCEEDED
}

/** The address form's elements in this country. */
data class ViewsConfiguration(
    val line1: UiElement.Line,
    val line2: UiElement.Line,
    val line3: UiElement.Line,
    val line4: UiElement.Line,
    val city: UiElement.City,
    val postCode: UiElement.Postcode,
    val helpPostCode: UiElement.HelpPostCode,
    val addressName: UiElement.AddressName,
    val delete: UiElement.Delete
)

/** The hints of the address form's fields in this country (a required field's ends with "*"). */
class HintProvider(
    private val line1: String,
    private val line2: String,
    private val line3: String,
    private val line4: String,
    private val city: String,
    private val postCode: String
) {
    fun getHintLine1() = line1
    fun getHintLine2() = line2
    fun getHintLine3() = line3
    fun getHintLine4() = line4
    fun getHintCity() = city
    fun getHintPostCode() = postCode
}

/** Shows the geocoding error when the screen was opened for an address that failed geocoding. */
class ResolveDisplayErrorCodeActionUseCase {

    operator fun invoke(geocodeError: Boolean): DisplayGeocodeErrorAction =
        if (geocodeError) DisplayGeocodeErrorAction.Show else DisplayGeocodeErrorAction.DoNotShow
}
