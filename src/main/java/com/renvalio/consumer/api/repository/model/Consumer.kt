/*
 * Consumer record where only email, name, phone number and status are required; other fields take
 * defaults.
 */
package com.renvalio.consumer.api.repository.model

data class Consumer(
  val id: String = "",
  val createdDate: String = "",
  val emailAddress: String,
  val name: String,
  val phoneNumber: String,
  val dateOfBirth: String = "",
  val termsAndConditionsId: Int = -1,
  val consumerStatus: String,
  val canChangePhoneNumber: Boolean = false,
  val wantsNewsletter: Boolean = false
)
