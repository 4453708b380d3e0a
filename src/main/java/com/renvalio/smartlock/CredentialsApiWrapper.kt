/*
 * Forwards Smart Lock credential operations to Auth.CredentialsApi using a GoogleApiClient the
 * caller supplies, and keeps no state of its own. The delete, request and save methods attach the
 * given callback to the pending result and return what setResultCallback returns.
 * disableAutoSignIn and getHintPickerIntent pass straight through.
 */
package com.renvalio.smartlock

import android.app.PendingIntent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import javax.inject.Inject

class CredentialsApiWrapper @Inject constructor() {

    /**
     * The outcome of the deletion arrives asynchronously through callback, not through the return
     * value.
     */
    fun delete(
        client: GoogleApiClient,
        credential: Credential,
        callback: ResultCallback<Result>
    ) = Auth.CredentialsApi
        .delete(client, credential)
        .setResultCallback(callback)

    /**
     * The pending result is discarded, so callers cannot observe whether the call succeeded.
     */
    fun disableAutoSignIn(client: GoogleApiClient) {
        Auth.CredentialsApi.disableAutoSignIn(client)
    }

    /**
     * The caller must launch the returned PendingIntent to show the hint picker.
     */
    fun getHintPickerIntent(
        client: GoogleApiClient,
        hintRequest: HintRequest
    ): PendingIntent = Auth.CredentialsApi.getHintPickerIntent(
        client,
        hintRequest
    )

    /**
     * The retrieved credential or the failure status is delivered to callback as a
     * CredentialRequestResult.
     */
    fun request(
        client: GoogleApiClient,
        request: CredentialRequest,
        callback: ResultCallback<CredentialRequestResult>
    ) = Auth.CredentialsApi
        .request(
            client,
            request
        )
        .setResultCallback(callback)

    /**
     * The result of saving is reported only through callback.
     */
    fun save(
        client: GoogleApiClient,
        credential: Credential,
        callback: ResultCallback<Result>
    ) = Auth.CredentialsApi
        .save(
            client,
            credential
        )
        .setResultCallback(callback)
}
