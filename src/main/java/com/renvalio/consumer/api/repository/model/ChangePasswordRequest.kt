/*
 * Immutable value grouping tenant, new password and old password together.
 */
package com.renvalio.consumer.api.repository.model

data class ChangePasswordRequest(
  val tenant: String,
  val newPassword: String,
  val oldPassword: String
)
