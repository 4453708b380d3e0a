/*
 * Dagger module that injects ESApplication, includes JEApplicationModule and may override it,
 * though it adds no bindings of its own.
 */
package com.renvalio.app;

import dagger.Module;

@Module(
        injects = {
                ESApplication.class
        },
        includes = {
                JEApplicationModule.class
        },
        overrides = true
)
public class ESApplicationModule {
}
