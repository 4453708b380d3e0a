package com.renvalio.authorization.api.ravelin

/**
 * Bound while the ravelin flag is off: no fingerprinting and no device id.
 */
class RavelinIdProviderNoOp : RavelinIdProvider {
    override fun initialise() = Unit

    override fun getDeviceId(): String? = null

    override fun trackFingerprint() = Unit
}
