/*
 * Two error reasons: a missing permission, or the GPS settings.
 */
package com.renvalio.location

enum class ErrorReason {

    NoPermission,
    GPSSettings,
}
