package com.renvalio.authorization.api.kong.service.model.request

/**
 * What the client-token request needs: the path root, the Basic authorisation header and the form
 * fields (grant_type among them).
 */
interface ClientRequestParams {
    val authorisation: String
    val pathRoot: String
    val fieldMapParams: HashMap<String, String>
}
