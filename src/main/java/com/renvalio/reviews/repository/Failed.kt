/*
 * Network paging state carrying the cause of a failed review load.
 */
package com.renvalio.reviews.repository

import com.renvalio.error.cause.Cause

data class Failed(val cause: Cause) : PagingNetworkState()
