package com.renvalio.menu.ui.widget

import com.renvalio.menu.domain.model.ServiceType

/**
 * Listener notified that the service type has changed.
 */
interface OnSwitchListener {
  /**
   * Invoked when service type should change.
   * @param toType Service type to change to.
   */
  fun onSwitch(toType: ServiceType)

  companion object {
    // Shared listener that ignores switches, so holders can keep a non-null listener.
    val NO_OP = object : OnSwitchListener {
      override fun onSwitch(toType: ServiceType) {
        // no-op
      }
    }
  }
}
