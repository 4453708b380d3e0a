/*
 * Stand-in for the Instabug bug-reporting SDK (com.instabug.library): Maven Central has no version with this API
 * (9.1.4 lacks CrashReporting.setAnrState). It does nothing: no reports, no prompts, nothing sent.
 */
package com.instabug.library.ui.onboarding;

public final class WelcomeMessage {

    private WelcomeMessage() {
    }

    public enum State { DISABLED, LIVE, BETA }
}
