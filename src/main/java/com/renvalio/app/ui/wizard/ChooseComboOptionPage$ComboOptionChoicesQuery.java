/*
 * Column list for the choices query; the page reads rows by position, so index 1 is option_jeid, 3
 * description, and 7 and 8 the accessory flags.
 */
package com.renvalio.app.ui.wizard;

interface ChooseComboOptionPage$ComboOptionChoicesQuery {
    public final static String[] PROJECTION = {"_id", "option_jeid", "name", "description", "contains_nuts", "is_spicy",
            "is_vegetarian", "has_accessories", "has_required_accessories"};
}
