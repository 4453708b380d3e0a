/*
 * Holds a single search term string as a kind of Query.
 */
package com.renvalio.home.repository

data class AddressQuery(val term: String) : Query()
