/*
 * Shows one article's title in a list row and, when the title is tapped, starts
 * ArticleViewerActivity with that article's id as an extra.
 */
package com.renvalio.helpcentre.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity

class FaqArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.article_name)

    fun bind(article: Article) {
        titleView.text = article.title

        // Set on every bind, replacing the previous listener, so a recycled row opens the article
        // it now shows.
        titleView.setOnClickListener { openArticle(article) }
    }

    private fun openArticle(article: Article) {
        val intent = Intent(titleView.context, ArticleViewerActivity::class.java).apply {
            putExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ARTICLE_ID", article.id)
        }
        titleView.context.startActivity(intent)
    }
}
