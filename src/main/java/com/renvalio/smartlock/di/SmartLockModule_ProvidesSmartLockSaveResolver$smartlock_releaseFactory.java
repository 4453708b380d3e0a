/*
 * Creates the SmartLockSaveResolver from an AutoFillAvailabilityResolver by delegating to
 * SmartLockModule and null-checking the result. By their types, these factories form a chain: the
 * DeviceSdkVersionResolver feeds the AutoFillAvailabilityResolver, which in turn feeds this save
 * resolver.
 */
package com.renvalio.smartlock.di;

import com.renvalio.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.smartlock.SmartLockSaveResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory
	implements Factory<SmartLockSaveResolver> {

	private final Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider;

	public SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory(
		Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider) {
		this.autoFillAvailabilityResolverProvider = autoFillAvailabilityResolverProvider;
	}

	@Override public SmartLockSaveResolver get() {
		// The autofill resolver is fetched on each call, so whether it is reused depends on how
		// its provider is set up, not on this class.
		return providesSmartLockSaveResolver$smartlock_release(autoFillAvailabilityResolverProvider.get());
	}

	public static SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory create(
		Provider<AutoFillAvailabilityResolver> autoFillAvailabilityResolverProvider) {
		return new SmartLockModule_ProvidesSmartLockSaveResolver$smartlock_releaseFactory(
			autoFillAvailabilityResolverProvider);
	}

	public static SmartLockSaveResolver providesSmartLockSaveResolver$smartlock_release(
		AutoFillAvailabilityResolver autoFillAvailabilityResolver) {
		// The module's result is rejected if null, so a missing save resolver fails here rather
		// than when SmartLock later uses it.
		return Preconditions.checkNotNullFromProvides(
			SmartLockModule.INSTANCE.providesSmartLockSaveResolver$smartlock_release(autoFillAvailabilityResolver));
	}
}
