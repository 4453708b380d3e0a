package com.renvalio.authorization.api.kong.service.model.request

/**
 * Fixed parameters for UI tests, which need no real client id or country.
 */
class FakeRequestParams : ClientRequestParams {
    override val authorisation = "Basic ZmFrZQ=="
    override val pathRoot = "auth"
    override val fieldMapParams: HashMap<String, String> = hashMapOf(
        KEY_GRANT_TYPE to "client_credentials",
        "scope" to "consumer_apis"
    )
}
