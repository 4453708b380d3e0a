package com.renvalio.utilities.marker

/**
 * Marker interface for classes that are excluded from status checks.
 */
interface ExcludeFromStatusCheck
