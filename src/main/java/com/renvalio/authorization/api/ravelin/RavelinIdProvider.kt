package com.renvalio.authorization.api.ravelin

/**
 * Device fingerprinting for fraud checks: the device id goes into token and payment requests.
 */
interface RavelinIdProvider {
    fun initialise()

    fun getDeviceId(): String?

    fun trackFingerprint()
}
