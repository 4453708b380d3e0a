/*
 * Resolves a raw hint string case-insensitively to a ServiceTypeHint, falling back to
 * PREFER_DELIVERY for null or unmatched input.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.ServiceTypeHint
import javax.inject.Inject

internal class ServiceTypeHintMapper @Inject constructor() {
	fun map(serviceTypeHint: String?): ServiceTypeHint {
		return ServiceTypeHint.values().find { it.rawValue.equals(serviceTypeHint, true) }
			?: ServiceTypeHint.PREFER_DELIVERY
	}
}
