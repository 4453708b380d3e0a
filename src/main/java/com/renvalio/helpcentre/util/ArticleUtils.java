package com.renvalio.helpcentre.util;

import java.util.Locale;

public class ArticleUtils {

    /**
     * Format the locale to match the expected format by the server
     * e.g. format the locale from 'en_GB' to 'en-gb'
     *
     * @param locale - Locale that will be formatted to a server expected format
     * @return String Locale to perform operations with
     **/
    public static String formatLocaleForServer(Locale locale) {
        // Only the country is lowercased; the language is taken as Locale returns it. en_GB gives
        // "en-gb". A locale with no country gives a trailing hyphen, for example "en-".
        return locale.getLanguage() + "-" + locale.getCountry().toLowerCase(Locale.ROOT);
    }

}
