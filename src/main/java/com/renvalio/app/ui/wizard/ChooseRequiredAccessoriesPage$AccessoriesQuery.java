/*
 * Projection for the accessory query. The order matters because jeid, name and price are read by
 * index 1, 2 and 3.
 */
package com.renvalio.app.ui.wizard;

interface ChooseRequiredAccessoriesPage$AccessoriesQuery {
    String[] columns = new String[]{"_id", "jeid", "name", "price"};
}
