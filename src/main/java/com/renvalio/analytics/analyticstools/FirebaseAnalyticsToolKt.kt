package com.renvalio.analytics.analyticstools
