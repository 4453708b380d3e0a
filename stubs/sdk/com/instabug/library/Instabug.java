/*
 * Stand-in for the Instabug bug-reporting SDK (com.instabug.library): Maven Central has no version with this API
 * (9.1.4 lacks CrashReporting.setAnrState). It does nothing: no reports, no prompts, nothing sent.
 */
package com.instabug.library;

import android.app.Application;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.visualusersteps.State;

public final class Instabug {

    private Instabug() {
    }

    public static void identifyUser(String name, String email) {
    }

    public static void logoutUser() {
    }

    public static void addTags(String... tags) {
    }

    public static void setUserAttribute(String key, String value) {
    }

    public static void setWelcomeMessageState(WelcomeMessage.State state) {
    }

    public static final class Builder {

        public Builder(Application application, String token, InstabugInvocationEvent... events) {
        }

        public Builder setReproStepsState(State state) {
            return this;
        }

        public void build() {
        }
    }
}
