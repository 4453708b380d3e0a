/*
 * Supplies a CrashLogger from the SampleLoggingModule instance it is built with. Unlike the
 * INSTANCE-backed factories, this one needs a module object, so create() makes a new factory on
 * each call.
 */
package com.renvalio.di.sampleapps;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SampleLoggingModule_ProvidesCrashLoggerFactory implements Factory<CrashLogger> {
  private final SampleLoggingModule module;

  public SampleLoggingModule_ProvidesCrashLoggerFactory(SampleLoggingModule module) {
    this.module = module;
  }

  @Override
  public CrashLogger get() {
    return providesCrashLogger(module);
  }

  public static SampleLoggingModule_ProvidesCrashLoggerFactory create(SampleLoggingModule module) {
    return new SampleLoggingModule_ProvidesCrashLoggerFactory(module);
  }

  public static CrashLogger providesCrashLogger(SampleLoggingModule instance) {
    // A null logger from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashLogger());
  }
}
