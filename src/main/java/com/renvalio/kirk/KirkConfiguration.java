package com.renvalio.kirk;

import java.util.HashMap;

/**
 * Where Kirk sends its entries, and the fields that every entry starts with.
 */
public abstract class KirkConfiguration {

    public abstract String getUrl();

    public abstract void applyDefaultFields(HashMap<String, Object> map);
}
