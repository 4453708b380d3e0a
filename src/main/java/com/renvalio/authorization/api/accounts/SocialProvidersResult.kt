/*
 * Outcomes of a social-provider lookup: a list of provider configs, a failure, or nothing found.
 */
package com.renvalio.authorization.api.accounts

import com.renvalio.authorization.api.config.SocialProviderConfig

sealed class SocialProvidersResult {
    data class Success(val listOfSocialProviderConfig: List<SocialProviderConfig>) : SocialProvidersResult()
    object Error : SocialProvidersResult()
    object Empty : SocialProvidersResult()
}
