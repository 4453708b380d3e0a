package com.renvalio.webcheckout.intl;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells from a web view's user agent whether its engine understands the SameSite cookie attribute.
 */
public final class SameSiteCookieHelper {

    private static final Pattern CHROME_VERSION = Pattern.compile("Chrome/(\\d+)");

    private SameSiteCookieHelper() {
    }

    /**
     * True when the user agent names Chrome (or a Chrome-based web view) of at least the given major
     * version; false when it names an older one or no Chrome at all.
     */
    public static boolean isChromeAtLeast(int majorVersion, @Nullable String userAgent) {
        if (userAgent == null) {
            return false;
        }
        Matcher matcher = CHROME_VERSION.matcher(userAgent);
        if (!matcher.find()) {
            return false;
        }
        try {
            return Integer.parseInt(matcher.group(1)) >= majorVersion;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
