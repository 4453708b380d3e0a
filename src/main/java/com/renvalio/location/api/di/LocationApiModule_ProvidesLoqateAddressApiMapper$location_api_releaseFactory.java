/*
 * Supplies LoqateAddressApiMapper to Dagger without any inputs. get() and the static method both
 * end in LocationApiModule.INSTANCE, and the result is checked for null before it is returned.
 */
package com.renvalio.location.api.di;

import com.renvalio.location.api.address.client.LoqateAddressApiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory implements Factory<LoqateAddressApiMapper> {
  @Override
  public LoqateAddressApiMapper get() {
    return providesLoqateAddressApiMapper$location_api_release();
  }

  /**
   * Returns the one shared factory rather than allocating a new one, which works because the
   * factory has no fields.
   */
  public static LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LoqateAddressApiMapper providesLoqateAddressApiMapper$location_api_release() {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesLoqateAddressApiMapper$location_api_release());
  }

  /**
   * Initialised on first access, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory INSTANCE = new LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory();
  }
}
