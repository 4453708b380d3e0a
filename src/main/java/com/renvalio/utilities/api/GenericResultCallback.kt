/*
 * Callback receiving either a failure of type E or a success result.
 */
package com.renvalio.utilities.api

interface GenericResultCallback<in E, in T> {
    fun onFailure(error: E)
    fun onSuccess(result: T)
}
