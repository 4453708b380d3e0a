/*
 * Resolves a raw service type string case-insensitively to a ServiceType, throwing
 * IllegalArgumentException for null or unmatched values.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.ServiceType
import javax.inject.Inject

public class ServiceTypeMapper @Inject constructor() {
	public fun map(serviceType: String?): ServiceType {
		return ServiceType.values()
			.find { it.rawValue.equals(serviceType, true) }
			?: throw IllegalArgumentException("unknown service type $serviceType")
	}
}
