/*
 * Contract for a row that only shows a title string.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface HeaderView {
    void setTitle(String textId);
}
