/*
 * Gives the current epoch time in milliseconds through an injectable instance.
 */
package com.renvalio.configuration

class SystemTimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
