/*
 * Holds either free text or structured address parts, and formatAddress turns the parts into a
 * single comma-separated line. The constructor is private, so instances come only from the
 * companion factories. The text and empty factories set isFullLocationAddress to false. The
 * structured factories set it to true and supply a format string that joins the street number and
 * the street.
 */
package com.renvalio.location.ui.searchbox

data class LocationInputData private constructor(
    val isFullLocationAddress: Boolean,
    val text: String = "",
    val postcode: String = "",
    val city: String = "",
    val street: String = "",
    val streetNumberOrBuilding: String = "",
    val flatOrFloor: String = "",
    val addressFormatString: String = ""
) {
    /**
     * Worked example with number "12", street "High St", format "%s %s, ", flat "Flat 2", city
     * "Leeds" and postcode "LS1". The street part is "12 High St, ". Adding the flat gives "Flat
     * 2, 12 High St, ", and the city follows. The result is "Flat 2, 12 High St, Leeds, LS1", or
     * "LS1, Flat 2, 12 High St, Leeds" when postcodeFirst is set.
     */
    fun formatAddress(postcodeFirst: Boolean = false): String =
        when {
            isFullLocationAddress -> {
                val streetComponent = if (streetNumberOrBuilding.isNotEmpty()) {
                    if (street.isNotEmpty()) {
                        // The number is passed first and the street second, so the format string
                        // must take them in that order. Its trailing text is the only separator
                        // before the city.
                        addressFormatString.format(streetNumberOrBuilding, street)
                    } else {
                        // The branches that have only one part append ", " themselves so that the
                        // city still follows a comma.
                        streetNumberOrBuilding + ", "
                    }
                } else if (street.isNotEmpty()) {
                    street + ", "
                } else {
                    ""
                }

                val fullAddress = streetComponent.prependFlatOrFloor(flatOrFloor) + city

                fullAddress.joinPostcodeAndAddress(postcode, postcodeFirst)
            }
            else -> {
                // Data that is not a full address returns its text unchanged, and empty() yields
                // "".
                text
            }
        }

    private fun String.prependFlatOrFloor(flatOrFloor: String): String {
        return if (flatOrFloor.isNotEmpty()) {
            "$flatOrFloor, $this"
        } else {
            this
        }
    }

    private fun String.joinPostcodeAndAddress(postcode: String, postcodeFirst: Boolean): String {
        return if (postcode.isNotEmpty()) {
            if (postcodeFirst && this.isNotEmpty()) {
                "$postcode, $this"
            } else if (postcodeFirst && this.isEmpty()) {
                // With the postcode first and no other parts, only the postcode is returned, with
                // no leading or trailing separator.
                postcode
            } else {
                "$this, $postcode"
            }
        } else {
            this
        }
    }

    companion object {
        fun create(text: String) = LocationInputData(false, text = text)
        fun empty() = LocationInputData(false)
        fun create(
            postcode: String,
            city: String,
            street: String,
            streetNumberOrBuilding: String,
            addressFormatString: String
        ): LocationInputData =
            LocationInputData(
                true,
                postcode = postcode,
                city = city,
                street = street,
                streetNumberOrBuilding = streetNumberOrBuilding,
                addressFormatString = addressFormatString
            )

        fun create(
            postcode: String,
            city: String,
            street: String,
            streetNumberOrBuilding: String,
            flatOrFloor: String,
            addressFormatString: String
        ): LocationInputData =
            LocationInputData(
                true,
                postcode = postcode,
                city = city,
                street = street,
                streetNumberOrBuilding = streetNumberOrBuilding,
                flatOrFloor = flatOrFloor,
                addressFormatString = addressFormatString
            )
    }
}
