/*
 * Fetches the current Facebook user's email with a blocking Graph "me" request limited to the
 * email field. A thrown request, an absent JSON body or a missing email all give an empty string,
 * so callers cannot tell failure from no email.
 */
package com.renvalio.authorization.api.store

import android.os.Bundle
import androidx.annotation.WorkerThread
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class FBGraphHelper @Inject constructor() {

    private fun parseEmail(result: JSONObject?): String {
        if (result == null) return ""

        return try {
            // getString throws JSONException when the response lacks "email", which falls through
            // to the empty result.
            result.getString("email")
        } catch (exception: JSONException) {
            return ""
        }
    }

    /**
     * executeAndWait blocks on the network, so this must run off the main thread.
     */
    @WorkerThread
    fun getFacebookEmail(): String {

        val request: GraphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), null)
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters

        val graphResponse: GraphResponse
        try {
            graphResponse = request.executeAndWait()
        } catch (ignore: Exception) {
            return ""
        }
        return parseEmail(graphResponse.jsonObject)
    }

    companion object
}
