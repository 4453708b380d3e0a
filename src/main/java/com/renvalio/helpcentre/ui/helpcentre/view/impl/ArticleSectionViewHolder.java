/*
 * A FAQ section row. The binder sets its title and stores the Section. A click listener fixed in
 * the constructor reads that stored section at click time, so a recycled row always opens whatever
 * was bound last.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.ArticleSectionView;
import com.renvalio.justrecycle.InjectableViewHolder;

/**
 * A FAQ section row; a click opens the section.
 */
public class ArticleSectionViewHolder extends InjectableViewHolder implements ArticleSectionView {

    private final HelpCentreUiListener listener;
    private TextView titleView;
    private Section section;

    public ArticleSectionViewHolder(View itemView, HelpCentreUiListener listener) {
        super(itemView);
        this.listener = listener;
        // A click before any section is bound does nothing.
        itemView.setOnClickListener(v -> {
            if (section != null) {
                listener.onSectionClicked(section);
            }
        });
    }

    @Override
    protected void injectViews(View view) {
        titleView = view.findViewById(R.id.tv_section_name);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }
}
