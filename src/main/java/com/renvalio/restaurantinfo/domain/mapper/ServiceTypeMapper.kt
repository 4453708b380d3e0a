/*
 * Turns a raw service-type string into a ServiceType enum constant.
 */
package com.renvalio.restaurantinfo.domain.mapper

import com.renvalio.restaurantinfo.domain.model.ServiceType
import javax.inject.Inject

class ServiceTypeMapper @Inject constructor() {
    /**
     * Returns the first constant whose rawValue equals the input ignoring case; input matching
     * none throws IllegalArgumentException.
     */
    fun map(serviceType: String?): ServiceType {
        return ServiceType.values().firstOrNull { it.rawValue.equals(serviceType, true) }
            ?: throw IllegalArgumentException("unknown service type $serviceType")
    }
}
