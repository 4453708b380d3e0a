/*
 * Chooses how the address screen opens: editing a passed-in address, a blank add form, or an add
 * form prefilled from the most recent location search. A non-null address always means Edit.
 * Otherwise, prefill happens only when the prepopulate feature is on and a non-empty recent search
 * exists. How the search result maps onto form fields depends on the source that the
 * SuggestionSourceChecker reports.
 */
package com.renvalio.addressbook.ui.address

import android.content.res.Resources

import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.ScreenState.Add
import com.renvalio.addressbook.ui.address.ScreenState.AddAndPrepopulate
import com.renvalio.addressbook.ui.address.ScreenState.Edit
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.consumer.mapper.toConsumerAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.location.SuggestionSourceCheckerExt.GOOGLE_PLACES
import com.renvalio.location.SuggestionSourceCheckerExt.POST_CODE
import com.renvalio.location.getSource
import com.renvalio.location.api.model.domain.isEmpty
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.util.SuggestionSourceChecker

internal class ResolveScreenStateUseCase(
    private val features: AddressScreenFeatures,
    private val countryCode: CountryCode,
    private val resources: Resources,
    private val suggestionSourceChecker: SuggestionSourceChecker,
    private val recentSearchManager: RecentSearchManager

) {
    operator fun invoke(address: Dispatcher.AddressBook.Args.Address?): ScreenState {
        // This is read before the branch, so the recent search is fetched even when an address is
        // given and Edit is returned.
        val mostRecentSearchResult = recentSearchManager.getMostRecentSearch()
        return when {
            address != null -> Edit(address.toConsumerAddress())
            !features.hasPrepopulateNewAddressesFeatureEnabled() ||
                mostRecentSearchResult == null ||
                mostRecentSearchResult.isEmpty() -> Add
            else -> with(mostRecentSearchResult) {
                // This format is filled below with two arguments, number-or-building and then
                // street. ES has its own format resource, and every other country shares the
                // default.
                val premisePrepopulate: String =
                    when (countryCode) {
                        ES -> resources.getString(R.string.global_address_book_prepopulated_first_line_format_es)
                        else -> resources.getString(R.string.global_address_book_prepopulated_first_line_format)
                    }

                when (suggestionSourceChecker.getSource()) {
                    GOOGLE_PLACES -> AddAndPrepopulate(
                        addressLine1 = String.format(
                            premisePrepopulate,
                            streetNumberOrBuilding,
                            street
                        ),
                        city = city,
                        postCode = postcode
                    )
                    POST_CODE -> AddAndPrepopulate(
                        addressLine1 = addressLine1,
                        addressLine2 = addressLine2,
                        addressLine3 = addressLine3,
                        city = city,
                        postCode = postcode
                    )
                }.exhaustive
            }
        }
    }
}
