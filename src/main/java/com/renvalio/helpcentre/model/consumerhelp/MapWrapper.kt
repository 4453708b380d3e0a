/*
 * Holds a string-keyed map of untyped values in the single property data.
 */
package com.renvalio.helpcentre.model.consumerhelp

data class MapWrapper(val data: Map<String, Any>)
