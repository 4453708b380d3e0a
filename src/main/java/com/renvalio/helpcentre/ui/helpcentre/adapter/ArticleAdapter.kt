/*
 * Shows help centre nuggets in a recycler list and filters them by a text query. The full list
 * lives in the inherited source, while currentData holds what is displayed, and size, item and
 * view-type lookups all read currentData. A filter run builds the matching list, diffs it against
 * currentData, swaps it in and dispatches only the changed rows. setSource must be called before
 * any filtering.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.helpcentre.util.ArticleDiffCallback
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleViewHolder
import com.renvalio.justrecycle.RecyclerAdapter
import java.util.Locale

class ArticleAdapter(private val mHelpCentreUiListener: HelpCentreUiListener) : RecyclerAdapter<List<HelpCentreNugget>, HelpCentreNugget>(),
    Filterable {
    /**
     * Either the whole source or the latest filter result, and it is never a list that the adapter
     * edits in place.
     */
    private var currentData: List<HelpCentreNugget> = emptyList()
    private var articleFilter: Filter = ArticleFilter()

    /**
     * Only the ARTICLE type gets a factory here, keyed by its ordinal, which matches
     * onGetItemViewType. It returns this so it can be chained.
     */
    fun configureWithDefaultHolderFactories(layoutInflater: LayoutInflater): ArticleAdapter {
        registerHolderFactory(HelpCentreNugget.Type.ARTICLE.ordinal) { group ->
            val view = layoutInflater.inflate(R.layout.view_article_title, group, false)
            ArticleViewHolder(view, mHelpCentreUiListener)
        }
        return this
    }

    /**
     * The default empty query restores every nugget.
     */
    fun filter(newText: String = "") {
        articleFilter.filter(newText)
    }

    override fun getFilter(): Filter {
        return articleFilter
    }

    override fun getSourceSize(): Int {
        return currentData.size
    }

    override fun onGetItemViewType(position: Int): Int {
        return getItemAtPosition(position).type.ordinal
    }

    override fun getItemAtPosition(position: Int): HelpCentreNugget {
        return currentData[position]
    }

    override fun setSource(helpCentreNuggets: List<HelpCentreNugget>) {
        super.setSource(helpCentreNuggets)

        // Replacing the source drops any active filter until filter runs again.
        currentData = this.source
    }

    private inner class ArticleFilter : Filter() {
        /**
         * Non-article nuggets are always kept, and articles stay only if they match. For example,
         * the query "Refund" keeps an article titled "refund policy", because the match ignores
         * case.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val query = charSequence.toString()

            val filteredNuggetList = mutableListOf<HelpCentreNugget>()

            // Filtering before setSource is a programming error and fails at once.
            if (source == null) {
                throw IllegalArgumentException("Source can't be null before filtering.")
            }

            if (query.isEmpty()) {
                filteredNuggetList += source.toMutableList()
            } else {
                for (nugget in source) {
                    if (nugget is ArticleNugget) {
                        val article = nugget.article

                        if (matchesQuery(article, query)) {
                            filteredNuggetList += nugget
                        }

                        continue
                    }

                    filteredNuggetList += nugget
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredNuggetList

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val results: List<HelpCentreNugget> = filterResults.values as List<HelpCentreNugget>
            // The diff is computed against the list still on screen before currentData is
            // replaced, so the dispatched updates move the recycler from the old rows to the new
            // ones.
            val diffUtilResult = DiffUtil.calculateDiff(ArticleDiffCallback(currentData, results))

            currentData = results

            diffUtilResult.dispatchUpdatesTo(this@ArticleAdapter)
        }

        private fun matchesQuery(article: Article, query: String): Boolean {
            val title = article.title
            val body = article.body

            // The match is a case-insensitive substring check on the title and then the body,
            // using the default locale. Empty titles and bodies never match a non-empty query.
            val lowerCaseQuery = query.lowercase(Locale.getDefault())

            return when {
                query.isEmpty() -> true
                !TextUtils.isEmpty(title) && title.lowercase(Locale.getDefault())
                    .contains(lowerCaseQuery) -> true
                !TextUtils.isEmpty(body) && body.lowercase(Locale.getDefault())
                    .contains(lowerCaseQuery) -> true
                else -> false
            }
        }
    }
}
