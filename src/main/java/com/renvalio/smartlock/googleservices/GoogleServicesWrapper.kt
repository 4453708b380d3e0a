/*
 * Wraps the Play Services credentials client in suspending calls that return a Result instead of a
 * Task. Each call awaits its task through awaitTask and maps the success value: delete and
 * availability checks turn their Void payload into Unit, and a credential request yields the
 * Credential from its response.
 */
package com.renvalio.smartlock.googleservices

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.GoogleApiAvailability
import com.renvalio.utilities.result.map

class GoogleServicesWrapper(private val credentialsClient: CredentialsClient) {

    suspend fun deleteCredentials(credential: Credential) =
        credentialsClient.delete(credential).awaitTask().map(DeleteResultMapper)

    suspend fun getAvailability() =
        GoogleApiAvailability.getInstance().checkApiAvailability(credentialsClient).awaitTask()
            .map(AvailabilityResultMapper)

    suspend fun getCredentials(request: CredentialRequest) =
        credentialsClient.request(request).awaitTask().map(CredentialExtractor)

    private object CredentialExtractor : (CredentialRequestResponse?) -> Credential {
        // The non-null assertions mean that a null response or a null credential throws
        // NullPointerException in this mapping step.
        override fun invoke(response: CredentialRequestResponse?) = response!!.credential!!
    }

    private object AvailabilityResultMapper : (Void?) -> Unit {
        override fun invoke(v: Void?) {
        }
    }

    private object DeleteResultMapper : (Void?) -> Unit {
        override fun invoke(v: Void?) = Unit
    }

}
