package com.renvalio.helpcentre.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.helpcentre.model.articles.Article

/**
 * Articles are the same item when their ids match.
 */
class FaqArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
}
