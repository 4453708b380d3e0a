/*
 * Provides an AutoFillAvailabilityResolver by resolving a DeviceSdkVersionResolver and passing it
 * to the provider method on the SmartLockModule singleton. A null result is rejected. get is the
 * per-request path, and the static method can be called directly when a resolver is already in
 * hand.
 */
package com.renvalio.smartlock.di;

import com.renvalio.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.smartlock.DeviceSdkVersionResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory implements Factory<AutoFillAvailabilityResolver> {

	private final Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider;

	public SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory(
		Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider) {
		this.deviceSdkVersionResolverProvider = deviceSdkVersionResolverProvider;
	}

	@Override public AutoFillAvailabilityResolver get() {
		// The SDK version resolver is fetched and the module method is invoked on every call; no
		// result is kept.
		return providesAutofillAvailabilityResolver$smartlock_release(deviceSdkVersionResolverProvider.get());
	}

	public static SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory create(
		Provider<DeviceSdkVersionResolver> deviceSdkVersionResolverProvider) {
		return new SmartLockModule_ProvidesAutofillAvailabilityResolver$smartlock_releaseFactory(deviceSdkVersionResolverProvider);
	}

	public static AutoFillAvailabilityResolver providesAutofillAvailabilityResolver$smartlock_release(
		DeviceSdkVersionResolver deviceSdkVersionResolver) {
		// checkNotNullFromProvides throws if the module returns null, so a null never reaches a
		// class that depends on this resolver.
		return Preconditions.checkNotNullFromProvides(
			SmartLockModule.INSTANCE.providesAutofillAvailabilityResolver$smartlock_release(deviceSdkVersionResolver));
	}
}
