/*
 * Adapts the listener form of RecentSearchManager to coroutines by resuming the given continuation
 * with the delivered search, which may be null.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.recentsearch.RecentSearchManager
import kotlin.coroutines.Continuation

internal class MostRecentSearchCallback(
    private val continuation: Continuation<RecentSearch?>
) : RecentSearchManager.GetMostRecentSearchListener {

    override fun onGetMostRecentSearch(mostRecentSearch: RecentSearch?) {
        continuation.resumeWith(Result.success(mostRecentSearch))
    }
}
