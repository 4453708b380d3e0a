/*
 * Domain version limits as Ints plus the list of offline windows, built by AppVersionDomainMapper.
 */
package com.renvalio.appsupport.version.domain.model

data class ApplicationVersionDomain(
    val minimumSDKVersion: Int,
    val minimumSupportedVersion: Int,
    val minimumRecommendedVersion: Int,
    val offlineStatus: List<OfflineStatusDomain>,
)
