package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.ServiceType

/**
 * Event representing a service type change by user
 *
 * @property serviceType [ServiceType]
 */
data class SwitchServiceTypeEvent(val serviceType: ServiceType) : UiEvent()
