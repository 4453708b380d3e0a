/*
 * Converts a string-keyed map to a Bundle by testing each value's runtime type in a fixed order,
 * using the first matching put and recursing into nested maps.
 */
package com.renvalio.utilities.type;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Bundle helpers.
 */
public final class Bundles {

    private Bundles() {
    }

    /**
     * A Bundle holding the map's entries: strings, numbers, booleans, bundles and lists keep their
     * type, nested maps become bundles, null stays null, and anything else is stored as its
     * string form.
     */
    public static Bundle convertFrom(Map<String, ?> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                // A null value still creates the key, so containsKey is true and getString gives
                // null.
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, ?> nested = (Map<String, ?>) value;
                bundle.putBundle(key, convertFrom(nested));
            } else if (value instanceof ArrayList) {
                bundle.putSerializable(key, (ArrayList<?>) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Only values that match none of the tests above and are not Serializable lose
                // their type here.
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
