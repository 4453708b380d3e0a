package com.renvalio.utilities.formatting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.utilities.functional.Function;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Utility class for common well-known strings operation
 */
public final class Strings {
    public static final String RETURN_LINE = "\n";

    public static final String PIPE_SEPARATOR = "|";
    public static final String COMMA_SEPARATOR = ",";
    public static final String SLASH_SEPARATOR = "/";
    public static final String UNDERSCORE = "_";
    public static final String SPACE = " ";

    public static final String EMPTY = "";

    public static final String THREE_SPACES = "   ";
    public static final String COMMA_SPACE_SEPARATOR = ", ";
    public static final String DOT_SEPARATOR = " " + "•" + " ";

    public static final String DASH = "-";
    public static final String EN_DASH = "–";

    private Strings() {
        //utility class : no use of constructor
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.equals(EMPTY);
    }

    public static boolean isNullOrEmptyTrimmed(String value) {
        return value == null || value.trim().equals(EMPTY);
    }

    /**
     * A null or empty list gives EMPTY. A null transform appends each item's toString, and a null
     * filter keeps every item.
     */
    public static <T> String join(List<T> list, String separator, com.renvalio.utilities.functional.Function<String, T> transform, Function<Boolean, T> filter) {
        String result = EMPTY;
        if (list != null && list.size() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean appended = false;

            for (int index = 0; index < list.size(); index++) {
                T t = list.get(index);
                if (filter == null || filter.apply(t)) {
                    if (appended) {
                        stringBuilder.append(separator);
                    }
                    stringBuilder.append(transform == null ? t : transform.apply(t));
                    appended = true;
                }
            }

            result = stringBuilder.toString();
        }

        return result;
    }

    /**
     * The separator goes only between items: a, b, c joined with "," gives "a,b,c". No items give
     * an empty result.
     */
    public static String join(CharSequence separator, Iterable iterable) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;

        for (Object token : iterable) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(separator);
            }

            stringBuilder.append(token);
        }

        return stringBuilder.toString();

    }

    /**
     * capSentences cap the first char of a sentence, so apple -> Apple
     * @param x the string that needs to be capped
     * @return the capped string
     */
    public static String capSentences (String x) {
        // Throws on a null or empty string. Only the first char changes; the rest keeps its case.
        return Character.toUpperCase(x.charAt(0)) + x.substring(1);
    }

    public static String checkIfNotEmptyAndReturnWithSeparator(String x) {
        return (x == null || x.equals("")) ? "" : COMMA_SPACE_SEPARATOR + x;
    }

    public static String addDoubleTabToReturnLine(String x) {
        // Plain text replace, not a regex. Only a newline followed by "+" changes, becoming a
        // newline, two tabs, then "+".
        return x.replace("\n+", "\n\t\t+");
    }

    public static String nullToEmpty(String x) {
        return x == null ? "" : x;
    }

    /**
     * splits the given string by the given delimeter and returns the first item from the result, null if invalid input
     * @param input the string to extract the first item from
     * @param delimiter the delimiter used to extract
     * @return first item or null
     */
    public @Nullable
    static String getFirstItem(@Nullable String input, @NonNull String delimiter) {
        String item = null;
        if (input != null) {
            // split treats the delimiter as a regex, so "." or "|" must be escaped. "a,b" with ","
            // gives "a".
            String[] parts = input.split(delimiter);
            if (parts.length > 0) {
                item = parts[0];
            }
        }
        return item;
    }

    /**
     * Returns the last segment from a URI. ex: https://www.shop.example/users => returns 'users'. will return null if the given uri is invalid.
     *
     * @param uri the url to extract the segment from
     * @return last segment from the given uri
     */
    public @Nullable
    static String extractUriLastSegment(@NonNull String uri) {
        try {
            URI uriObject = new URI(uri);
            String path = uriObject.getPath();
            if (path == null) {
                return null;
            }
            // Returns everything after the last slash, so a path ending in "/" yields an empty
            // string.
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
