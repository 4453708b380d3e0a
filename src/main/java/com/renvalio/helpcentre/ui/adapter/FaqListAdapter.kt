/*
 * Shows a searchable article list: updateList stores the full list in articleList, and filter runs
 * FaqArticleFilter, whose result is submitted to ListAdapter and becomes currentList, the list
 * actually displayed. updateList alone changes nothing on screen; a filter call has to follow it.
 */
package com.renvalio.helpcentre.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Article

class FaqListAdapter : ListAdapter<Article, FaqArticleViewHolder>(FaqArticleDiffCallback() ), Filterable {

    var articleList = listOf<Article>()

    private val articleFilter = FaqArticleFilter()

    fun filter(text: String) = articleFilter.filter(text)

    override fun getFilter(): Filter {
        return articleFilter
    }

    override fun getItemCount(): Int = currentList.size

    fun updateList(newArticleList: List<Article>) {
        articleList = newArticleList
    }

    override fun onBindViewHolder(holder: FaqArticleViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqArticleViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_faq_article, parent, false)
        return FaqArticleViewHolder(view)
    }

    inner class FaqArticleFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Android's Filter runs this off the main thread; a null or empty query yields a copy
            // of the whole list, otherwise an article is kept when its title or body contains the
            // query ignoring case, so "pay" keeps the title "Payment options".
            val filteredArticles = if (constraint.isNullOrEmpty()) {
                articleList.toMutableList()
            } else {
                articleList.filter {
                    it.title.contains(constraint, true)
                            || it.body.contains(constraint, true)
                }.toMutableList()
            }

            val filterResults = FilterResults()
            filterResults.values = filteredArticles
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread with the FilterResults built in performFiltering, whose
            // values always hold the article list.
            submitList(results!!.values as List<Article>)
        }
    }
}
