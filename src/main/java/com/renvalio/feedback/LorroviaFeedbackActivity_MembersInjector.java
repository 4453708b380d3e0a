/*
 * Copies a CrashLogger, a LorroviaDirector and an AppConfiguration into a LorroviaFeedbackActivity
 * by writing its fields directly. injectMembers resolves one value from each stored provider and
 * hands it to the matching static setter, so the setters hold the only assignment logic.
 */
package com.renvalio.feedback;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the three injected fields of LorroviaFeedbackActivity from providers. The component calls
 * the static inject methods directly instead of going through injectMembers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorroviaFeedbackActivity_MembersInjector implements MembersInjector<LorroviaFeedbackActivity> {
  // The providers are read only inside injectMembers, so each get() runs once per injected
  // activity. Whether that yields a fresh object depends on the provider passed in.
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<LorroviaDirector> lorroviaDirectorProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public LorroviaFeedbackActivity_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.lorroviaDirectorProvider = lorroviaDirectorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<LorroviaFeedbackActivity> create(
      Provider<CrashLogger> crashLoggerProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new LorroviaFeedbackActivity_MembersInjector(crashLoggerProvider, lorroviaDirectorProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(LorroviaFeedbackActivity instance) {
    // Fields are set in the order crash logger, director, configuration. If a provider's get()
    // throws, the fields after it stay unset.
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.renvalio.feedback.LorroviaFeedbackActivity.crashLogger")
  public static void injectCrashLogger(LorroviaFeedbackActivity instance, CrashLogger crashLogger) {
    // Assigning the field directly requires it to be visible from this package. No null check is
    // made, so a null argument is stored as is.
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.feedback.LorroviaFeedbackActivity.lorroviaDirector")
  public static void injectLorroviaDirector(LorroviaFeedbackActivity instance,
      LorroviaDirector lorroviaDirector) {
    instance.lorroviaDirector = lorroviaDirector;
  }

  @InjectedFieldSignature("com.renvalio.feedback.LorroviaFeedbackActivity.appConfiguration")
  public static void injectAppConfiguration(LorroviaFeedbackActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
