/*
 * Deletes saved credentials, and looks them up through a Google Play services wrapper, checking
 * availability before each call and returning failures as Result errors. getCredentials passes
 * items from a caller-supplied flow through and replaces each error item with a Google credential
 * lookup. A lookup that needs the user to pick an account hands its intent sender to a callback.
 */
package com.renvalio.smartlock

import android.content.IntentSender
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.smartlock.googleservices.GoogleServicesWrapper
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SimpleSmartLock internal constructor(
    private val coroutineContexts: CoroutineContexts,
    private val flowCallback: () -> Flow<Result<Throwable, Credential>>,
    private val userInputRequiredCallback: (IntentSender) -> Unit,
    private val googlePlayServicesWrapper: GoogleServicesWrapper
) {
    /**
     * The returned flow is cold: no lookup happens when this function returns, only when an error
     * from flowCallback is merged in.
     */
    @FlowPreview
    suspend fun getCredentials(): Flow<Result<Throwable, Credential>> = withContext(coroutineContexts.io) {
        flow {
            // An availability failure skips the request and is wrapped as an Error, so it takes
            // the same emission path as a request failure.
            when (val availability = googlePlayServicesWrapper.getAvailability()) {
                is Result.Success -> CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .setAccountTypes(IdentityProviders.GOOGLE)
                    .build()
                    .let { googlePlayServicesWrapper.getCredentials(it) }
                is Result.Error -> availability.value.error()
            }.let {
                when (it) {
                    is Result.Error -> when (val error = it.value) {
                        // The user has to choose an account, so nothing is emitted here
                        is ResolvableApiException -> when (error.statusCode) {
                            // After handing over the sender the lookup completes empty;
                            // ResolvableApiExceptions with any other status code are emitted as
                            // errors.
                            CommonStatusCodes.RESOLUTION_REQUIRED -> userInputRequiredCallback(error.resolution.intentSender)
                            else -> emit(error.error())
                        }
                        else -> emit(error.error())
                    }
                    is Result.Success -> emit(it.value.success())
                }
            }
        }.run {
            // In this lambda `this` is the lookup flow from run, not the item. Example:
            // flowCallback emits Success(a), then Error(e): the output is Success(a), then the
            // lookup's result, and e is dropped. Several errors start several lookups that may run
            // concurrently.
            flowCallback().flatMapMerge {
                when (it) {
                    is Result.Error -> this
                    else -> flow { emit(it) }
                }
            }
        }
    }

    /**
     * When Play services are unavailable, returns that error without attempting deletion;
     * otherwise returns the wrapper's delete result unchanged.
     */
    suspend fun removeCredentials(credential: Credential): Result<Throwable, Unit> = withContext(coroutineContexts.io) {
        when (val availability = googlePlayServicesWrapper.getAvailability()) {
            is Result.Success -> googlePlayServicesWrapper.deleteCredentials(credential)
            is Result.Error -> availability.value.error()
        }
    }

    companion object {
        const val ERROR_MESSAGE_SMART_LOCK_USER_INPUT_PROBLEM = "There was a problem with user's input when choosing accounts"
        const val SMART_LOCK_PROXY_FRAGMENT_TAG = "SmartLockProxyFragmentTag"
    }
}
