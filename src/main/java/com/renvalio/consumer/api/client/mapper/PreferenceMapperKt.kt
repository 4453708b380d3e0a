/*
 * Pairs each Intl and UK API key with a shared category name, and derives the reverse
 * category-to-key lookups by swapping each entry.
 */
package com.renvalio.consumer.api.client.mapper

internal val intlCategoryByKey = mapOf(
        "transactional" to "Transactional",
        "marketing" to "Marketing")

internal val intlKeyByCategory = intlCategoryByKey.entries.associateBy({ it.value }, { it.key })

internal val ukCategoryByKey = mapOf(
        "orderstatus" to "Transactional",
        "news" to "Marketing"
)

internal val ukKeyByCategory = ukCategoryByKey.entries.associateBy({ it.value }, { it.key })
