/*
 * Defines the package's internal log tag as UpgradeActionNavigator's simple name.
 */
package com.renvalio.appsupport.version.ui

internal val tag = UpgradeActionNavigator::class.java.simpleName
