/*
 * GlobalSortingComparator is a second name for ChainComparator; both refer to the same class.
 */
package com.renvalio.serp.shared.models

import com.renvalio.serp.shared.sorting.ChainComparator

typealias GlobalSortingComparator = ChainComparator
