/*
 * Fetches content cards, keeps those that convert to custom cards, and emits one result: success
 * with the last known order location, or error with Unit when none exists. The emission is held
 * until at least one second has passed since collection started.
 */
package com.renvalio.offers.ui.header

import android.os.SystemClock
import com.appboy.Appboy
import com.appboy.models.cards.Card
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.lastKnownOrderLocation
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHeaderLocationUseCase @Inject constructor(private val appboy: Appboy) {

    suspend operator fun invoke(): Flow<Result<Unit, String>> = flow {
        val startTime = SystemClock.elapsedRealtime()

        val customCards = appboy.singularContentCardsUpdate().mapNotNull { it.toCustomCard() }

        val headerLocation = customCards.lastKnownOrderLocation
            ?.success()
            ?: error(Unit)

        // Delay the result so that at least one second passes in total before it is emitted.
        val elapsed = SystemClock.elapsedRealtime() - startTime
        // For example, a 300 ms fetch waits 700 ms more, while a fetch over 1000 ms gives a zero
        // or negative delay, which returns at once.
        delay(1000 - elapsed)
        emit(headerLocation)
    }

}
