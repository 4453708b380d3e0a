/*
 * Checks a consumer address and, if it is usable, turns it into multi-line display text, returning
 * a typed error otherwise. The zip code is checked first against a regex read from a string
 * resource. Then blank line1 and city are checked, and the text is built only after every check
 * passes.
 */
package com.renvalio.checkout.ui.nativecheckout

import android.content.res.Resources
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.ValidationExpressionProvider
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class MapAddressToDisplay @Inject constructor(
    private val validationExpressionProvider: ValidationExpressionProvider,
    private val resources: Resources
) {

    /**
     * The pattern is read and compiled again on every invoke call.
     */
    private fun createZipCodeRegex() =
        resources.getString(validationExpressionProvider.getValidationExpressionResourceId()).toRegex()

    operator fun invoke(consumerAddress: ConsumerAddress): Result<AddressDisplayError, String> {

        when {
            // The zip code is trimmed before matching, and matches requires the whole string to
            // fit the pattern.
            consumerAddress.zipCode.isNullOrBlank() || !consumerAddress.zipCode!!.trim()
                .matches(createZipCodeRegex()) -> return Result.Error(AddressDisplayError.MissingOrInvalidZipcode(consumerAddress))
            // This combined case must come before the single-field checks, or a blank line1 would
            // hide a blank city.
            consumerAddress.line1.isNullOrBlank() && consumerAddress.city.isNullOrBlank() -> return Result.Error(AddressDisplayError.MissingBoth(consumerAddress))
            consumerAddress.line1.isNullOrBlank() -> return Result.Error(AddressDisplayError.MissingLine1(consumerAddress))
            consumerAddress.city.isNullOrBlank() -> return Result.Error(AddressDisplayError.MissingCity(consumerAddress))
        }

        val addressBuilder = StringBuilder()
        // Uses the platform's separator, so the output differs between systems.
        val lineSeparator = System.getProperty("line.separator")
        val addressLines = listOf<String?>(
            consumerAddress.line1,
            consumerAddress.line2,
            consumerAddress.line3,
            consumerAddress.line4
        )

        // Blank or null lines are skipped; each kept line ends with a separator.
        addressLines.forEach { lineOf ->
            if (!lineOf.isNullOrBlank()) {
                addressBuilder.append(lineOf).append(lineSeparator)
            }
        }

        // For example, line1 "1 High St", blank line2-4, city "Leeds" and zip "LS1 1AA" give "1
        // High St" + separator + "Leeds LS1 1AA". The untrimmed zip is used here.
        addressBuilder.append(String.format("%s %s", consumerAddress.city, consumerAddress.zipCode))

        return Result.Success(addressBuilder.toString())
    }
}
