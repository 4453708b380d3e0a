/*
 * Returns a random version 4 UUID as a canonical hyphenated string.
 */
package com.renvalio.serp.shared.uuid

import java.util.UUID

fun randomUuid(): String {
    return UUID.randomUUID().toString()
}
