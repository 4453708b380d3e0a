/*
 * Address input where the four line fields are nullable, but name, city and zip are not.
 */
package com.renvalio.consumer.api.repository.model

data class ConsumerAddNewAddressRequest(
  val addressName: String,
  val line1: String?,
  val line2: String?,
  val line3: String?,
  val line4: String?,
  val city: String,
  val zipCode: String
)
