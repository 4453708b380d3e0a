package com.renvalio.location.api.recentsearch.impl
