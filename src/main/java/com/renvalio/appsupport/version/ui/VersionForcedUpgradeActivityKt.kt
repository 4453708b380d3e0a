/*
 * Declares a file-private tag holding VersionForcedUpgradeActivity's simple class name.
 */
package com.renvalio.appsupport.version.ui

private val tag = VersionForcedUpgradeActivity::class.java.simpleName
