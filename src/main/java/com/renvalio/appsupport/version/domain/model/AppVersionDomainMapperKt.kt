/*
 * Parses a nullable String to an Int, so null or "4a" yields the default.
 */
@file:JvmName("AppVersionDomainMapperKt")

package com.renvalio.appsupport.version.domain.model

fun String?.toIntOrDefault(default: Int = 0): Int = this?.toIntOrNull() ?: default
