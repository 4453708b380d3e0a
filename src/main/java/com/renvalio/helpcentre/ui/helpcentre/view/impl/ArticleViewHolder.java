/*
 * An article title row. setArticle stores the article and shows its title. The click listener set
 * once in the constructor reads the stored article, so it follows rebinds.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.justrecycle.InjectableViewHolder;

/**
 * An article title row; a click opens the article.
 */
public class ArticleViewHolder extends InjectableViewHolder {

    private final HelpCentreUiListener listener;
    private TextView titleView;
    private Article article;

    public ArticleViewHolder(View itemView, HelpCentreUiListener listener) {
        super(itemView);
        this.listener = listener;
        // A click before the first setArticle is ignored, so the listener only ever gets a
        // non-null article.
        itemView.setOnClickListener(v -> {
            if (article != null) {
                listener.onArticleClicked(article);
            }
        });
    }

    @Override
    protected void injectViews(View view) {
        titleView = view.findViewById(R.id.tv_article_title);
    }

    /**
     * The article is stored before the title is set, so the row is already clickable with the item
     * whose title it shows.
     */
    public void setArticle(@NonNull Article article) {
        this.article = article;
        titleView.setText(article.getTitle());
    }
}
