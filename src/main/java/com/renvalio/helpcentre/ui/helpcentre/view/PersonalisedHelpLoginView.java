/*
 * Marker contract with no methods for the personalised help login row.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface PersonalisedHelpLoginView {
}
