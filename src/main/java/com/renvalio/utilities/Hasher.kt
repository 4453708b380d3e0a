package com.renvalio.utilities

import java.security.MessageDigest

object Hasher {

    /**
     * The SHA-256 digest of the UTF-8 value, as lower-case hex.
     */
    @JvmStatic
    fun getSha256Hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
