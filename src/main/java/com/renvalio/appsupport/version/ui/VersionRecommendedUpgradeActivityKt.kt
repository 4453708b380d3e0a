/*
 * Declares a file-private tag holding VersionRecommendedUpgradeActivity's simple class name.
 */
package com.renvalio.appsupport.version.ui

private val tag = VersionRecommendedUpgradeActivity::class.java.simpleName
