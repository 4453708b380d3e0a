/*
 * An in-memory RecentSearchManager that keeps searches in one list with the newest entry at index
 * 0. Every save overload inserts at the front, and both getMostRecentSearch overloads read the
 * first element. The overloads that take a listener insert first and then call the listener on the
 * same thread. getRecentSearches hands out the backing list itself, so later saves and removals
 * show through any reference a caller kept.
 */
package com.renvalio.location.api.recentsearch.test

import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.recentsearch.RecentSearchManager

/**
 * This is a fake Recent Search Manager useful for testing
 */
class FakeRecentSearchManager : RecentSearchManager {

    /**
     * Newest first. Duplicates are kept and the list has no size cap.
     */
    private val recentSearches = ArrayList<RecentSearch>()

    override fun getRecentSearches(): List<RecentSearch> = recentSearches

    override fun removeAllRecentSearches() {
        recentSearches.clear()
    }

    override fun removeRecentSearch(recentSearch: RecentSearch) {
        // Removes only the first element equal to the argument. It does nothing if there is no
        // such element.
        recentSearches.remove(recentSearch)
    }

    override fun saveMostRecentSearch(postcode: String) {
        // A postcode-only entry. Every field not named here takes RecentSearch's default value.
        recentSearches.add(
            0, RecentSearch(
                postcode = postcode,
                addressType = RecentAddressType.POSTCODE
            )
        )
    }

    override fun saveMostRecentSearch(recentSearch: RecentSearch) {
        recentSearches.add(0, recentSearch)
    }

    override fun saveMostRecentSearch(
        company: String?,
        line1: String?,
        line2: String?,
        line3: String?,
        city: String?,
        postcode: String?,
        latitude: Double,
        longitude: Double,
        listener: RecentSearchManager.SaveMostRecentSearchListener
    ) {
        // Null parts become "". A non-empty company is prefixed to line1, so company "Unit 4" with
        // line1 null gives "Unit 4, ", and with line1 "High St" gives "Unit 4, High St". An empty
        // or null company leaves line1 alone.
        recentSearches.add(
            0, RecentSearch(
                addressLine1 = if (company.isNullOrEmpty()) line1 ?: "" else "${company}, ${line1 ?: ""}",
                addressLine2 = line2 ?: "",
                addressLine3 = line3 ?: "",
                city = city ?: "",
                postcode = postcode ?: "",
                latitude = latitude,
                longitude = longitude,
                addressType = RecentAddressType.LOQATE
            )
        )
        // Runs after the insert, so a getMostRecentSearch call inside the callback already returns
        // the new entry.
        listener.onSaveMostRecentSearchListener()
    }

    /**
     * Null when the list is empty.
     */
    override fun getMostRecentSearch(): RecentSearch? = recentSearches.firstOrNull()

    override fun getMostRecentSearch(listener: RecentSearchManager.GetMostRecentSearchListener) {
        listener.onGetMostRecentSearch(recentSearches.firstOrNull())
    }

    override fun saveMostRecentSearch(
        street: String?,
        streetNumberOrBuilding: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double
    ) {
        // The first five values are positional, so which field each one fills depends on the
        // parameter order of RecentSearch.
        recentSearches.add(
            0, RecentSearch(
                streetNumberOrBuilding ?: "",
                street ?: "",
                city ?: "",
                adminArea ?: "",
                postcode ?: "",
                latitude = latitude,
                longitude = longitude,
                addressType = RecentAddressType.GOOGLE_PLACES
            )
        )
    }

    override fun saveMostRecentSearch(
        street: String?,
        streetNumberOrBuilding: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double,
        listener: RecentSearchManager.SaveMostRecentSearchListener
    ) {
        // Same insert as the overload without a listener, followed by a call to the listener.
        recentSearches.add(
            0, RecentSearch(
                streetNumberOrBuilding ?: "",
                street ?: "",
                city ?: "",
                adminArea ?: "",
                postcode ?: "",
                latitude = latitude,
                longitude = longitude,
                addressType = RecentAddressType.GOOGLE_PLACES
            )
        )
        listener.onSaveMostRecentSearchListener()
    }

    /**
     * Same effect as removeAllRecentSearches.
     */
    fun clearRecentSearch() {
        recentSearches.clear()
    }
}
