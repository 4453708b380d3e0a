/*
 * Static guard helpers. checkArgument throws IllegalArgumentException when the expression is
 * false. checkNotNull throws NullPointerException on null and otherwise returns its argument, so
 * it can wrap an expression inline.
 */
package com.renvalio.utilities;

/**
 * Argument and null checks that fail fast with the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is turned into text with String.valueOf only when the check fails, so a null
     * message reads "null".
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
