package com.renvalio.orders.config;

import com.renvalio.configuration.CountryCode;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The orders settings of every country the app serves. Only the UK validates postcodes (it is the
 * only country whose locations are looked up by postcode) and has a notification centre; no
 * country has feedback forms, campaigns or a plastic-waste page configured.
 */
public final class OrdersConfig {

    private static final Map<CountryCode, CountryOrdersConfig> COUNTRY_ORDERS_CONFIGS;

    static {
        Map<CountryCode, CountryOrdersConfig> configs = new EnumMap<>(CountryCode.class);
        for (CountryCode countryCode : CountryCode.values()) {
            boolean uk = countryCode == CountryCode.UK;
            configs.put(countryCode, new CountryOrdersConfig(null, null, null, uk, uk));
        }
        COUNTRY_ORDERS_CONFIGS = Collections.unmodifiableMap(configs);
    }

    private OrdersConfig() {
    }

    public static Map<CountryCode, CountryOrdersConfig> getCountryOrdersConfigs() {
        return COUNTRY_ORDERS_CONFIGS;
    }
}
