/*
 * Marker contract with no methods for the personalised help no-order row.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface PersonalisedHelpNoOrderView {
}
