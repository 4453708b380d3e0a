package com.renvalio.location.di;

/**
 * Enum with exactly two constants, ACTIVITY and FRAGMENT, compared by identity like any Java enum.
 */
public enum ComponentFor {
    ACTIVITY,
    FRAGMENT
}
