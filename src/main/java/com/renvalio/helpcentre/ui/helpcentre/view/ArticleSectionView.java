/*
 * Contract for a row that shows a title and an article Section.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.articles.Section;

public interface ArticleSectionView {
    void setTitle(String title);
    void setSection(Section section);
}
