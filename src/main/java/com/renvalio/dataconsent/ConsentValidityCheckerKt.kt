/*
 * Default consent validity of 180 days, used when -1 days is passed.
 */
package com.renvalio.dataconsent

import java.time.Period

internal val DEFAULT_COOKIES_VALIDITY_PERIOD = Period.ofDays(6 * 30)
