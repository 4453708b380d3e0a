package com.renvalio.dataconsent

import `j$`.time.Period

internal val DEFAULT_COOKIES_VALIDITY_PERIOD = Period.ofDays(6 * 30)
