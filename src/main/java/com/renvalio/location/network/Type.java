package com.renvalio.location.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Address component types, each with its string form.
 */
@Deprecated()
public enum Type {
    /**
     * fromString matches these strings, not the constant names. For example, "postal_code" gives
     * POSTAL_CODE.
     */
    POSTAL_CODE("postal_code"),
    POSTAL_TOWN("postal_town"),
    PREMISE("premise"),
    COUNTRY("country"),
    POLITICAL("political"),
    LOCALITY("locality"),
    NEIGHBORHOOD("neighborhood"),
    ROUTE("route"),
    STREET_NUMBER("street_number"),
    ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1"),
    ADMINISTRATIVE_AREA_LEVEL_2("administrative_area_level_2"),
    ADMINISTRATIVE_AREA_LEVEL_3("administrative_area_level_3");

    private static final Map<String, Type> STRING_TO_ENUM_MAP = new HashMap<>();
    private final String typeDescr;

    static {
        // Enum constants are built before this block runs, so values() is complete. A duplicate
        // string would overwrite the earlier entry.
        for (Type type : Type.values()) {
            STRING_TO_ENUM_MAP.put(type.toString(), type);
        }
    }

    Type(String type) {
        typeDescr = type;
    }

    /**
     * Parse a string denoting a type to an enum value
     *
     * @param val string representing a type
     * @return Type enum value if the <tt>val</tt> parameter is valid, and null otherwise
     */
    public static Type fromString(String val) {
        // Lookup is case-sensitive. "POSTAL_CODE", an unknown string and null all return null.
        return STRING_TO_ENUM_MAP.get(val);
    }

    @Override
    public String toString() {
        return typeDescr;
    }
}
