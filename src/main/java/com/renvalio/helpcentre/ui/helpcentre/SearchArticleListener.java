/*
 * Declares one callback that receives updated search text.
 */
package com.renvalio.helpcentre.ui.helpcentre;

public interface SearchArticleListener {
    void onSearchTextUpdated(String text);
}
