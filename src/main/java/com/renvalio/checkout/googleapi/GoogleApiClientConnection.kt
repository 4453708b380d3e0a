/*
 * Wraps a GoogleApiClient that is built on connect() and dropped on free(), relaying every
 * connection event to a replaceable listener. The builder lives as long as this object, so
 * enableAutoManage only affects clients built after it is called, and a connect() after free()
 * builds a fresh client from that same builder.
 */
package com.renvalio.checkout.googleapi

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Wrapper class to help with the lifecycle of the GoogleApiClient Instance.
 */
class GoogleApiClientConnection(context: Context) : GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private val builder = GoogleApiClient.Builder(context)
    private var client: GoogleApiClient? = null

    /**
     * Starts as NO_OP so the forwarding callbacks never need a null check; set it before connect()
     * to receive the first events.
     */
    var listener: GoogleApiClientCallbacks = GoogleApiClientCallbacks.NO_OP

    fun getApiClient(): GoogleApiClient? {
        return client
    }

    fun connect() {
        // Repeated calls are no-ops while a client exists, so this object registers and connects
        // at most one client at a time.
        if (client == null) {
            client = builder.build().also {
                it.registerConnectionCallbacks(this)
                it.registerConnectionFailedListener(this)
                it.connect()
            }
        }
    }

    fun enableAutoManage(fragmentActivity: FragmentActivity, connectionId: Int) {
        builder.enableAutoManage(fragmentActivity, connectionId, null)
    }

    fun free() {
        client?.let {
            it.unregisterConnectionFailedListener(this)
            it.unregisterConnectionCallbacks(this)
            it.disconnect()
        }
        client = null
    }

    /**
     * False both before connect() and after free(), since client is null then.
     */
    fun isConnected(): Boolean = client?.isConnected ?: false

    override fun onConnected(bundle: Bundle?) {
        listener.onConnected(bundle)
    }

    override fun onConnectionSuspended(cause: Int) {
        listener.onConnectionSuspended(cause)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        listener.onConnectionFailed(connectionResult)
    }
}
