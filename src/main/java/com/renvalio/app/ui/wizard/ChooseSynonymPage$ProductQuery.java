/*
 * Projection for the product query. The CASE falls back to name when synonym is empty, and the
 * page reads indexes 1 and 4 to 7 by position.
 */
package com.renvalio.app.ui.wizard;

interface ChooseSynonymPage$ProductQuery {
    String[] columns = new String[]{"_id",
            "jeid",
            "(CASE WHEN synonym='' THEN name ELSE synonym END) AS synonym",
            "description",
            "price",
            "has_accessories",
            "has_combo_options",
            "has_required_accessories"};
}
