/*
 * Gson model wrapping the list of social providers under the JSON key Providers.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.google.gson.annotations.SerializedName

data class IntlSocialProvidersResponse(
    @SerializedName("Providers")
    val providers: List<IntlSocialProvider>
)
