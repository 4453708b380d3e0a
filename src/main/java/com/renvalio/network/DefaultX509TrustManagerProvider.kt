/*
 * Returns the platform's default X509 trust manager: a TrustManagerFactory of the default
 * algorithm, set up with no key store, and the first X509TrustManager among its managers.
 */
package com.renvalio.network

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The platform's default trust manager, which [TLSSocketFactory] is built with.
 */
object DefaultX509TrustManagerProvider {

    @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
    fun provideDefaultX509TrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null key store makes the factory use the system's default trusted certificate
        // authorities.
        factory.init(null as KeyStore?)
        // If the factory yields no X509TrustManager, this throws IllegalStateException rather than
        // returning null.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: throw IllegalStateException("No default X509TrustManager")
    }
}
