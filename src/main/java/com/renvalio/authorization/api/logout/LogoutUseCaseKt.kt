/*
 * Log tag holding LogoutUseCase's simple name, exposed as a JVM field.
 */
package com.renvalio.authorization.api.logout

@JvmField
internal val logTag: String = LogoutUseCase::class.java.simpleName
