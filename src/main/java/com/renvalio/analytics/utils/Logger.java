package com.renvalio.analytics.utils;

/**
 * Logging sink with two levels, debug and error, taking plain text.
 */
public interface Logger {

    /**
     * A debug log message.
     * @param message Message to be displayed
     */
    void logD(String message);

    /**
     * An error log message.
     * @param message Message to be displayed
     */
    void logE(String message);
}
