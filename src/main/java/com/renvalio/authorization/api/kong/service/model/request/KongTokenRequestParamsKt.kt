/*
 * Form key naming the grant type, shared across this module.
 */
package com.renvalio.authorization.api.kong.service.model.request

internal const val KEY_GRANT_TYPE = "grant_type"
