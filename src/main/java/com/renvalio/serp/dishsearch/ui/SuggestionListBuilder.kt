/*
 * Builds the displayed suggestion list. Items are sorted by category priority, then an empty-text
 * header is inserted before the first RESTAURANT, DISH and CUISINE item. Finally every real
 * suggestion's category is cleared to NONE, so afterwards only headers carry a category. Headers
 * are recognised purely by their empty suggestion text.
 */
package com.renvalio.serp.dishsearch.ui

import com.renvalio.serp.screen.model.models.data.Suggestion
import com.renvalio.serp.screen.model.models.data.SuggestionCategory
import com.renvalio.serp.screen.model.models.data.SuggestionCategory.CUISINE
import com.renvalio.serp.screen.model.models.data.SuggestionCategory.DISH
import com.renvalio.serp.screen.model.models.data.SuggestionCategory.NONE
import com.renvalio.serp.screen.model.models.data.SuggestionCategory.RESTAURANT

object SuggestionListBuilder {

    fun buildSuggestionList(suggestions: List<Suggestion>): List<Suggestion> {
        // Sorting groups each category together so a single header before its first item covers
        // the whole group. sortedBy is stable, so order within a category is kept. Example: [R1,
        // D1, D2] becomes [H_R, R1, D1, D2], then [H_R, R1, H_D, D1, D2]; CUISINE is absent, so no
        // header is added for it.
        return suggestions
            .sortedBy { it.category.priority }
            .addCategoryHeader(createCategoryHeader(RESTAURANT), RESTAURANT)
            .addCategoryHeader(createCategoryHeader(DISH), DISH)
            .addCategoryHeader(createCategoryHeader(CUISINE), CUISINE)
            .resetSuggestionCategories()
    }

    private fun List<Suggestion>.addCategoryHeader(
        categoryHeader: Suggestion,
        category: SuggestionCategory
    ): List<Suggestion> {
        // indexOfFirst returns -1 when the category is absent, which makes the insert a no-op.
        return insertCategoryHeaderAt(categoryHeader, indexOfCategory(category))
    }

    private fun createCategoryHeader(
        suggestionCategory: SuggestionCategory
    ): Suggestion {
        // A header's suggestion and usedQuery are both empty, which is how later steps and the
        // diff callback tell it apart.
        return Suggestion(
            suggestion = "",
            category = suggestionCategory,
            usedQuery = ""
        )
    }

    private fun List<Suggestion>.insertCategoryHeaderAt(
        categoryHeader: Suggestion,
        firstCategoryPosition: Int
    ): List<Suggestion> {
        return if (firstCategoryPosition >= 0) {
            // Builds a new list; an index of 0 puts the header first.
            slice(0 until firstCategoryPosition) +
                categoryHeader +
                slice(firstCategoryPosition until size)
        } else {
            this
        }
    }

    private fun List<Suggestion>.indexOfCategory(category: SuggestionCategory): Int {
        return indexOfFirst { it.category == category }
    }

    // Headers keep their category; every real suggestion is reset to NONE
    private fun List<Suggestion>.resetSuggestionCategories(): List<Suggestion> {
        return map { suggestion ->
            if (suggestion.suggestion != "") {
                suggestion.copy(category = NONE)
            } else {
                suggestion
            }
        }
    }
}
