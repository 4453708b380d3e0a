/*
 * Stand-in for the Instabug bug-reporting SDK (com.instabug.library): Maven Central has no version with this API
 * (9.1.4 lacks CrashReporting.setAnrState). It does nothing: no reports, no prompts, nothing sent.
 */
package com.instabug.bug;

public final class BugReporting {

    private BugReporting() {
    }

    public static void setReportTypes(int... types) {
    }

    public static void setOptions(int... options) {
    }
}
