/*
 * Exposes the app id, version name and version code to callers.
 */
package com.renvalio.configuration

interface ApplicationInfo {
    val appId: String
    val appVersionName: String
    val appVersionCode: Int
}
