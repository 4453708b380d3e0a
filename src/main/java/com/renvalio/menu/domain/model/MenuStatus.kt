package com.renvalio.menu.domain.model

/**
 * Whether a service's menu takes orders now, only for later, or not at all.
 */
enum class MenuStatus {
    OPEN,
    PREORDER,
    CLOSED
}
