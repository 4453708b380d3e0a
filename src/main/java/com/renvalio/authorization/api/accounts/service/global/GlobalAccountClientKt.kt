/*
 * Lowercases a country code's string form with English locale rules for tenant names.
 */
package com.renvalio.authorization.api.accounts.service.global

import com.renvalio.configuration.CountryCode
import java.util.Locale

internal val CountryCode.tenantName : String get() = toString().toLowerCase(Locale.ENGLISH)
