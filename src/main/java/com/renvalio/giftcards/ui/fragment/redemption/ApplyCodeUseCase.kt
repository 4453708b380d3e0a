/*
 * Redeems a gift card code through the API client and returns a Result that carries a
 * SuccessFragmentArgument on success, or the single ApplyingResultError state on any failure.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import com.renvalio.giftcards.network.GiftCardsApiClient
import com.renvalio.giftcards.ui.common.RedemptionUiState
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import javax.inject.Inject

// Invoking the use case without arguments yields its name.
internal class ApplyCodeUseCase @Inject constructor(private val giftCardsApiClient: GiftCardsApiClient) : () -> String by { "ApplyCodeUseCase" } {

  internal suspend operator fun invoke(code: String): Result<RedemptionUiState.ApplyingResultError, SuccessFragmentArgument> {
    // Any Throwable from redeemCode ends up in the catch and becomes an error. This includes the
    // one that !! throws when the response value is null.
    val result: Result<Throwable, SuccessFragmentArgument> = try {
      (SuccessFragmentArgument(giftCardsApiClient.redeemCode(code).value!!)).success()
    } catch (e: Throwable) {
      e.error()
    }
    // mapError drops the Throwable, so callers cannot tell one failure cause from another.
    return result.mapError { RedemptionUiState.ApplyingResultError }
  }
}
