/*
 * A featured-article row. setButtonArticleFeaturedAtPosition stores the article and shows its
 * title. The click sends the stored article to onActionButtonClicked, which leaves the decision on
 * how to react to the listener.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.FeaturedArticleView;
import com.renvalio.justrecycle.InjectableViewHolder;

/**
 * A featured article; a click opens it, or tells that it is missing.
 */
public class FeaturedArticlesViewHolder extends InjectableViewHolder implements FeaturedArticleView {

    private final HelpCentreUiListener listener;
    private TextView titleView;
    private Article article;

    public FeaturedArticlesViewHolder(View itemView, HelpCentreUiListener listener) {
        super(itemView);
        this.listener = listener;
        // Unlike the other article rows, there is no null check here: before any bind the listener
        // receives null.
        itemView.setOnClickListener(v -> listener.onActionButtonClicked(article));
    }

    @Override
    protected void injectViews(View view) {
        titleView = view.findViewById(R.id.feature_article_title);
    }

    @Override
    public void setButtonArticleFeaturedAtPosition(@NonNull Article article) {
        this.article = article;
        titleView.setText(article.getTitle());
    }
}
