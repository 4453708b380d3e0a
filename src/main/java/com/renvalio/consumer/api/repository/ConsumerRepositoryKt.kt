/*
 * Holds the simple class name of ConsumerRepository as a shared constant.
 */
package com.renvalio.consumer.api.repository

internal val CONSUMER_REPOSITORY_NAME: String = ConsumerRepository::class.java.simpleName
