/*
 * Decides whether the sign-up screen shows a marketing checkbox and which marketing update runs
 * once the account exists. setupGdprConfiguration runs on the io context. For UK it reads only the
 * marketing opt-in feature flag. For every other country it fetches the opt-in flow from
 * ConsumerRepository and maps its control location. The GdprAction from the resulting
 * GdprConfiguration is later passed, with the user's choice, to
 * handleMarketingForNewlyCreatedAccount.
 */
package com.renvalio.authorization.ui.gdpr

import com.renvalio.authorization.ui.gdpr.UiGdprState.HideMarketingOptOutField
import com.renvalio.authorization.ui.gdpr.UiGdprState.ShowMarketingOptOutField
import com.renvalio.authorization.ui.gdpr.WhatToSendToBackend.BOOLEAN_EQUIVALENT_OF_TICK
import com.renvalio.authorization.ui.gdpr.WhatToSendToBackend.BOOLEAN_OPPOSITE_OF_TICK
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.ControlLocation
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.MarketingOptInFeature
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.withContext

/**
 * Log tag built from the class's simple name; only the DoNothing branch logs with it.
 */
private val tag = GdprResolver::class.java.simpleName

internal class GdprResolver(
    private val countryCode: CountryCode,
    private val consumerRepository: ConsumerRepository,
    private val coroutineContexts: CoroutineContexts,
    private val marketingOptInFeature: MarketingOptInFeature,
) {

    /**
     * A Result.Error of any kind gives defaultConfiguration, and a Result.Success is mapped by
     * onSuccess, so this never throws for a failed fetch that comes back as an Error.
     */
    private suspend fun resolveConfiguration(): GdprConfiguration {
        return when (val optInFlow = consumerRepository.getOptinFlow()) {
            // Any error falls back to the default configuration
            is Result.Error -> {
                defaultConfiguration()
            }

            is Result.Success -> {
                onSuccess(optInFlow.value)
            }
        }
    }

    /**
     * Fallback used on fetch errors: the checkbox is hidden, and after sign-up only the plain
     * opt-in update call is made.
     */
    private fun defaultConfiguration(): GdprConfiguration =
        GdprConfiguration(
            uiGdprState = HideMarketingOptOutField,
            gdprAction = GdprAction.OnlyOptinWithFalse
        )

    /**
     * For UK the flag alone decides whether the box is shown. Both branches use DoNothing, so no
     * repository call follows sign-up. When the flag is enabled, the box starts unticked and the
     * value sent is inverted: a tick sends false.
     */
    private fun featureFlagConfiguration(): GdprConfiguration {
        return if (marketingOptInFeature.isFeatureEnabled()) {
            GdprConfiguration(
                uiGdprState = ShowMarketingOptOutField(
                    MarketingTextPrompt.TICK_TO_AVOID_MARKETING,
                    BoxPreTickState.NO_TICK,
                    BOOLEAN_OPPOSITE_OF_TICK
                ),
                gdprAction = GdprAction.DoNothing,
            )
        } else {
            GdprConfiguration(
                uiGdprState = HideMarketingOptOutField,
                gdprAction = GdprAction.DoNothing
            )
        }
    }

    private fun onSuccess(optinFlow: OptinFlow): GdprConfiguration {

        // The when has no else branch, so a new ControlLocation value will not compile until it is
        // mapped here.
        return when (optinFlow.controlLocation) {

            // These locations do not put the checkbox on the registration form, so it is hidden
            // and the same action as defaultConfiguration is used.
            ControlLocation.NONE,
            ControlLocation.OPT_OUT_PAYMENTS,
            ControlLocation.OPT_OUT_TERMS_AND_CONDS,
            ->
                GdprConfiguration(
                    uiGdprState = HideMarketingOptOutField,
                    gdprAction = GdprAction.OnlyOptinWithFalse
                )

            // Prompt reads as ticking to avoid marketing. The pre-tick follows
            // controlDefaultValue, and the value sent equals the tick state: a ticked box sends
            // true.
            ControlLocation.OPT_OUT_REG_FORM -> {
                GdprConfiguration(
                    uiGdprState = ShowMarketingOptOutField(
                        MarketingTextPrompt.TICK_TO_AVOID_MARKETING,
                        when (optinFlow.controlDefaultValue) {
                            true -> BoxPreTickState.TICK
                            false -> BoxPreTickState.NO_TICK
                        },
                        BOOLEAN_EQUIVALENT_OF_TICK
                    ),
                    gdprAction = GdprAction.PreOptOutThenOptIn
                )
            }

            // Same shape as OPT_OUT_REG_FORM, but the prompt asks the user to tick to receive
            // marketing and the value sent is the opposite of the tick state.
            ControlLocation.OPT_IN_REG_FORM -> {
                GdprConfiguration(
                    uiGdprState = ShowMarketingOptOutField(
                        MarketingTextPrompt.TICK_TO_RECEIVE_MARKETING,
                        when (optinFlow.controlDefaultValue) {
                            true -> BoxPreTickState.TICK
                            false -> BoxPreTickState.NO_TICK
                        },
                        BOOLEAN_OPPOSITE_OF_TICK
                    ),
                    gdprAction = GdprAction.PreOptOutThenOptIn
                )
            }
        }
    }

    /**
     * Updates the marketing preferences of a newly created account according to [gdprAction].
     */
    suspend fun handleMarketingForNewlyCreatedAccount(gdprAction: GdprAction, wantsNewsLetter: Boolean) {
        // Every action runs on the io context; wantsNewsLetter is read only by PreOptOutThenOptIn.
        withContext(coroutineContexts.io) {
            when (gdprAction) {
                GdprAction.DoNothing -> {
                    Logger.d(tag, "UK handles marketing during the sign up api call")
                }
                GdprAction.OnlyOptinWithFalse -> {
                    consumerRepository.updateMarketingUserOptInPreference()
                }
                is GdprAction.PreOptOutThenOptIn -> {
                    consumerRepository.updateMarketingPreOptOutPreference(wantsNewsLetter)
                }
            }
        }
    }

    suspend fun setupGdprConfiguration(): GdprConfiguration {
        return withContext(coroutineContexts.io) {
            // Only CountryCode.UK skips the repository; any other code takes the remote opt-in
            // flow path.
            when (countryCode) {
                CountryCode.UK -> {
                    featureFlagConfiguration()
                }
                else -> {
                    resolveConfiguration()
                }
            }
        }
    }
}
