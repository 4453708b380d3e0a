/*
 * String helpers: null, empty and blank checks, per-word capitalizing, and joining list or long
 * array items through a Function with the delimiter placed only between items.
 */
package com.renvalio.app.util;

import android.text.TextUtils;

import java.util.List;

public final class Strings {
    /**
     * Compared with equals everywhere, so being its own instance doesn't affect the checks.
     */
    public static final String EMPTY = new String();

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.equals(EMPTY);
    }

    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().equals(EMPTY);
    }

    /**
     * Uppercases the first character and any character after whitespace, and lowercases the rest:
     * "hELLO wORLD" becomes "Hello World". Null or empty input comes back unchanged.
     */
    public static String capitalizeWords(String input) {
        if (!TextUtils.isEmpty(input)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
                if (i == 0 || Character.isWhitespace(input.charAt(i - 1))) {
                    sb.append(Character.toUpperCase(input.charAt(i)));
                } else {
                    sb.append(Character.toLowerCase(input.charAt(i)));
                }
            }
            input = sb.toString();
        }
        return input;
    }

    /**
     * Example: [1,2,3] with ", " and String.valueOf gives "1, 2, 3"; a null or empty list gives
     * EMPTY.
     */
    public static <T> String join(List<T> list, String delim, Function<String, T> fn) {
        String result = Strings.EMPTY;

        if (list != null && list.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(fn.apply(list.get(i)));
                if (i < (list.size() - 1)) builder.append(delim);
            }
            result = builder.toString();
        }

        return result;
    }

    public static <T> String joinLongs(long[] list, String delim, Function<String, Long> fn) {
        String result = Strings.EMPTY;

        if (list != null && list.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.length; i++) {
                // Each long is boxed to Long before fn sees it.
                builder.append(fn.apply(list[i]));
                if (i < (list.length - 1)) builder.append(delim);
            }
            result = builder.toString();
        }

        return result;
    }
}
