/*
 * Injects the crash logger field of a JEBroadcastReceiver from a Dagger provider.
 */
package com.renvalio.app;

import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JEBroadcastReceiver_MembersInjector implements MembersInjector<JEBroadcastReceiver> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public JEBroadcastReceiver_MembersInjector(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<JEBroadcastReceiver> create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new JEBroadcastReceiver_MembersInjector(crashLoggerProvider);
  }

  @Override
  public void injectMembers(JEBroadcastReceiver instance) {
    injectMCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Static so subclass injectors, such as the one for PackageReplacedReceiver, can fill this
   * inherited field.
   */
  @InjectedFieldSignature("com.renvalio.app.JEBroadcastReceiver.mCrashLogger")
  public static void injectMCrashLogger(JEBroadcastReceiver instance, CrashLogger mCrashLogger) {
    instance.mCrashLogger = mCrashLogger;
  }
}
