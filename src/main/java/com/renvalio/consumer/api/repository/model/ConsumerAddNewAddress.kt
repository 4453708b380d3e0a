/*
 * Wraps a single addressId, which may be null.
 */
package com.renvalio.consumer.api.repository.model

data class ConsumerAddNewAddress(
  val addressId: Int?
)
