/*
 * Supplies the DeviceSdkVersionResolver from the SmartLockModule singleton, whose provider method
 * takes no inputs; the result is null-checked before it is returned.
 */
package com.renvalio.smartlock.di;

import com.renvalio.smartlock.DeviceSdkVersionResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory
	implements Factory<DeviceSdkVersionResolver> {

	@Override public DeviceSdkVersionResolver get() {
		return providesDeviceSdkVersionResolver$smartlock_release();
	}

	/**
	 * The factory has no fields, so a single shared instance serves every caller; the holder class
	 * creates it lazily on first use.
	 */
	public static SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DeviceSdkVersionResolver providesDeviceSdkVersionResolver$smartlock_release() {
		// The module is asked again on each call and nothing is cached in this class.
		return Preconditions.checkNotNullFromProvides(
			SmartLockModule.INSTANCE.providesDeviceSdkVersionResolver$smartlock_release());
	}

	private static final class InstanceHolder {
		private static final SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory INSTANCE = new
			SmartLockModule_ProvidesDeviceSdkVersionResolver$smartlock_releaseFactory();
	}
}
