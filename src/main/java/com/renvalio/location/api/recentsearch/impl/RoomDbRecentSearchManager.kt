/*
 * Stores and reads recent address searches through RecentSearchRepository, converting between the
 * domain RecentSearch and the database EntityRecentSearch. Reads either block the caller with
 * runBlocking or report through a listener from a coroutine on the ui context; saves and single
 * removals are launched in applicationScope and return at once. Every save inserts a row and then
 * calls keepLatest(MAX_SEARCHES), so the trim runs after the new row exists. The save overloads
 * differ in which columns they fill and how they pick addressType: "Postcode", "Google places" or
 * "Loqate".
 */
package com.renvalio.location.api.recentsearch.impl

import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.db.entities.EntityRecentSearch
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Cap handed to keepLatest after each insert.
 */
private const val MAX_SEARCHES = 10

class RoomDbRecentSearchManager(
    private val recentSearchRepository: RecentSearchRepository,
    private val coroutineContexts: CoroutineContexts,
    private val applicationScope: ApplicationScope
) : RecentSearchManager {

    /**
     * Copies fields one to one, except that streetNumberOrBuilding becomes streetNumber and
     * addressType is stored as its type string. removeRecentSearch deletes through the entity
     * built here.
     */
    private fun getEntityRecentSearchFromRecentSearch(recentSearch: RecentSearch): EntityRecentSearch {
        return EntityRecentSearch(
            street = recentSearch.street,
            streetNumber = recentSearch.streetNumberOrBuilding,
            city = recentSearch.city,
            postcode = recentSearch.postcode,
            latitude = recentSearch.latitude,
            longitude = recentSearch.longitude,
            adminArea = recentSearch.adminArea,
            addressLine1 = recentSearch.addressLine1,
            addressLine2 = recentSearch.addressLine2,
            addressLine3 = recentSearch.addressLine3,
            addressType = recentSearch.addressType.type
        )
    }

    /**
     * Arguments are positional, so their order must match the RecentSearch constructor
     * (streetNumber first, then street, city and so on). Most are strings, so a swap would compile
     * and silently mix fields. The stored type string goes back through
     * RecentAddressType.fromValue.
     */
    private fun getRecentSearchFromEntityRecentSearch(recentSearchEntity: EntityRecentSearch): RecentSearch {
        return RecentSearch(
            recentSearchEntity.streetNumber,
            recentSearchEntity.street,
            recentSearchEntity.city,
            recentSearchEntity.adminArea,
            recentSearchEntity.postcode,
            recentSearchEntity.addressLine1,
            recentSearchEntity.addressLine2,
            recentSearchEntity.addressLine3,
            recentSearchEntity.latitude,
            recentSearchEntity.longitude,
            RecentAddressType.fromValue(recentSearchEntity.addressType)
        )
    }

    override fun getMostRecentSearch(listener: RecentSearchManager.GetMostRecentSearchListener) {
        // Launched on the ui context; the repository moves the read to io and resumes here, so the
        // listener is called on ui and receives null when nothing is stored.
        applicationScope.launch(coroutineContexts.ui) {
            val result: EntityRecentSearch? = recentSearchRepository.getMostRecentSearch()
            if (result != null) {
                val mostRecent = getRecentSearchFromEntityRecentSearch(result)
                listener.onGetMostRecentSearch(mostRecent)
            } else {
                listener.onGetMostRecentSearch(null)
            }
        }
    }

    /**
     * Blocks the calling thread until the io read finishes; the list keeps the order the
     * repository returns.
     */
    override fun getRecentSearches(): List<RecentSearch> {
        return runBlocking {
            recentSearchRepository.getAll().map { getRecentSearchFromEntityRecentSearch(it) }
        }
    }

    /**
     * Blocking, so this returns only after deleteAll completes, unlike removeRecentSearch, which
     * returns before its delete runs.
     */
    override fun removeAllRecentSearches() {
        runBlocking {
            recentSearchRepository.deleteAll()
        }
    }

    override fun removeRecentSearch(recentSearch: RecentSearch) {
        applicationScope.launch(coroutineContexts.io) {
            val recentSearchEntity = getEntityRecentSearchFromRecentSearch(recentSearch)
            recentSearchRepository.delete(recentSearchEntity)
        }
    }

    override fun saveMostRecentSearch(
        street: String?,
        streetNumber: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double
    ) {
        // addressType is "Postcode" when street is null or empty, else "Google places"; for
        // example, street = null with postcode "AB1" stores a Postcode row whose street is "".
        applicationScope.launch(coroutineContexts.ui) {
            val recentSearchEntity = EntityRecentSearch(
                street = street.orEmpty(),
                streetNumber = streetNumber.orEmpty(),
                city = city.orEmpty(),
                postcode = postcode.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                adminArea = adminArea.orEmpty(),
                addressLine1 = "",
                addressLine2 = "",
                addressLine3 = "",
                addressType = if (street.isNullOrEmpty()) "Postcode" else "Google places"
            )
            recentSearchRepository.insert(recentSearchEntity)
            // Runs after the insert in the same coroutine, so the trim counts the new row.
            recentSearchRepository.keepLatest(MAX_SEARCHES)
        }
    }

    /**
     * Blocking variant of the listener overload; returns null when the repository has no row.
     */
    override fun getMostRecentSearch(): RecentSearch? {
        return runBlocking {
            val mostRecent = recentSearchRepository.getMostRecentSearch()
            mostRecent?.let { getRecentSearchFromEntityRecentSearch(it) }
        }
    }

    override fun saveMostRecentSearch(recentSearch: RecentSearch) {
        applicationScope.launch(coroutineContexts.ui) {
            recentSearchRepository.insert(getEntityRecentSearchFromRecentSearch(recentSearch))
            recentSearchRepository.keepLatest(MAX_SEARCHES)
        }
    }

    override fun saveMostRecentSearch(
        street: String?,
        streetNumber: String?,
        city: String?,
        postcode: String?,
        adminArea: String?,
        latitude: Double,
        longitude: Double,
        listener: RecentSearchManager.SaveMostRecentSearchListener
    ) {
        // Unlike the overload without a listener, this always stores "Google places", even when
        // street is empty.
        applicationScope.launch(coroutineContexts.ui) {
            val recentSearchEntity = EntityRecentSearch(
                street = street.orEmpty(),
                streetNumber = streetNumber.orEmpty(),
                city = city.orEmpty(),
                postcode = postcode.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                adminArea = adminArea.orEmpty(),
                addressLine1 = "",
                addressLine2 = "",
                addressLine3 = "",
                addressType = "Google places"
            )
            recentSearchRepository.insert(recentSearchEntity)
            recentSearchRepository.keepLatest(MAX_SEARCHES)
            // Called on the ui context only after both insert and keepLatest have finished.
            listener.onSaveMostRecentSearchListener()
        }
    }

    /**
     * Passes an empty street, so the delegate stores addressType "Postcode"; the coordinates are
     * stored as 0.0, 0.0.
     */
    override fun saveMostRecentSearch(postcode: String) {
        saveMostRecentSearch(
            street = "",
            streetNumber = "",
            city = "",
            postcode = postcode,
            adminArea = "",
            latitude = 0.0,
            longitude = 0.0
        )
    }

    override fun saveMostRecentSearch(
        streetNumberOrBuilding: String?,
        street: String?,
        addressLine2: String?,
        addressLine3: String?,
        city: String?,
        postcode: String?,
        latitude: Double,
        longitude: Double,
        listener: RecentSearchManager.SaveMostRecentSearchListener
    ) {
        applicationScope.launch(coroutineContexts.ui) {
            // "12" with "High St" gives "12, High St"; null with "High St" gives "High St".
            val addressLine1 = if (streetNumberOrBuilding.isNullOrEmpty()) {
                street.orEmpty()
            } else {
                "${streetNumberOrBuilding}, ${street.orEmpty()}"
            }
            // "Postcode" only when both the number/building and the street are null or empty; any
            // street detail gives "Loqate".
            val addressType =
                if (streetNumberOrBuilding.isNullOrEmpty() && street.isNullOrEmpty()) {
                    "Postcode"
                } else {
                    "Loqate"
                }
            // street, streetNumber and adminArea stay empty; the address is carried in the three
            // addressLine columns instead.
            val recentSearch = EntityRecentSearch(
                street = "",
                streetNumber = "",
                city = city.orEmpty(),
                postcode = postcode.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                adminArea = "",
                addressLine1 = addressLine1,
                addressLine2 = addressLine2.orEmpty(),
                addressLine3 = addressLine3.orEmpty(),
                addressType = addressType
            )
            recentSearchRepository.insert(recentSearch)
            recentSearchRepository.keepLatest(MAX_SEARCHES)
            listener.onSaveMostRecentSearchListener()
        }
    }
}
