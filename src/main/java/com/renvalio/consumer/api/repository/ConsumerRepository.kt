/*
 * Wraps each consumer-account call on ConsumerClient in a suspend function that moves to the
 * injected IO context, catches any Throwable and returns the outcome as a Result. Most methods
 * convert failures to ConsumerError through ErrorMapper.map, while the two notification-preference
 * methods return the raw Throwable. Notification preferences make a round trip through
 * NotificationPreferencesLocalDataSource: getNotificationPreferences stores what the server
 * returns, and updateNotificationPreferences sends whatever is stored instead of taking a
 * parameter. getConsumer also writes the consumer status into RenvaLioPreferences, and a
 * successful pre-opt-out call chains into the marketing opt-in call.
 */
package com.renvalio.consumer.api.repository

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.consumer.api.client.ConsumerClient
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.error.ErrorMapper
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.consumer.api.repository.model.Terms
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Holds no mutable fields of its own; anything persisted goes through the local notification data
 * source or the app preferences.
 */
class ConsumerRepository @Inject constructor(
    private val consumerClient: ConsumerClient,
    private val notificationPreferencesLocalDataSource: NotificationPreferencesLocalDataSource,
    private val coroutineContexts: CoroutineContexts,
    private val preferences: RenvaLioPreferences
) {

    suspend fun acceptTerms(termsId: String): Result<ConsumerError, Unit> {
        return withContext(coroutineContexts.io) {
            // The client's return value is ignored here, so success only means the call completed
            // without throwing.
            val result = try {
                consumerClient.acceptTerms(termsId)
                Unit.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            // ErrorMapper.map turns the caught Throwable into a ConsumerError, so callers of this
            // method deal with a single error type.
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun addNewAddress(request: ConsumerAddNewAddressRequest): Result<ConsumerError, ConsumerAddNewAddress> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.addNewAddress(request)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun applyPaycode(code: String): Result<ConsumerError, PaycodeResponse> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.applyPaycode(code)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    /**
     * All three password strings go to the client unchanged, and nothing here compares newPassword
     * with repeatPassword.
     */
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        repeatPassword: String
    ): Result<ConsumerError, Unit> {
        return withContext(coroutineContexts.io) {
            val result = try {
                consumerClient.changePassword(currentPassword, newPassword, repeatPassword)
                Unit.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun deleteAddress(addressId: Int): Result<ConsumerError, Unit> {
        return withContext(coroutineContexts.io) {
            val result = try {
                consumerClient.deleteAddress(addressId)
                Unit.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    /**
     * consumerId defaults to null and is passed to the client as given.
     */
    suspend fun getAddresses(consumerId: String? = null): Result<ConsumerError, ConsumerAddressesInfo> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.getAddresses(consumerId)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            // Only the error branch is rewritten. For example, an HttpError with code 500 becomes
            // a Success with an empty list, and code 403 stays an Error.
            when (val mapped = result.mapError(ErrorMapper::map)) {
                is Result.Error -> {
                    val consumerError = mapped.value
                    // HTTP errors other than 401/403 are reported as an empty address list
                    if (consumerError is ConsumerError.HttpError && consumerError.code !in listOf(HTTP_UNAUTHORIZED, HTTP_FORBIDDEN)) {
                        Logger.d(CONSUMER_REPOSITORY_NAME, "Skipping consumerRepository.getAddresses error: $consumerError")
                        Result.Success(ConsumerAddressesInfo(emptyList()))
                    } else {
                        // This branch returns HttpError 401 or 403 unchanged, and it does the same
                        // for every ConsumerError that is not an HttpError.
                        Result.Error(consumerError)
                    }
                }
                is Result.Success -> Result.Success(mapped.value)
            }
        }
    }

    suspend fun getConsumer(): Result<ConsumerError, Consumer> {
        return withContext(coroutineContexts.io) {
            val result = try {
                val consumer = consumerClient.getConsumer()
                // The status is saved before the success result is built. If updateConsumerStatus
                // throws, the fetched consumer is dropped and the method returns an error.
                preferences.updateConsumerStatus(consumer.consumerStatus)
                consumer.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun getCreditHistory(): Result<ConsumerError, CreditHistory> {
        return withContext(coroutineContexts.io) {
            val result = try {
                consumerClient.getCreditHistory().success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    /**
     * Failures are not passed through ErrorMapper, so callers receive the original Throwable.
     */
    suspend fun getNotificationPreferences(): Result<Throwable, List<Preference>> {
        return withContext(coroutineContexts.io) {
            try {
                consumerClient.getNotificationPreferences()
                    .also {
                        // The local copy is updated only after a fetch succeeds, so a failed fetch
                        // leaves the stored preferences as they were. If this update throws, the
                        // whole call reports an error even though the fetch worked.
                        notificationPreferencesLocalDataSource.update(it)
                    }.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
        }
    }

    suspend fun getOptinFlow(): Result<ConsumerError, OptinFlow> {
        return withContext(coroutineContexts.io) {
            val result = try {
                consumerClient.getOptInFlow().success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun getTerms(termsId: String): Result<ConsumerError, Terms> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.getTerms(termsId)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    /**
     * The success value is the address the client returns, not the one passed in.
     */
    suspend fun updateAddress(address: ConsumerAddress): Result<ConsumerError, ConsumerAddress> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.updateAddress(address)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    suspend fun updateConsumer(request: ConsumerUpdateRequest): Result<ConsumerError, ConsumerUpdate> {
        return withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.updateConsumer(request)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            result.mapError(ErrorMapper::map)
        }
    }

    /**
     * Returns Unit, so callers cannot tell whether the request failed. Failures are only logged.
     */
    suspend fun updateMarketingPreOptOutPreference(optOut: Boolean) {
        withContext(coroutineContexts.io) {
            val result = try {
                (consumerClient.updateMarketingPreOptOut(optOut)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            // Because mapError runs before the check, the branch is chosen on the mapped
            // ConsumerError.
            when (result.mapError(ErrorMapper::map)) {
                is Result.Error -> {
                    Logger.d(CONSUMER_REPOSITORY_NAME, "Error when calling endpoint /consumer/me/preoptout")
                }
                is Result.Success -> {
                    // Runs only after the pre-opt-out call succeeds. It sends an opt-in of false
                    // whichever optOut value was passed, so both true and false lead to the same
                    // follow-up request.
                    updateMarketingUserOptInPreference()
                }
            }
        }
    }

    /**
     * Public and callable on its own. When reached from updateMarketingPreOptOutPreference, it
     * enters the same IO context again inside the outer withContext.
     */
    suspend fun updateMarketingUserOptInPreference() {
        withContext(coroutineContexts.io) {
            // The value false is hard-coded, so this method can never set the marketing opt-in to
            // true.
            val result = try {
                (consumerClient.updateMarketingOptIn(false)).success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
            when (result.mapError(ErrorMapper::map)) {
                is Result.Error -> {
                    Logger.d(CONSUMER_REPOSITORY_NAME, "Error when calling endpoint /consumer/me/optin")
                }
                is Result.Success -> {
                    Logger.d(CONSUMER_REPOSITORY_NAME, "Success")
                }
            }
        }
    }

    /**
     * Sends whatever the local data source holds right now, so the result depends on what an
     * earlier getNotificationPreferences or another writer stored there.
     */
    suspend fun updateNotificationPreferences(): Result<Throwable, Unit> {
        return withContext(coroutineContexts.io) {
            try {
                // A throw while reading local storage and a throw from the network call both reach
                // the same catch. The returned Throwable does not say which step failed.
                notificationPreferencesLocalDataSource.getNotificationPreferences().let {
                    consumerClient.updateNotificationPreferences(it)
                }

                // The client's response is discarded. Success means only that neither the read nor
                // the send threw.
                Unit.success()
            } catch (throwable: Throwable) {
                throwable.error()
            }
        }
    }

}
