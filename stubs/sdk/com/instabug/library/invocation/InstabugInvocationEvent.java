/*
 * Stand-in for the Instabug bug-reporting SDK (com.instabug.library): Maven Central has no version with this API
 * (9.1.4 lacks CrashReporting.setAnrState). It does nothing: no reports, no prompts, nothing sent.
 */
package com.instabug.library.invocation;

public enum InstabugInvocationEvent { NONE, SHAKE, FLOATING_BUTTON, SCREENSHOT, TWO_FINGER_SWIPE_LEFT }
