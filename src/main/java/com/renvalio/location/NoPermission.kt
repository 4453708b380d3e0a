/*
 * Error for missing location permission; permanentlyDenied picks a rationale over a new request.
 */
package com.renvalio.location

class NoPermission(val permanentlyDenied: Boolean) : Throwable()
