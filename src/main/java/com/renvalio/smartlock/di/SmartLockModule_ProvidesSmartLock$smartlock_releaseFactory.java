/*
 * Builds the SmartLock from eight inputs: the Activity, a CredentialsApiWrapper, a CrashLogger, a
 * GoogleApiClient.Builder, a SafeGoogleApiClient, a SmartLockSaveResolver, a
 * GlobalAccountRegistrationFeature and a boolean enabled value. Each input has its own stored
 * provider. get resolves all eight and hands them to the static method, which forwards them to the
 * SmartLockModule singleton and throws if it returns null. By their types, the
 * SmartLockSaveResolver input is what the save-resolver factory in this package produces.
 */
package com.renvalio.smartlock.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.smartlock.CredentialsApiWrapper;
import com.renvalio.smartlock.SmartLock;
import com.renvalio.smartlock.SmartLockSaveResolver;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory implements Factory<SmartLock> {
	private final Provider<Activity> activityProvider;

	private final Provider<CredentialsApiWrapper> credentialsApiWrapperProvider;

	private final Provider<CrashLogger> crashLoggerProvider;

	private final Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

	private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

	private final Provider<SmartLockSaveResolver> smartLockSaveResolverProvider;

	private final Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider;

	/**
	 * The enabled flag comes from a provider of boxed Boolean, while the static method takes a
	 * primitive boolean. The value is unboxed at that call, so a null from this provider throws
	 * NullPointerException before the module runs.
	 */
	private final Provider<Boolean> enabledProvider;

	public SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory(Provider<Activity> activityProvider,
																	  Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
																	  Provider<CrashLogger> crashLoggerProvider,
																	  Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
																	  Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
																	  Provider<SmartLockSaveResolver> smartLockSaveResolverProvider,
																	  Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider,
																	  Provider<Boolean> enabledProvider) {
		this.activityProvider = activityProvider;
		this.credentialsApiWrapperProvider = credentialsApiWrapperProvider;
		this.crashLoggerProvider = crashLoggerProvider;
		this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;
		this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
		this.smartLockSaveResolverProvider = smartLockSaveResolverProvider;
		this.globalAccountRegistrationFeatureProvider = globalAccountRegistrationFeatureProvider;
		this.enabledProvider = enabledProvider;
	}

	@Override
	public SmartLock get() {
		// All eight providers are resolved before the module method is called. Even when enabled
		// is false, every dependency is built, including the Google API client builder and the
		// save resolver. The arguments follow the parameter order of the static method.
		return providesSmartLock$smartlock_release(activityProvider.get(), credentialsApiWrapperProvider.get(),
												   crashLoggerProvider.get(), googleApiClientBuilderProvider.get(),
												   safeGoogleApiClientProvider.get(),
												   smartLockSaveResolverProvider.get(),
												   globalAccountRegistrationFeatureProvider.get(), enabledProvider.get());
	}

	/**
	 * Static way for wiring code to obtain a factory; the eight providers are stored exactly as
	 * given and nothing is resolved or checked here.
	 */
	public static SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory create(Provider<Activity> activityProvider,
																					Provider<CredentialsApiWrapper> credentialsApiWrapperProvider,
																					Provider<CrashLogger> crashLoggerProvider,
																					Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
																					Provider<SafeGoogleApiClient> safeGoogleApiClientProvider,
																					Provider<SmartLockSaveResolver> smartLockSaveResolverProvider,
																					Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider,
																					Provider<Boolean> enabledProvider) {
		return new SmartLockModule_ProvidesSmartLock$smartlock_releaseFactory(activityProvider, credentialsApiWrapperProvider,
																			  crashLoggerProvider, googleApiClientBuilderProvider,
																			  safeGoogleApiClientProvider, smartLockSaveResolverProvider,
																			  globalAccountRegistrationFeatureProvider, enabledProvider);
	}

	/**
	 * Takes enabled as a primitive, so a caller that already holds all eight values can build a
	 * SmartLock without any providers; the null check on the result still applies.
	 */
	public static SmartLock providesSmartLock$smartlock_release(Activity activity,
																CredentialsApiWrapper credentialsApiWrapper,
																CrashLogger crashLogger, GoogleApiClient.Builder googleApiClientBuilder,
																SafeGoogleApiClient safeGoogleApiClient, SmartLockSaveResolver smartLockSaveResolver,
																GlobalAccountRegistrationFeature globalAccountRegistrationFeature,
																boolean enabled) {
		// SmartLockModule is used through its INSTANCE singleton, so this call needs no module
		// object from the caller.
		return Preconditions.checkNotNullFromProvides(
			SmartLockModule.INSTANCE.providesSmartLock$smartlock_release(activity, credentialsApiWrapper, crashLogger,
																		 googleApiClientBuilder, safeGoogleApiClient,
																		 smartLockSaveResolver,
																		 globalAccountRegistrationFeature, enabled));
	}
}
