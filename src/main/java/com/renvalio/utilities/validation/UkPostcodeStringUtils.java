package com.renvalio.utilities.validation;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks and extracts UK postcodes (full, e.g. "EC4M 7RF", or partial, e.g. "EC4M") in user input.
 */
public final class UkPostcodeStringUtils {
    private static final String FULL_POSTCODE =
            "((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))";
    private static final String PARTIAL_POSTCODE =
            "(([A-Za-z]{2}[0-9][A-Za-z])|([A-Za-z]{2}[0-9]{2})|([A-Za-z]{2}[0-9])|([A-Za-z][0-9]([A-Za-z]|[0-9])?))";
    private static final Pattern FULL = Pattern.compile(FULL_POSTCODE);
    private static final Pattern PARTIAL = Pattern.compile(PARTIAL_POSTCODE);
    private static final Pattern FULL_IN_TEXT = Pattern.compile("(^|\\W)" + FULL_POSTCODE + "($|\\W)");
    private static final Pattern PARTIAL_IN_TEXT = Pattern.compile("(^|\\W)" + PARTIAL_POSTCODE + "($|\\W)");
    /** Outward codes kept for test restaurants; they are never real delivery areas. */
    private static final String[] TEST_OUTWARD_CODES = {"AR51", "TE57"};

    private UkPostcodeStringUtils() {
    }

    /** The whole input, trimmed, is one full postcode. */
    public static boolean isPostCodeValid(@Nullable String input) {
        return input != null && FULL.matcher(input.trim()).matches();
    }

    /** The same as {@link #isPostCodeValid}, for callers that read addresses. */
    public static boolean isFullPostcode(@Nullable String input) {
        return isPostCodeValid(input);
    }

    /** The whole input, trimmed, is the outward part of a postcode, e.g. "SW1A". */
    public static boolean isPartialPostCodeValid(@Nullable String input) {
        return input != null && PARTIAL.matcher(input.trim()).matches();
    }

    /** A full postcode stands as its own word somewhere in the input. */
    public static boolean containsFullPostCode(@Nullable String input) {
        return input != null && FULL_IN_TEXT.matcher(input).find();
    }

    /** An outward code stands as its own word somewhere in the input. */
    public static boolean containsPartialPostCode(@Nullable String input) {
        return input != null && PARTIAL_IN_TEXT.matcher(input).find();
    }

    /**
     * The first match of {@code regex} in the input as [0], and the rest of the input, trimmed,
     * as [1]; null when nothing matches.
     */
    @Nullable
    public static String[] extractPostCodeFromInput(@Nullable String input, String regex) {
        if (input == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        if (!matcher.find()) {
            return null;
        }
        String rest = (input.substring(0, matcher.start()) + " " + input.substring(matcher.end()))
                .replaceAll("\\s+", " ").trim();
        return new String[]{matcher.group().trim(), rest};
    }

    /** A full postcode in one of the test areas. */
    public static boolean isValidFullUkTestPostcode(@Nullable String input) {
        if (!isPostCodeValid(input)) {
            return false;
        }
        String postcode = input.trim().toUpperCase(Locale.UK);
        for (String outward : TEST_OUTWARD_CODES) {
            if (postcode.startsWith(outward + " ") || postcode.replace(" ", "").length() == outward.length() + 3
                    && postcode.startsWith(outward)) {
                return true;
            }
        }
        return false;
    }

    /** A name: letters, with spaces, hyphens, apostrophes or dots between them. */
    public static boolean isNameValid(@Nullable String input) {
        return input != null && input.trim().matches("\\p{L}+([ .'-]+\\p{L}+)*\\.?");
    }

    /** A password that is not blank (the account's own rules are checked by the backend). */
    public static boolean isPasswordValid(@Nullable String input) {
        return input != null && !input.trim().isEmpty();
    }
}
