/*
 * Declares one hook for types that build their dependency graph when asked.
 */
package com.renvalio.app.di;

public interface DaggerInitializer {

    void initializeDagger();
}
