/*
 * Draws one row of the dish-search suggestion list. Callers fill or collapse the name and category
 * texts, choose whether the whole row takes clicks, and set which background it gets. The name is
 * shown with the part matching the typed query in regular weight and everything else in bold.
 * RecyclerView reuses rows, so a visibility, enabled state or background set for one suggestion
 * stays on the view until another setter changes it, and each bind has to set all of them again.
 */
package com.renvalio.serp.dishsearch.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R
import com.renvalio.serp.screen.model.models.data.SuggestionCategory
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource

class SuggestionViewHolder(
    val view: View,
    val suggestionClickListener: (String, DishSearchQuerySource) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Clicks and background go on this container rather than on the texts, so the whole row
     * responds and is coloured.
     */
    private val layout = view.findViewById(R.id.suggestionLayout) as View

    private val nameText: TextView = view.findViewById(R.id.suggestionName)
    private val categoryText: TextView = view.findViewById(R.id.suggestionCategory)

    /**
     * Both fonts are loaded once per holder. The result is nullable, which is why
     * applyCategoryStyle takes a Typeface?.
     */
    private val boldTypeface = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_bold)
    private val regularTypeface = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_regular)

    /**
     * Capitalises the suggestion and shows it with every part that doesn't match the
     * used query in bold. Leading and trailing spaces of the query are ignored.
     */
    @SuppressLint("DefaultLocale")
    fun showSuggestionName(suggestionName: String, usedQuery: String) {

        // Highlighting searches the already capitalised text, so match positions refer to the
        // string actually shown. Example: "pizza margherita" with query " piz " is trimmed to
        // "piz" and gives a regular "Piz" followed by a bold "za margherita".
        val spannedName = suggestionName
            .capitalize()
            .highlightQuery(usedQuery.trim())

        // The name is made visible again because hideSuggestionName may have set it GONE on a
        // reused row.
        this.nameText.let {
            it.text = spannedName
            it.visibility = View.VISIBLE
        }
    }

    fun showSuggestionCategory(
        suggestionCategory: SuggestionCategory,
        showAsHeader: Boolean
    ) {
        categoryText.visibility = View.VISIBLE
        // NONE gives empty text but leaves the view VISIBLE, so it still takes its space; only
        // hideCategory removes it from the layout.
        categoryText.text = when (suggestionCategory) {
            SuggestionCategory.RESTAURANT -> view.context.getString(R.string.restaurant_suggestion_category)
            SuggestionCategory.CUISINE -> view.context.getString(R.string.cuisine_suggestion_category)
            SuggestionCategory.DISH -> view.context.getString(R.string.dish_suggestion_category)
            SuggestionCategory.NONE -> ""
        }

        // Header rows use the base appearance with the regular font, while ordinary rows use the
        // small medium appearance with the bold font.
        if (showAsHeader) {
            applyCategoryStyle(
                fontStyle = R.style.TextAppearance,
                fontTypeface = regularTypeface
            )
        } else {
            applyCategoryStyle(
                fontStyle = R.style.TextAppearance_Small_Medium,
                fontTypeface = boldTypeface
            )
        }
    }

    fun hideSuggestionName() {
        nameText.visibility = View.GONE
    }

    fun hideCategory() {
        categoryText.visibility = View.GONE
    }

    fun setSuggestionClickListener(suggestionName: String) {
        // The layout is re-enabled because removeSuggestionClickListener only disables it. A
        // disabled view delivers no clicks, so without this line the new listener would never
        // fire.
        layout.isEnabled = true
        layout.setOnClickListener {
            // The source is always SUGGESTION here, which lets the receiver tell a tapped
            // suggestion apart from other ways a query arrives.
            suggestionClickListener(suggestionName, DishSearchQuerySource.SUGGESTION)
        }
    }

    /**
     * The previous listener stays attached, and only the disabled state stops clicks.
     */
    fun removeSuggestionClickListener() {
        layout.isEnabled = false
    }

    fun setSuggestionBackgroundColor() {
        layout.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.white)
        )
    }

    fun setSuggestionCategoryBackgroundColor() {
        layout.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.background_primary)
        )
    }

    /**
     * Highlights the query within the suggestion by making the rest of the suggestion bold.
     * @param queryToHighlight The query that it should find within the suggestion
     *
     * @return the suggestion with everything but the matched query in bold, or all of it in bold
     * if the query isn't found
     */
    private fun String.highlightQuery(
        queryToHighlight: String
    ): SpannableStringBuilder {

        // Only the first case-insensitive match is used. An empty query matches at 0 and yields an
        // empty regular part with the whole suggestion in bold.
        val startingPosition = indexOf(
            string = queryToHighlight, // string to look for within the full suggestion text
            ignoreCase = true
        )

        val highlightedSuggestionText: SpannableStringBuilder

        if (startingPosition > -1) {
            // Example: "Chicken Tikka" with "tik" gives start 8 and end 11, so the row shows bold
            // "Chicken ", regular "Tik" and bold "ka". The middle keeps the suggestion's own
            // casing.
            val endingPosition = startingPosition + queryToHighlight.length

            // split it up and make the parts around the matching part bold
            highlightedSuggestionText = SpannableStringBuilder()
                .bold {
                    append(
                        this@highlightQuery.substring(
                            startIndex = 0,
                            endIndex = startingPosition
                        )
                    )
                }
                .append(
                    this@highlightQuery.substring(
                        startIndex = startingPosition,
                        endIndex = endingPosition
                    )
                )
                .bold {
                    append(
                        this@highlightQuery.substring(
                            startIndex = endingPosition,
                            endIndex = this@highlightQuery.length
                        )
                    )
                }
        } else {
            // With no match, for example a query longer than the suggestion, the whole text is
            // bold.
            highlightedSuggestionText = SpannableStringBuilder()
                .bold { append(this@highlightQuery) }
        }

        return highlightedSuggestionText
    }

    private fun applyCategoryStyle(
        @StyleRes fontStyle: Int,
        fontTypeface: Typeface?
    ) {
        // The typeface is assigned after the appearance because the style can carry its own font,
        // and this order makes the chosen typeface win.
        TextViewCompat.setTextAppearance(categoryText, fontStyle)
        categoryText.typeface = fontTypeface
    }

}
