package com.renvalio.kirk.logs;

/**
 * An exception to log; Kirk adds its message and stack trace to the entry.
 */
public class ExceptionLog extends CaptainsLog {

    private final Throwable throwable;

    public ExceptionLog(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
