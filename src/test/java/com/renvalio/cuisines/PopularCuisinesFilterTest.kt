/*
 * Checks that toDistinctCuisines merges a response's containers into one list without repeats, and
 * that NoPopularCuisinesFilter ranks it by its country list, drops unranked cuisines and stops at
 * the limit.
 */
package com.renvalio.cuisines

import com.renvalio.cuisines.api.model.CuisineType
import com.renvalio.cuisines.api.model.CuisineTypesContainer
import com.renvalio.cuisines.api.model.CuisinesResponse
import com.renvalio.cuisines.api.model.toDistinctCuisines
import org.junit.Assert.assertEquals
import org.junit.Test

class PopularCuisinesFilterTest {

    @Test
    fun `ranks the response's cuisines by the country list, drops unlisted ones and keeps the limit`() {
        // Pizza (61) appears in two containers, only the first container is halal, and the last
        // has no cuisines at all, which must be tolerated.
        val response = CuisinesResponse(
            listOf(
                CuisineTypesContainer(listOf(CuisineType(5, "Sushi", "sushi"), CuisineType(61, "Pizza", "pizza")), isHalal = true),
                CuisineTypesContainer(listOf(CuisineType(31, "Indian", "indian"), CuisineType(61, "Pizza", "pizza"))),
                CuisineTypesContainer(null)
            )
        )

        // With a limit of 3, only the three best-ranked listed cuisines are kept. The halal entry
        // can only come from the isHalal flag, since no CuisineType here names it.
        val popular = NoPopularCuisinesFilter.filter(response.toDistinctCuisines(), 3)

        // Norway's list ranks 31 first, 61 second and halal 16th; 5 is not on it.
        assertEquals(listOf("indian", "pizza", "halal"), popular.map { it.seoName })
    }
}
