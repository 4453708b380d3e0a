/*
 * Singleton change password event reported with the unknown error label.
 */
package com.renvalio.account.tracking

object UnknownError : ChangePasswordTrackingEvent()
