/*
 * Declares one callback for back presses that returns a boolean.
 */
package com.renvalio.helpcentre.ui.helpcentre;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
